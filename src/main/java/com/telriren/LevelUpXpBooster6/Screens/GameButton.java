/*
 * Renders a button placed relative to the camera centre and tests taps against its rectangle. draw
 * picks an image by state, in the order clicked, then selected, then normal. With no textures it
 * draws a filled rectangle instead, and it then draws the optional label and icon on top.
 * checkcoords maps screen taps into world space, through the viewport when one is set. Clicked and
 * selected flags are only stored here: callers set them from their input handlers and read them
 * back.
 */
package com.telriren.LevelUpXpBooster6.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.Viewport;

public class GameButton {

	/**
	 * x and y are offsets from the camera position. w and h default to 96x32 until textures supply
	 * a size.
	 */
	private float x,y,w,h;
	private Texture normal,click;
	private Texture select;
	private Texture icon;
	private ShapeRenderer shapeRenderer;
	private Camera camera;
	private Viewport viewport;
	private boolean clicked=false,selected=false;
	private String text;
	private SpriteBatch spriteBatch;
	private BitmapFont font;
	private GlyphLayout fontlayout;
	private Object userData;
		
	
	public GameButton(Camera c, String text, float x, float y){
		
		this.camera = c;
		this.text = text;
		this.x = x;
		this.y = y;
		this.w = 96;
		this.h = 32;
		
		this.shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(camera.combined);
		
		this.spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
		
		// A font and layout exist only for buttons built with text.
		if(text != null){
			font = new BitmapFont(Gdx.files.internal("fonts/pixfont/16.fnt"),false);
			fontlayout = new GlyphLayout(font, text);
		}
	}
	
	/**
	 * The size is taken from the normal texture, so the hit area matches the image. The method
	 * returns this so calls can be chained.
	 */
	public GameButton setTextures(Texture normal, Texture click){		
		
		this.normal = normal;
		this.click = click;
		this.w = normal.getWidth();
		this.h = normal.getHeight();
		
		return this;
	
	}
	
	/**
	 * This overload returns nothing, so it cannot be chained like the two-texture version.
	 */
	public void setTextures(Texture normal, Texture click, Texture select){		
		
		this.setTextures(normal, click);
		this.select = select;
	
	}
	
	public void draw(){
		
		// Blending is enabled so that alpha in the textures and colours is honoured.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		
		// The projection is refreshed on each draw, so the button follows camera changes.
		shapeRenderer.setProjectionMatrix(camera.combined);
		spriteBatch.setProjectionMatrix(camera.combined);
		
		if(normal != null){
			
			// The pressed image takes priority over the selected image.
			if(clicked && click != null){
				
				spriteBatch.begin();
				spriteBatch.draw(click, camera.position.x+x - click.getWidth()/2, camera.position.y+y - click.getHeight()/2);
				spriteBatch.end();
				
			}else if(select != null && selected){
				
				spriteBatch.begin();
				// The select image is centred using the normal texture's dimensions, so it lines
				// up only when both images are the same size.
				spriteBatch.draw(select, camera.position.x+x - normal.getWidth()/2, camera.position.y+y - normal.getHeight()/2);
				spriteBatch.end();
			}else{
				
				spriteBatch.begin();
				spriteBatch.draw(normal, camera.position.x+x - normal.getWidth()/2, camera.position.y+y - normal.getHeight()/2);
				spriteBatch.end();
			}
			
			
		}else{
			
			shapeRenderer.begin(ShapeType.Filled);
			if(!clicked){
				// A packed RGBA colour is used for the idle rectangle; the pressed state uses a
				// different one.
				shapeRenderer.setColor(new Color(0x566474ff));
			}else{
				shapeRenderer.setColor(new Color(0x336432ff));
			}
			
			shapeRenderer.rect(camera.position.x+x - w/2, camera.position.y+y - h/2, w, h);
			shapeRenderer.end();
		}
		
		if(text != null){
			
			// While pressed, the label drops 4 units.
			int yoffset=0;
			if(clicked)
				yoffset = -4;
			
			spriteBatch.begin();
			
			if(icon != null){
				
				// The icon sits left of the text with a 4-unit gap, and the text shifts right by
				// half the icon width. For example, with text 60 wide, an icon 16 wide and x=0,
				// the icon spans -42 to -26 and the text starts at -22.
				spriteBatch.draw(icon, x+camera.position.x-fontlayout.width/2-icon.getWidth()/2-4, yoffset+y+camera.position.y-icon.getHeight()/2);
				font.draw(spriteBatch,text, x+camera.position.x-fontlayout.width/2+icon.getWidth()/2, yoffset+y+camera.position.y+fontlayout.height/2);
			}else{
				
				font.draw(spriteBatch,text, x+camera.position.x-fontlayout.width/2, yoffset+y+camera.position.y+fontlayout.height/2);
			}
			spriteBatch.end();
		}
		
	}
	
	public boolean checkcoords(float screenX, float screenY){
		
		// Unproject turns screen coordinates (y down) into world coordinates before the bounds
		// test, within the viewport's part of the screen when one is set. The edges count as hits.
		Vector3 coords = viewport != null ? viewport.unproject(new Vector3(screenX,screenY,0)) : camera.unproject(new Vector3(screenX,screenY,0));
		
		// For example, a 96x32 button at offset (0,0) with the camera at the origin hits for x in
		// [-48,48] and y in [-16,16].
		if(coords.x>=camera.position.x+x-w/2 && coords.x<=camera.position.x+x+w/2 && coords.y>=camera.position.y+y-h/2 && coords.y<=camera.position.y+y+h/2)
			return true;
		else
			return false;
	}
	
	public void setClicked(boolean click){
		
		this.clicked = click;
	}
	
	public boolean isClicked(){
		
		return clicked;
	}
	
	public void setSelected(boolean selected){
		
		this.selected = selected;
	}
	
	public boolean isSelected() {
		return selected;
	}

	/**
	 * Flips the selected state, which draw uses to choose the select texture.
	 */
	public void toggle(){
		
		this.selected = !selected;
	}
	
	public void setViewport(Viewport viewport){
		
		this.viewport = viewport;
	}
	
	public void setIcon(Texture icon){
		
		this.icon = icon;
	}
	
	/**
	 * Opaque caller data, never read by the button itself.
	 */
	public void setUserData(Object data){
		
		userData = data;
	}
	
	public Object getUserData(){
		
		return userData;
	}
	
	public void setText(String text){
		
		this.text = text;
		// The layout is rebuilt so that centring matches the new text.
		fontlayout = new GlyphLayout(font, text);
	}
	
	public String getText(){
		
		return this.text;
	}
}
