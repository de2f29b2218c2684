/*
 * Builds the main menu: a background, title and decorative play sprite are attached directly to
 * the scene, while every tappable button lives in a transparent MenuScene set as this scene's
 * child scene. Each button carries one of the integer IDs declared below. onMenuItemClicked is
 * registered as the click listener only after a 0.1 s timer, and it switches on that ID. It then
 * starts another activity, opens a web page, asks the scene manager for a numbered scene, or
 * submits a score and shows the leaderboards. All texture regions and the vertex buffer manager
 * come from the GameActivity passed in, so its texture manager must already hold them.
 */
package com.draledex.two.color.dots;

import android.content.Intent;
import android.net.Uri;

import com.draledex.impossiblecolors.managers.SharedPrefManager;
import com.draledex.truecolors.ColorMainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;

public class SceneMainMenu extends Scene implements MenuScene.IOnMenuItemClickListener {
	private MenuScene menuScene;
	private GameActivity mMain;
	/**
	 * Menu item IDs, read back through getID() in onMenuItemClicked; an ID with no matching case
	 * falls into default and the click is reported as unhandled.
	 */
	private final int I_COLOR_RUSH_PLAY = 1;
	private final int I_MORE_GAMES = 2;
	private final int I_LEADER_BOARD = 3;
	private final int I_TRUE_COLOR_PLAY = 4;
	private final int I_BRAIN_RUSH_PLAY = 5;
	private final int I_2D1B_PLAY = 6;
	private final int I_DOTS_EXTREME_PLAY = 7;
	private final int RATE_US = 8;
	private final int FB = 9;	//facebook
	private final int GOOGLE = 10;	//Google
	
	private Sprite bg, gameTitle;

	public SceneMainMenu(GameActivity pMain) {
		this.mMain = pMain;
		// Children are drawn in attach order, so the background goes first and the title and play
		// sprite draw over it.
		bg = new Sprite(0, 0, mMain.getFbTextureManager().mBgTextureRegion,
				mMain.getVertexBufferObjectManager());
		this.attachChild(bg);
		
		// Title
		this.gameTitle = new Sprite(15, 48,
				mMain.getFbTextureManager().mGameTitleTextureRegion,
				mMain.getVertexBufferObjectManager());
		this.attachChild(gameTitle);
		
		final Sprite playWheel = new Sprite(0, 470,
				mMain.getFbTextureManager().mPlayTextureRegion,
				mMain.getVertexBufferObjectManager());
		this.attachChild(playWheel);
		// As the child scene, the menu is drawn above these sprites and gets touches on its items.
		this.setChildScene(createMenuScene());
	}

