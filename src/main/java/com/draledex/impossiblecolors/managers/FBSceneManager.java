/*
 * Switches the visible screen by an integer scene id kept in the shared static
 * FBConstants.CURRENT_SCENE, rebuilding the chosen scene from scratch on each switch. Game-mode
 * scenes also set FBConstants.CURRENT_GAME, which SharedPrefManager appends to its keys, so scores
 * and life lines are stored per mode. The game-end scene is not swapped in but attached as a child
 * of whatever scene is current, which makes the order of steps in setScene matter. Back presses
 * and score queries are routed through the same id.
 */
package com.draledex.impossiblecolors.managers;

import com.draledex.two.color.dots.CommonScene;
import com.draledex.two.color.dots.FBConstants;
import com.draledex.two.color.dots.GameActivity;
import com.draledex.two.color.dots.Scene2d1bGamePlay;
import com.draledex.two.color.dots.SceneBrainRushGamePlay;
import com.draledex.two.color.dots.SceneGameEnd;
import com.draledex.two.color.dots.SceneGamePlay;
import com.draledex.two.color.dots.SceneMainMenu;
import com.draledex.two.color.dots.SceneTwoDotsGamePlay;

import org.andengine.entity.scene.Scene;

public class FBSceneManager
{
	// ===========================================================
	// Fields
	// ===========================================================
	private SceneMainMenu mMainMenu;
	private SceneGamePlay mGamePlay;
	private SceneGameEnd mGameEnd;
	private GameActivity mMain;
	private CommonScene mTwoGamePlay;

	// ===========================================================
	// Constructors
	// ===========================================================
	
	public FBSceneManager(GameActivity main)
	{
		this.mMain = main;
	}
	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public Scene getCurrentScene()
	{
		// Stays null for an unknown id or when the matching scene has not been built yet.
		Scene scene = null;
		switch ( FBConstants.CURRENT_SCENE )
		{
			case 1:
				scene = this.mGamePlay;
				break;
			case 2:
				scene = this.mMainMenu;
				break;
			case 3:
				scene = this.mGameEnd;
				break;
			// Ids 4, 5 and 6 all read the single mTwoGamePlay field, which holds whichever of
			// those three modes was built last.
			case 4:
				scene = this.mTwoGamePlay;
				break;
			case 5:
				scene = this.mTwoGamePlay;
				break;
			case 6:
				scene = this.mTwoGamePlay;
				break;

		}
		return scene;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// Scene ids: 1 game play, 2 main menu, 3 game end overlay,
	// 4 two dots, 5 2d1b, 6 brain rush
	public void setScene(int scene)
	{
		// Each case creates a new scene object rather than reusing the old one, so a mode always
		// starts from fresh state; an id outside 1 to 6 changes nothing.
		switch ( scene )
		{
			case 1:
				mGamePlay = null;
				mGamePlay = new SceneGamePlay(mMain);
				mMain.getEngine().setScene(mGamePlay);
				FBConstants.CURRENT_SCENE = 1;
				FBConstants.CURRENT_GAME = 1;
				// Posts loadAd to the Android UI thread instead of calling it on the thread
				// running setScene.
				mMain.runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						mMain.loadAd();
					}
				});
				break;
			case 2:
				mMainMenu = null;
				mMainMenu = new SceneMainMenu(mMain);
				mMain.getEngine().setScene(mMainMenu);
				FBConstants.CURRENT_SCENE = 2;
				break;
			case 3:
				mGameEnd = null;
				mGameEnd = new SceneGameEnd(mMain);
				// This lookup must run while CURRENT_SCENE still holds the previous id, so the
				// overlay attaches to the scene being played; setting the id to 3 first would make
				// getCurrentScene return mGameEnd itself. The flags keep the parent drawn
				// underneath but stop it updating.
				mMain.getFbSceneManager()
						.getCurrentScene()
						.setChildScene(mGameEnd, false, true, false);
				// From here getCurrentScene returns the overlay, and getScore returns 0 because 3
				// is not a game-play id.
				FBConstants.CURRENT_SCENE = 3;
				break;
			case 4:
				mTwoGamePlay = null;
				mTwoGamePlay = new SceneTwoDotsGamePlay(mMain);
				mMain.getEngine().setScene(mTwoGamePlay);
				FBConstants.CURRENT_SCENE = 4;
				FBConstants.CURRENT_GAME = 4;
				mMain.runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						mMain.loadAd();
					}
				});
				break;
			case 5:
				mTwoGamePlay = null;
				mTwoGamePlay = new Scene2d1bGamePlay(mMain);
				mMain.getEngine().setScene(mTwoGamePlay);
				FBConstants.CURRENT_SCENE = 5;
				FBConstants.CURRENT_GAME = 5;
				mMain.runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						mMain.loadAd();
					}
				});
				break;
			case 6:
				mTwoGamePlay = null;
				mTwoGamePlay = new SceneBrainRushGamePlay(mMain);
				mMain.getEngine().setScene(mTwoGamePlay);
				FBConstants.CURRENT_SCENE = 6;
				FBConstants.CURRENT_GAME = 6;
				mMain.runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						mMain.loadAd();
					}
				});
				break;

		}
	}
	

	public boolean onBackPressed()
	{
		// Returns false only on the main menu; ids 1 and 3 to 6 rebuild the main menu and return
		// true, and any other id returns true without switching.
		switch ( FBConstants.CURRENT_SCENE )
		{
			case 2:
				return false;
			case 1:
				setScene(2);
				return true;
			case 3:
				setScene(2);
				return true;
			case 4:
				setScene(2);
				return true;
			case 5:
				setScene(2);
				return true;
			case 6:
				setScene(2);
				return true;
		}
		return true;
	}

	public SceneGamePlay getSceneGamePlay()
	{
		return this.mGamePlay;
	}
	
	
	public CommonScene getTwoDotsSceneGamePlay()
	{
		// Shared by ids 4, 5 and 6, so the result's actual type depends on which mode was last
		// started.
		return this.mTwoGamePlay;
	}
	
	public int getScore()
	{
		// Id 1 reads the classic game scene, ids 4 to 6 read the shared mTwoGamePlay scene, and
		// every other id, e.g. 2 or 3, gives 0.
		return FBConstants.CURRENT_SCENE == 1 ? this.mGamePlay.getScore() :
			(FBConstants.CURRENT_SCENE == 4
				|| FBConstants.CURRENT_SCENE == 5
				|| FBConstants.CURRENT_SCENE == 6)?
					this.mTwoGamePlay.getScore(): 0;
	}
}
