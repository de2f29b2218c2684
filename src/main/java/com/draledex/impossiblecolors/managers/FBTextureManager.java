/*
 * Turns PNG files under the gfx asset folder into texture regions that scenes read from public
 * fields. Each image is given its own BitmapTexture sized to that file, loaded through the
 * engine's texture manager, and wrapped in either a whole-image region or a tiled region for
 * two-frame buttons. initializeSplash loads only the splash image and can run before
 * initializeAndLoadTextures fills the remaining fields. A file that fails to open leaves its field
 * null instead of throwing.
 */
package com.draledex.impossiblecolors.managers;

import com.draledex.two.color.dots.GameActivity;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class FBTextureManager
{

	// ===========================================================
	// Fields
	// ===========================================================
	
	public String GAME_ASSETS_PATH = "gfx/";

	private GameActivity mMain;
	public ITextureRegion mPlayTextureRegion;
	public ITextureRegion mBgTextureRegion;
	public ITiledTextureRegion mPlayAnimTextureRegion;
	public ITextureRegion mGameTitleTextureRegion;
	public ITiledTextureRegion mRateUsTextureRegion;
	public ITiledTextureRegion mfbTextureRegion;
	public ITiledTextureRegion mgoogleTextureRegion;
	public ITiledTextureRegion	menuColorRush,menuBrainRush,menuTrue, menu2d1b,menuExtreme;
	
	
	public ITextureRegion 	mSplashTextureRegion;
	public ITextureRegion 	mBlueDotTextureRegion;
	public ITextureRegion 	mGreenDotTextureRegion;
	public ITextureRegion 	mRedDotTextureRegion;
	public ITextureRegion 	mYellowDotTextureRegion;
	public ITextureRegion 	mPurpleTextureRegion;
	public ITextureRegion 	mBCircle;
	public ITextureRegion 	mBCube;
	public ITextureRegion 	mBLine;
	
	public ITextureRegion 	mDotsColor;
	public ITextureRegion 	mTrueColor;
	
	public ITextureRegion 	mGameOverBgTextureRegion;
	public ITiledTextureRegion mLeaderboardTextureRegion;
	public ITiledTextureRegion mMoreTextureRegion;
	public ITiledTextureRegion mRetryTextureRegion;
	public ITextureRegion mGameObjectTextureRegion;
	public ITextureRegion mcircleGameObjectTextureRegion;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public FBTextureManager(GameActivity main)
	{
		this.mMain = main;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void initializeSplash() throws Exception
	{
		// Kept apart from the main load so the splash region can exist on its own.
		mSplashTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"splash.png");
	}

	public void initializeAndLoadTextures() throws Exception
	{
		mPlayTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"main_menu_wheel.png");
		// Each of these calls passes 1 row and 2 columns, so the image is split side by side into
		// two equal frames, e.g. a 200 by 100 file gives two 100 by 100 tiles.
		mPlayAnimTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"play_anim.png",  1, 2);
		mDotsColor = getTextureRegion(GAME_ASSETS_PATH+"dots_color.png");
		mTrueColor = getTextureRegion(GAME_ASSETS_PATH+"true_color.png");
		menuColorRush = getTiledTextureRegion(GAME_ASSETS_PATH+"rush.png",  1, 2);
		menuBrainRush = getTiledTextureRegion(GAME_ASSETS_PATH+"brain.png",  1, 2);
		menuTrue = getTiledTextureRegion(GAME_ASSETS_PATH+"true.png",  1, 2);
		menu2d1b = getTiledTextureRegion(GAME_ASSETS_PATH+"2d1b.png",  1, 2);
		menuExtreme = getTiledTextureRegion(GAME_ASSETS_PATH+"extreme.png",  1, 2);
		mPlayAnimTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"play_anim.png",  1, 2);
		mRateUsTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"rate_us.png",  1, 2);
		mfbTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"fb.png",  1, 2);
		mgoogleTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"google.png",  1, 2);
		mLeaderboardTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"leaderboard.png",  1, 2);
		mMoreTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"more_games.png",  1, 2);
		mRetryTextureRegion = getTiledTextureRegion(GAME_ASSETS_PATH+"retry.png",  1, 2);
		mGameOverBgTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"score_bg.png");
		mGameTitleTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"title.png");
		mBgTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"bg.png");
		mBlueDotTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"blue_dot.png");
		mGreenDotTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"green_dot.png");
		mRedDotTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"red_dot.png");
		mYellowDotTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"yellow_dot.png");
		mPurpleTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"purple_dot.png");
		mBCircle = getTextureRegion(GAME_ASSETS_PATH+"brain_rush_circle.png");
		mBCube = getTextureRegion(GAME_ASSETS_PATH+"brain_rush_cube.png");
		mBLine = getTextureRegion(GAME_ASSETS_PATH+"line.png");
		mGameObjectTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"game_object.png");
		mcircleGameObjectTextureRegion = getTextureRegion(GAME_ASSETS_PATH+"circle.png");
		
	}
	
	/**
	 * Creates a texture from the asset at path using bilinear filtering with premultiplied alpha,
	 * loads it, and returns a region spanning the whole texture. Each call makes a separate
	 * texture, so images loaded this way never share an atlas.
	 */
	public ITextureRegion getTextureRegion(final String path)
	{
		TextureRegion tr = null;
		try
		{
			BitmapTexture bt = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							// Opens a fresh stream from the app's assets on every call, so the
							// texture can read the file whenever it needs the data.
							return mMain.getAssets()
									.open(path);
						}
					}, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Registers the texture with the texture manager; without this the region would point
			// at a texture that is never uploaded.
			bt.load();
			// The region covers the full texture, so its size equals the image's size.
			tr = TextureRegionFactory.extractFromTexture(bt);
		}
		catch ( IOException ioe )
		{
			// The trace is only printed, and the null tr is returned, so callers must cope with a
			// null region.
			ioe.printStackTrace();
		}
		return tr;
	}
	
	/**
	 * Same as the overload above, but the caller picks the filtering and alpha options, e.g.
	 * nearest filtering for pixel art.
	 */
	public ITextureRegion getTextureRegion(final String path, final TextureOptions options)
	{
		TextureRegion tr = null;
		try
		{
			BitmapTexture bt = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return mMain.getAssets()
									.open(path);
						}
					}, options);
			bt.load();
			tr = TextureRegionFactory.extractFromTexture(bt);
		}
		catch ( IOException ioe )
		{
			ioe.printStackTrace();
		}
		return tr;
	}
	
	/**
	 * Loads the image like getTextureRegion and cuts it into a tileRows by tileColumns grid of
	 * equal frames, returning null if the asset cannot be read.
	 */
	public ITiledTextureRegion getTiledTextureRegion(final String path, 
			final int tileRows, final int tileColumns)
	{
		TiledTextureRegion ttr = null;
		try
		{
			BitmapTexture bt = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return mMain.getAssets()
									.open(path);
						}
					}, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			bt.load();
			// The library takes columns before rows, so the parameters are passed in swapped order
			// here; a call with (path, 1, 2) becomes 2 columns by 1 row.
			ttr = TextureRegionFactory.extractTiledFromTexture(bt,
					tileColumns, tileRows);
		}
		catch ( IOException ioe )
		{
			ioe.printStackTrace();
		}
		return ttr;
	}
	
	/**
	 * Tiled variant with caller-chosen texture options; the options come before the grid size in
	 * this signature.
	 */
	public ITiledTextureRegion getTiledTextureRegion(final String path, 
			final TextureOptions options,
			final int tileRows, final int tileColumns)
	{
		TiledTextureRegion ttr = null;
		try
		{
			BitmapTexture bt = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener()
					{
						@Override
						public InputStream open() throws IOException
						{
							return mMain.getAssets()
									.open(path);
						}
					}, options);
			bt.load();
			ttr = TextureRegionFactory.extractTiledFromTexture(bt,
					tileColumns, tileRows);
		}
		catch ( IOException ioe )
		{
			ioe.printStackTrace();
		}
		return ttr;
	}
	
	public void releaseResouces()
	{
	}
	
}
