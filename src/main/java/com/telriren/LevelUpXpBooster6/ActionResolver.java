/*
 * Declares the platform calls the menu uses: sign-in state and login, scores, achievements,
 * leaderboards, a link and interstitials.
 */
package com.telriren.LevelUpXpBooster6;

public interface ActionResolver {
	
	public boolean getSignedInGPGS();
	public void loginGPGS();
	public void submitScoreGPGS(int score);
	public void unlockAchievementGPGS(String achievementId);
	public void getLeaderboardGPGS();
	public void getAchievementsGPGS();
	public void openLink();
	public void showOrLoadInterstital();
}
