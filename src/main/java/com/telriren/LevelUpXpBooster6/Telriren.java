package com.telriren.LevelUpXpBooster6;

import com.badlogic.gdx.Game;
import com.telriren.LevelUpXpBooster6.Screens.MainMenuScreen;

/**
 * The game. It keeps the platform's ActionResolver for the screens and opens the main menu.
 */
public class Telriren extends Game {

	private ActionResolver actionResolver;
	
	public Telriren(ActionResolver actionResolver){
		
		this.actionResolver = actionResolver;
	}
	
	@Override
	public void create(){
		
		// Called once the GL context exists; setScreen then calls the menu's show and resize.
		setScreen(new MainMenuScreen(this));
	}
	
	public ActionResolver getActionResolver(){
		
		return actionResolver;
	}
}
