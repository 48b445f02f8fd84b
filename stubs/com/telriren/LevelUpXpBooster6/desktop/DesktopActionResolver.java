package com.telriren.LevelUpXpBooster6.desktop;

import java.util.LinkedHashSet;
import java.util.Set;

import com.badlogic.gdx.Gdx;
import com.telriren.LevelUpXpBooster6.ActionResolver;

/**
 * Stand-in for Google Play Games services and the interstitial ads, which can't be had on the
 * desktop. No service is reached: sign-in, achievements and the best score live in memory, and
 * each call is logged.
 */
public class DesktopActionResolver implements ActionResolver {

	private static final String TAG = "ActionResolver stand-in";
	private boolean signedIn;
	private Set<String> achievements = new LinkedHashSet<String>();
	private int bestScore;
	
	@Override
	public boolean getSignedInGPGS(){
		
		return signedIn;
	}
	
	@Override
	public void loginGPGS(){
		
		signedIn = true;
		Gdx.app.log(TAG, "signed in");
	}
	
	@Override
	public void submitScoreGPGS(int score){
		
		bestScore = Math.max(bestScore, score);
		Gdx.app.log(TAG, "score "+score+" submitted");
	}
	
	@Override
	public void unlockAchievementGPGS(String achievementId){
		
		achievements.add(achievementId);
		Gdx.app.log(TAG, "achievement unlocked: "+achievementId);
	}
	
	@Override
	public void getLeaderboardGPGS(){
		
		Gdx.app.log(TAG, "leaderboard asked for, best score "+bestScore);
	}
	
	@Override
	public void getAchievementsGPGS(){
		
		Gdx.app.log(TAG, "achievements asked for, unlocked: "+achievements);
	}
	
	@Override
	public void openLink(){
		
		Gdx.app.log(TAG, "link asked for");
	}
	
	@Override
	public void showOrLoadInterstital(){
		
		Gdx.app.log(TAG, "interstitial asked for");
	}
}
