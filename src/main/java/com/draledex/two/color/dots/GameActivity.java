/*
 * Sets up a fixed-portrait 480 by 800 camera and shows a splash sprite. After one second on the
 * splash it loads the full textures and fonts and hands control to the scene manager.
 * onCreateResources loads only the splash region, so onCreateScene can draw it at once; everything
 * else loads in the timer callback. The activity also publishes itself in ColorConstant.mMain for
 * code that holds no reference to it. It offers Back to the scene manager before finishing.
 */
package com.draledex.two.color.dots;

import android.os.Bundle;

import com.draledex.impossiblecolors.managers.FBFontManager;
import com.draledex.impossiblecolors.managers.FBSceneManager;
import com.draledex.impossiblecolors.managers.FBTextureManager;
import com.draledex.truecolors.ColorConstant;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The launcher: shows the splash, loads the textures and fonts behind it, then opens the main menu.
 */
public class GameActivity extends PluginBaseActivity
{
	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CAMERA_WIDTH = 480;
	/**
	 * RatioResolutionPolicy keeps this 480:800 ratio on screens of any shape.
	 */
	public static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;
	/**
	 * Created in onCreateResources; until the splash timer fires, only its splash region is
	 * loaded.
	 */
	private FBTextureManager mFbTextureManager;
	private FBFontManager mFbFontManager;
	/**
	 * Stays null until the splash timer fires, which is why onBackPressed checks it.
	 */
	private FBSceneManager mFbSceneManager;

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		// Stored statically so classes without a reference to this activity can reach it.
		ColorConstant.mMain = this;
	}

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
	}

	@Override
	protected void onCreateResources()
	{
		this.mFbTextureManager = new FBTextureManager(this);
		try
		{
			// Only the splash region is loaded here; everything else waits for the timer below.
			this.mFbTextureManager.initializeSplash();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene()
	{
		Scene splash = new Scene();
		splash.attachChild(new Sprite(0, 0, this.mFbTextureManager.mSplashTextureRegion,
				getVertexBufferObjectManager()));
		// A one-shot timer of one second. The splash stays on screen while the callback does the
		// loading on the engine's update thread.
		splash.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback()
		{
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				try
				{
					mFbTextureManager.initializeAndLoadTextures();
					mFbFontManager = new FBFontManager(GameActivity.this);
					mFbFontManager.initializeAndLoadFonts();
				}
				catch ( Exception e )
				{
					e.printStackTrace();
				}
				// Created even if loading threw, so the game still leaves the splash; scene id 2
				// is the main menu.
				mFbSceneManager = new FBSceneManager(GameActivity.this);
				mFbSceneManager.setScene(2);
			}
		}));
		return splash;
	}

	/**
	 * Scenes go back to the main menu; on the main menu, or before it shows, the activity finishes.
	 */
	@Override
	public void onBackPressed()
	{
		// When the scene manager does not handle Back, or does not exist yet, the activity's
		// default Back finishes it.
		if (this.mFbSceneManager == null || !this.mFbSceneManager.onBackPressed())
		{
			super.onBackPressed();
		}
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public FBTextureManager getFbTextureManager()
	{
		return this.mFbTextureManager;
	}

	public FBFontManager getFbFontManager()
	{
		return this.mFbFontManager;
	}

	public FBSceneManager getFbSceneManager()
	{
		return this.mFbSceneManager;
	}

	public Camera getCamera()
	{
		return this.mCamera;
	}
}
