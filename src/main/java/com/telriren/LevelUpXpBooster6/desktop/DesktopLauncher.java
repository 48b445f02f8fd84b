package com.telriren.LevelUpXpBooster6.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.telriren.LevelUpXpBooster6.Telriren;

/**
 * Starts the game on the desktop in a 360x640 window, twice the 180x320 world.
 */
public class DesktopLauncher {

	public static void main(String[] args){
		
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(360, 640);
		// The constructor runs the render loop and returns only when the window closes or the app
		// exits.
		new Lwjgl3Application(new Telriren(new DesktopActionResolver()), config);
	}
}
