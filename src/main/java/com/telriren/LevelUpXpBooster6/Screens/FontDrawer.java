/*
 * Draws one line of text centred on a point, using its own sprite batch and bitmap font. The glyph
 * layout is rebuilt whenever the text or font changes, so the centring width and height stay
 * current.
 */
package com.telriren.LevelUpXpBooster6.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class FontDrawer {

	Camera camera;
	String text;
	float x;
	float y;
	SpriteBatch spriteBatch;
	BitmapFont font;
	GlyphLayout fonttextlayout;
	
	public FontDrawer(Camera cam, String text, float x, float y){
		
		this.camera = cam;
		this.text = text;
		this.x = x;
		this.y = y;
		
		spriteBatch = new SpriteBatch();
		// The projection is set only here, so later camera moves are not followed by this drawer.
		spriteBatch.setProjectionMatrix(camera.combined);
		
		font = new BitmapFont(Gdx.files.internal("fonts/pixfont/16.fnt"),false);
		fonttextlayout = new GlyphLayout(font, text);
	}
	
	public void setFont(String fontlocation){
		
		// The old font is disposed before its replacement is loaded.
		font.dispose();
		font = new BitmapFont(Gdx.files.internal(fontlocation),false);
		fonttextlayout = new GlyphLayout(font, text);
	}
	
	public void draw(){
		
		spriteBatch.begin();
		// Half the layout width is subtracted and half its height added, which centres the text on
		// (x, y). For example, a text 40 wide at x=0 starts at -20.
		font.draw(spriteBatch, text, x-fonttextlayout.width/2, y+fonttextlayout.height/2);
		spriteBatch.end();
	}
	
	public void setText(String text){
		
		this.text = text;
		fonttextlayout = new GlyphLayout(font, text);
	}
	
	public void setY(float y){
		
		this.y = y;
	}
}
