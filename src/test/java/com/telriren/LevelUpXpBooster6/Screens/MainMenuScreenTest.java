package com.telriren.LevelUpXpBooster6.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.telriren.LevelUpXpBooster6.Telriren;
import com.telriren.LevelUpXpBooster6.desktop.DesktopActionResolver;

/**
 * Runs the game as the launcher joins it, in a 180x320 window, and taps the main menu through its
 * input processor once the first frames have rendered.
 */
public class MainMenuScreenTest {

	// Screen y (down from the top) of the centre of each spot, all at x 90.
	private static final int CENTRE = 160, ACHIEVEMENTS = 30, HIDDEN = 80, OUTSIDE = 300;
	private static final String ID_50 = "YOUR_ACHIEVEMENT_ID_50";

	/** The stand-in, noting each call the screen makes. */
	static class RecordingResolver extends DesktopActionResolver {
		
		List<String> calls = new ArrayList<String>();
		
		@Override
		public void loginGPGS(){
			super.loginGPGS();
			calls.add("login");
		}
		
		@Override
		public void unlockAchievementGPGS(String achievementId){
			super.unlockAchievementGPGS(achievementId);
			calls.add(achievementId);
		}
		
		@Override
		public void getAchievementsGPGS(){
			super.getAchievementsGPGS();
			calls.add("achievements");
		}
		
		@Override
		public void showOrLoadInterstital(){
			super.showOrLoadInterstital();
			calls.add("interstitial");
		}
	}

	/**
	 * JUnit makes a new instance per test, so calls start empty in each test but build up across
	 * both plays in one test.
	 */
	private RecordingResolver resolver = new RecordingResolver();
	private Telriren game;
	private Screen screen;
	private InputProcessor processor;
	/**
	 * Read by play; a test may raise it before a second play.
	 */
	private int height = 320;

	private void play(Runnable taps){
		
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(180, height);
		// Tests need no sound device.
		config.disableAudio(true);
		game = new Telriren(resolver){
			int frames;
			
			@Override
			public void render(){
				super.render();
				// Taps wait for the third frame, once the menu is set and sized; exit ends the
				// loop after this frame.
				if(++frames == 3){
					taps.run();
					Gdx.app.exit();
				}
			}
		};
		// Blocks until the loop ends, so checks after play see the taps' results.
		new Lwjgl3Application(game, config);
	}

	private void tap(int y, int times){
		
		for(int i=0; i<times; i++){
			// Screen coordinates, y down from the top; pointer 0, left button.
			Gdx.input.getInputProcessor().touchDown(90, y, 0, 0);
			Gdx.input.getInputProcessor().touchUp(90, y, 0, 0);
		}
	}

	private List<String> calls(String... calls){
		
		return Arrays.asList(calls);
	}

	@Test
	public void startShowsTheMainMenuAsInputProcessor(){
		
		play(() -> {
			screen = game.getScreen();
			processor = Gdx.input.getInputProcessor();
		});
		assertTrue(screen instanceof MainMenuScreen);
		assertSame(screen, processor);
	}

	@Test
	public void loginTapSignsInAndOutsideTapCallsNothing(){
		
		play(() -> {
			tap(OUTSIDE, 1);
			assertEquals(calls(), resolver.calls);
			tap(CENTRE, 1);
			assertEquals(calls("login"), resolver.calls);
		});
	}

	@Test
	public void levelUpCountsTapsOnceSignedIn(){
		
		play(() -> {
			// Signed out, the first tap signs in and isn't counted.
			tap(CENTRE, 50);
			assertEquals(calls("login"), resolver.calls);
			tap(CENTRE, 1);
			assertEquals(calls("login", ID_50), resolver.calls);
			tap(CENTRE, 5);
			assertEquals(calls("login", ID_50, "interstitial"), resolver.calls);
			// To 555: an interstitial every 50 from 55, and no unlock after the one at 500.
			tap(CENTRE, 500);
			// 55, 105, ..., 555 gives (555-55)/50+1 = 11.
			assertEquals(11, Collections.frequency(resolver.calls, "interstitial"));
			// With 22 calls in all, index 19 is the unlock at 500, followed by the interstitials
			// at 505 and 555.
			assertEquals(calls("YOUR_ACHIEVEMENT_ID_500", "interstitial", "interstitial"), resolver.calls.subList(19, resolver.calls.size()));
		});
	}

	@Test
	public void achievementsTapShowsAchievements(){
		
		play(() -> {
			tap(ACHIEVEMENTS, 1);
			assertEquals(calls("achievements"), resolver.calls);
		});
		// A taller window letterboxes the world 40 pixels down; the tap still finds the button.
		height = 400;
		play(() -> {
			// (400-320)/2 = 40 pixels of bar above the world.
			tap(40+ACHIEVEMENTS, 1);
			assertEquals(calls("achievements", "achievements"), resolver.calls);
		});
	}

	@Test
	public void hiddenAreaTurnsOnTenfoldStepsFromThe31stTap(){
		
		play(() -> {
			tap(CENTRE, 1);
			tap(HIDDEN, 30);
			// Already signed in, so all 50 taps count and reach the unlock at 50.
			tap(CENTRE, 50);
			assertEquals(calls("login", ID_50), resolver.calls);
			// The 31st tap on the hidden area switches to steps of 10.
			tap(HIDDEN, 1);
			// 60 to 100 in steps of 10: no interstitial, which needs 55 or 105.
			tap(CENTRE, 5);
			assertEquals(calls("login", ID_50, "YOUR_ACHIEVEMENT_ID_100"), resolver.calls);
		});
	}
}
