/*
 * Loads one text font into its own texture atlas and exposes it, along with a set of fixed
 * colours, as public fields for scenes to draw with. The activity passed to the constructor
 * supplies the texture manager, font manager and assets, so initializeAndLoadFonts must run once
 * those exist and before any text is drawn with mFontButton.
 */
package com.draledex.impossiblecolors.managers;

import android.graphics.Color;
import android.graphics.Typeface;

import com.draledex.two.color.dots.GameActivity;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FBFontManager
{
	// ===========================================================
	// Constants
	// ===========================================================

	public static final String FONT_PATH = "font/";
	
	
	// ===========================================================
	// Fields
	// ===========================================================

	public Font mFontButton;
	public StrokeFont mFontLevelBtn;
	public StrokeFont mFontGamePlayScore;
	
	BitmapTextureAtlas mFontButtonTexture;
	BitmapTextureAtlas mFontLevelBtnTexture;
	BitmapTextureAtlas mFontGamePlayScoreTexture;
	GameActivity mMain;

	// ===========================================================
	// Constructors
	// ===========================================================
	
	public FBFontManager(GameActivity game)
	{
		this.mMain = game;
	}


	// ===========================================================
	// Methods
	// ===========================================================
	
	public void initializeAndLoadFonts() throws Exception
	{
		// Sets FontFactory's asset prefix; the Typeface below is opened by its full path
		// (FONT_PATH plus the file name), so it does not rely on this call.
		FontFactory.setAssetBasePath(FONT_PATH);
		
		// *** Button Fonts ***
		
		// Setup the texture the button font glyphs are rendered into
		this.mFontButtonTexture = new BitmapTextureAtlas(mMain.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Define how the text will look like
		this.mFontButton = new Font(mMain.getFontManager(),
				this.mFontButtonTexture, Typeface.createFromAsset(
						mMain.getAssets(), FONT_PATH
								+ "BEBAS.ttf"), 36, true, 0xFF888888);
		// Registers the font and its atlas with the engine; text cannot render with mFontButton
		// before this runs.
		this.mFontButton.load();
		
	}

	
	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
	
	public static class MyColors
	{
		/**
		 * Color.rgb builds opaque ARGB ints, so every constant here has alpha 0xFF.
		 */
		public static final int SEARCHSKIPCOLOR 	= Color.rgb(76, 41, 27);
		public static final int BUTTONTEXTCOLOR 	= Color.rgb(255, 214, 156);
		public static final int SCORECOLOR 			= Color.rgb(255, 174, 19);
		public static final int SCORE_WHITE 		= Color.rgb(255, 255, 255);
		public static final int LEVEL_NO 			= Color.rgb(211, 0, 195);
	}

}