	private MenuScene createMenuScene() {
		menuScene = new MenuScene(mMain.getCamera());
		AnimatedButtonSpriteMenuItem btnPlay = new AnimatedButtonSpriteMenuItem(
				I_TRUE_COLOR_PLAY,
				mMain.getFbTextureManager().mPlayAnimTextureRegion,
				mMain.getVertexBufferObjectManager());
		// The large play button carries I_TRUE_COLOR_PLAY and so opens the separate
		// ColorMainActivity, not a scene of this activity.
		btnPlay.setPosition(64, 280);
		
		
		AnimatedButtonSpriteMenuItem btnLeadeboard = new AnimatedButtonSpriteMenuItem(
				I_LEADER_BOARD,
				mMain.getFbTextureManager().mLeaderboardTextureRegion,
				mMain.getVertexBufferObjectManager());
		// The row at y 470 holds four buttons 120 px apart (x 5, 125, 245, 365), drawn over the
		// play sprite placed at (0, 470); the mode row at y 710 uses the same x spacing.
		btnLeadeboard.setPosition(5, 470);
		
		AnimatedButtonSpriteMenuItem rate_us = new AnimatedButtonSpriteMenuItem(
				RATE_US,
				mMain.getFbTextureManager().mRateUsTextureRegion,
				mMain.getVertexBufferObjectManager());
		rate_us.setPosition(125, 470);
		
		AnimatedButtonSpriteMenuItem  fb = new AnimatedButtonSpriteMenuItem (
				FB,
				mMain.getFbTextureManager().mfbTextureRegion,
				mMain.getVertexBufferObjectManager());
		fb.setPosition(245, 470);
		
		
		AnimatedButtonSpriteMenuItem  google = new AnimatedButtonSpriteMenuItem (
				GOOGLE,
				mMain.getFbTextureManager().mgoogleTextureRegion,
				mMain.getVertexBufferObjectManager());
		google.setPosition(365, 470);
		
		AnimatedButtonSpriteMenuItem btnMoreGames = new AnimatedButtonSpriteMenuItem(
				I_MORE_GAMES,
				mMain.getFbTextureManager().mMoreTextureRegion,
				mMain.getVertexBufferObjectManager());
		btnMoreGames.setPosition(85, 620);

		AnimatedButtonSpriteMenuItem btnColorRush = new AnimatedButtonSpriteMenuItem(
				I_COLOR_RUSH_PLAY,
				mMain.getFbTextureManager().menuColorRush,
				mMain.getVertexBufferObjectManager());
		btnColorRush.setPosition(5, 710);

		AnimatedButtonSpriteMenuItem btn2d1b = new AnimatedButtonSpriteMenuItem(
				I_2D1B_PLAY,
				mMain.getFbTextureManager().menu2d1b,
				mMain.getVertexBufferObjectManager());
		btn2d1b.setPosition(125, 710);

		AnimatedButtonSpriteMenuItem btnExtreme = new AnimatedButtonSpriteMenuItem(
				I_DOTS_EXTREME_PLAY,
				mMain.getFbTextureManager().menuExtreme,
				mMain.getVertexBufferObjectManager());
		btnExtreme.setPosition(245, 710);

		AnimatedButtonSpriteMenuItem btnBrainRush = new AnimatedButtonSpriteMenuItem(
				I_BRAIN_RUSH_PLAY,
				mMain.getFbTextureManager().menuBrainRush,
				mMain.getVertexBufferObjectManager());
		btnBrainRush.setPosition(365, 710);

		menuScene.addMenuItem(btnLeadeboard);
		menuScene.addMenuItem(btnMoreGames);
		menuScene.addMenuItem(btnPlay);
		menuScene.addMenuItem(rate_us);
		menuScene.addMenuItem(fb);
		menuScene.addMenuItem(google);
		menuScene.addMenuItem(btnColorRush);
		menuScene.addMenuItem(btn2d1b);
		menuScene.addMenuItem(btnExtreme);
		menuScene.addMenuItem(btnBrainRush);
		// With the menu background disabled, the parent scene's background, title and play sprite
		// show through beneath the buttons.
		menuScene.setBackgroundEnabled(false);
		// Enable clicks only after a short delay
		menuScene.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Removes the spent handler from the menu so the callback runs once and
						// the listener is set a single time.
						menuScene.unregisterUpdateHandler(pTimerHandler);
						menuScene.setOnMenuItemClickListener(SceneMainMenu.this);
					}
				}));
		return menuScene;
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Stays true for every known ID; only the default branch reports the click as not handled.
		boolean isSuccess = true;
		switch (pMenuItem.getID()) {
		case I_TRUE_COLOR_PLAY:
			Intent myIntent = new Intent(mMain, ColorMainActivity.class);  
			mMain.startActivity(myIntent);
			break;

		case I_COLOR_RUSH_PLAY:
			// The numbers passed to setScene are interpreted by the scene manager; this class only
			// passes them through.
			mMain.getFbSceneManager().setScene(1);
			break;

		case I_DOTS_EXTREME_PLAY:
			mMain.getFbSceneManager().setScene(5);
			break;

		case I_BRAIN_RUSH_PLAY:
			mMain.getFbSceneManager().setScene(6);
			break;

		case I_2D1B_PLAY:
			mMain.getFbSceneManager().setScene(4);
			break;

		case I_LEADER_BOARD:
			// The best score is read from shared preferences and submitted only when above 0, so a
			// best score of 0 just opens the leaderboards.
			SharedPrefManager sharedPrefManager = new SharedPrefManager();
			if(sharedPrefManager.getColorBestScore(mMain) > 0) {
				mMain.SubmitScore(sharedPrefManager.getColorBestScore(mMain));
			}			
			mMain.ShowLeaderboardsRequested();

			break;
		case I_MORE_GAMES:
			// Each external link uses an ACTION_VIEW intent, letting the system choose an app that
			// can open the address.
			Intent browser2 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
			mMain.startActivity(browser2);
			break;
		case RATE_US:
			// Opening the store page is left to a static helper on PluginBaseActivity, given this
			// activity as the context.
			PluginBaseActivity.openStorePage(mMain);
			break;
		case GOOGLE:
			Intent browser4 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://plus.google.com/100000000000000000000"));
			mMain.startActivity(browser4);
			break;
		case FB:
			Intent browser5 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://www.facebook.com/samplestudio"));
			mMain.startActivity(browser5);
			break;
		default:
			// Unknown IDs return false so the menu treats the click as not consumed.
			isSuccess = false;
			break;
		}
		return isSuccess;
	}

}
