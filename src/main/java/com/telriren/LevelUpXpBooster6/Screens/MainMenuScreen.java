/*
 * Runs the main menu as a scene2d Stage that is also the active Screen, so it receives touches
 * itself. Everything lives in a 180x320 fit viewport centred on the origin. render draws a bar
 * whose height follows the tap counter, then the logo, info labels and either the login or the
 * level-up button depending on sign-in state. Taps mark a button pressed on touchDown and act on
 * touchUp. There the level-up button advances the counter, triggers interstitials at set counts
 * and unlocks achievements at multiples of 50.
 */
package com.telriren.LevelUpXpBooster6.Screens;

import com.telriren.LevelUpXpBooster6.Telriren;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class MainMenuScreen extends Stage implements Screen {


	private Telriren game;
	private OrthographicCamera camera;
	private ShapeRenderer shapeRenderer;
	private SpriteBatch spritebatch;
	private GameButton xpbutton,achievmentsbutton,loginbutton, hiddenbutton, nextappbutton;
	private FontDrawer info,info2,counterinfo, appname, nextapp;
	private int counter;
	private Skin skin;
	private int hiddenfeature;
	/**
	 * The number is appended to the title text.
	 */
	private final int appv = 1;
	private Texture logo;
		
	
	public MainMenuScreen(Telriren game){
		
		this.game = game;
		// The camera is centred at the origin, so the visible area spans x -90..90 and y
		// -160..160.
		camera = new OrthographicCamera(180,320);
		setViewport(new FitViewport(180,320,camera));
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(camera.combined);
		spritebatch = new SpriteBatch();
		spritebatch.setProjectionMatrix(camera.combined);
		
		//Buttons	
		xpbutton = new GameButton(camera, "Level Up",0,0);
		xpbutton.setTextures(new Texture(Gdx.files.internal("buttonnormal.png")), new Texture(Gdx.files.internal("buttonclick.png")));
		achievmentsbutton = new GameButton(camera, "Achievements",0,130);
		achievmentsbutton.setTextures(new Texture(Gdx.files.internal("buttonnormal.png")), new Texture(Gdx.files.internal("buttonclick.png")));
		loginbutton = new GameButton(camera, "login",0,0);
		loginbutton.setTextures(new Texture(Gdx.files.internal("buttonnormal.png")), new Texture(Gdx.files.internal("buttonclick.png")));
		// The hidden button gets no textures and is never drawn, so it is an invisible 96x32 tap
		// area at (0,80).
		hiddenbutton = new GameButton(camera, "hidden",0,80);
		// The buttons map taps through the fit viewport, so letterbox bars don't shift their hit areas.
		xpbutton.setViewport(getViewport());
		achievmentsbutton.setViewport(getViewport());
		loginbutton.setViewport(getViewport());
		hiddenbutton.setViewport(getViewport());
		
		//info
		info = new FontDrawer(camera, "Click button for xp",0,80);
		info2 = new FontDrawer(camera, "50 click = 10000 xp",0,80);
		counterinfo = new FontDrawer(camera, ""+counter,0,40);
		
		//App Name
		appname = new FontDrawer(camera, "LEVEL UP XP BOOSTER "+appv,0,80);
		// setFont disposes the default font before loading the larger one.
		appname.setFont("fonts/pixfont/20.fnt");
		
	}
	
	@Override
	public void show() {
	
		// The stage itself becomes the input processor, so its touchDown and touchUp receive taps.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(0.98f, 0.29f, 0.22f, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    
	    shapeRenderer.begin(ShapeType.Filled);
	    shapeRenderer.setColor(0.22f,0.72f,0.39f,1f);
	    // Integer math maps 500 taps to the full 320 height. For example, counter 250 gives 160,
	    // which is half the screen.
	    shapeRenderer.rect(-90, -160, 180, counter*320/500);
	    shapeRenderer.end();
	    
	    //draw Logo, loaded once and reused
	    if(logo == null){
	    	logo = new Texture(Gdx.files.internal("LOGO.png"));
	    }
	    spritebatch.begin();
	    spritebatch.draw(logo, -90, 40);
	    spritebatch.end();
	    
	    // Above 90 the labels ride 15 and 35 units below the bar top. At 90 that gives 57-160-15 =
	    // -118, matching the fixed position, so there is no jump.
	    if(counter>90){
	    	
	    	info.setY(counter*320/500-160-15);
	    	info2.setY(counter*320/500-160-35);
	    }else{
	    	
	    	info.setY(-118);
	    	info2.setY(-138);
	    }
	    
	    //Draw Info
	    info.draw();
	    info2.draw();
	    
	    achievmentsbutton.draw();
	    	
	    counterinfo.draw();
	    
	    //Draw Buttons
	    if(!game.getActionResolver().getSignedInGPGS()){
			
			loginbutton.draw();
		}
		else{
			xpbutton.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		
		// Passing true re-centres the camera, keeping the origin at the screen centre.
		getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		
		super.dispose();
		shapeRenderer.dispose();
		spritebatch.dispose();
		if(logo != null){
			logo.dispose();
		}
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		
		// Only the first matching branch marks a press. The sign-in checks separate the
		// overlapping login and level-up buttons.
		if(xpbutton.checkcoords(screenX, screenY) && game.getActionResolver().getSignedInGPGS()){
			xpbutton.setClicked(true);
		}else if(achievmentsbutton.checkcoords(screenX, screenY)){
			achievmentsbutton.setClicked(true);
		}else if(loginbutton.checkcoords(screenX, screenY) && !game.getActionResolver().getSignedInGPGS()){
			loginbutton.setClicked(true);
		}else if((hiddenbutton.checkcoords(screenX, screenY))){
			// Taps on the hidden area are counted; above 30, level-up taps add 10.
			hiddenfeature++;
			if(hiddenfeature>30){
				xpbutton.setText("Level up X 10");
			}
		}
		// Returning false leaves the event unmarked as handled.
		return false;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button){
		
		if(xpbutton.checkcoords(screenX, screenY) && game.getActionResolver().getSignedInGPGS()){
			if(hiddenfeature>30){
				counter = counter+10;
			}else{
				counter++;
			}
			
			// An interstitial fires only when the counter lands exactly on 55, 105, 155 and so on.
			if(counter>50){
				if((counter-5)%50==0){
					game.getActionResolver().showOrLoadInterstital();
				}
					
			}
			// Past 500 the label stops showing the number and no further achievements are
			// unlocked.
			if(counter>500){
				counterinfo.setText("All achievments Unlocked");
			}else{
				counterinfo.setText(""+counter);
				unlockachievments(counter);
			}
			
		}else if(achievmentsbutton.checkcoords(screenX, screenY)){
			game.getActionResolver().getAchievementsGPGS();
		}else if(loginbutton.checkcoords(screenX, screenY) && !game.getActionResolver().getSignedInGPGS()){
			game.getActionResolver().loginGPGS();
		}
		// Every release clears all pressed states, so a press that slides off a button resets
		// without acting.
		xpbutton.setClicked(false);
		achievmentsbutton.setClicked(false);
		loginbutton.setClicked(false);
		return false;
	}

	/**
	 * Unlocks only on exact multiples of 50 from 50 to 500. Steps of 10 reach them only when the
	 * counter is already a multiple of 10.
	 */
	private void unlockachievments(int counter) {
		
		switch(counter){
		
		case (50):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_50");
			break;
		case (100):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_100");
			break;
		case (150):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_150");
			break;
		case (200):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_200");
			break;
		case (250):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_250");
			break;
		case (300):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_300");
			break;
		case (350):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_350");
			break;
		case (400):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_400");
			break;
		case (450):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_450");
			break;
		case (500):
			game.getActionResolver().unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_500");
			break;
		}
		
		
	}
}
