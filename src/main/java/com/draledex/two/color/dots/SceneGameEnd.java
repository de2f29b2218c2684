/*
 * Builds the game-over overlay as a scene with a transparent background whose child menu shows
 * this round's score, the best score, and retry and store-page buttons. The best score is read
 * from shared preferences, and it is replaced and submitted when the round beats it. Menu clicks
 * are accepted only after a short delay, and an interstitial is requested on the UI thread while
 * the overlay is built.
 */
package com.draledex.two.color.dots;

import com.draledex.impossiblecolors.managers.SharedPrefManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.text.Text;

public class SceneGameEnd extends Scene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Menu item IDs matched in onMenuItemClicked; the background sprite uses 0 and is never added
	 * as a menu item.
	 */
	private final int I_RETRY = 1;
	private final int I_RATE_US = 2;

	private GameActivity mMain;
	private Text score, bestScore;
	private MenuScene menuScene;

	public SceneGameEnd(GameActivity pMain) {
		mMain = pMain;
		setChildScene(createMenuScene());
		// Keeps whatever is behind the overlay visible.
		setBackgroundEnabled(false);

	}

	private MenuScene createMenuScene() {
		int scoreOfGame = mMain.getFbSceneManager().getScore();
		score = new Text(91, 200, mMain.getFbFontManager().mFontButton, "0", 15, mMain.getVertexBufferObjectManager());
		bestScore = new Text(296, 200, mMain.getFbFontManager().mFontButton, "0", 15, mMain
				.getVertexBufferObjectManager());

		score.setText("" + scoreOfGame);

		SharedPrefManager sharedPrefManager = new SharedPrefManager();
		// Strictly greater, so a score that ties the stored best neither rewrites it nor submits
		// it.
		if (scoreOfGame > sharedPrefManager.getBestScore(mMain)) {
			sharedPrefManager.setBestScore(mMain, scoreOfGame);
			bestScore.setText("" + scoreOfGame);
            mMain.SubmitScore(scoreOfGame);
		} else {
			bestScore.setText("" + sharedPrefManager.getBestScore(mMain));
		}

		menuScene = new MenuScene(mMain.getCamera());
		// A full-camera black layer at 70% opacity dims the game behind the panel.
		Rectangle bgColor = new Rectangle(0, 0, GameActivity.CAMERA_WIDTH, GameActivity.CAMERA_HEIGHT, mMain.getVertexBufferObjectManager());
		bgColor.setColor(0, 0, 0);
		bgColor.setAlpha(0.7f);
		menuScene.attachChild(bgColor);

		SpriteMenuItem bg = new SpriteMenuItem(0, mMain.getFbTextureManager().mGameOverBgTextureRegion, mMain
				.getVertexBufferObjectManager());
		bg.setPosition(25, 122);
		// Attached as a plain child rather than through addMenuItem, so it does not receive menu
		// clicks.
		menuScene.attachChild(bg);


		AnimatedButtonSpriteMenuItem btnRetry = new AnimatedButtonSpriteMenuItem(I_RETRY, mMain.getFbTextureManager().mRetryTextureRegion,
				mMain.getVertexBufferObjectManager());
		btnRetry.setPosition(65, 308);
		AnimatedButtonSpriteMenuItem btnRateUs = new AnimatedButtonSpriteMenuItem(I_RATE_US, mMain.getFbTextureManager().mRateUsTextureRegion,
				mMain.getVertexBufferObjectManager());
		btnRateUs.setPosition(296, 308);

		menuScene.attachChild(score);
		menuScene.attachChild(bestScore);
		menuScene.addMenuItem(btnRetry);
		menuScene.addMenuItem(btnRateUs);

		menuScene.setBackgroundEnabled(false);
		// The click listener is set 0.1 s later and the timer then unregisters itself, so the menu
		// ignores touches in that first moment.
		menuScene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				menuScene.unregisterUpdateHandler(pTimerHandler);
				menuScene.setOnMenuItemClickListener(SceneGameEnd.this);
			}
		}));

        // Posted to the Android UI thread rather than run on the calling thread.
        mMain.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMain.displayInterstitial();
            }
        });

		return menuScene;
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Returns true only for the two known IDs; any other item is reported as unhandled.
		switch (pMenuItem.getID()) {
		case I_RETRY:
			mMain.getFbSceneManager().setScene(FBConstants.CURRENT_GAME);
			break;

		case I_RATE_US:
			PluginBaseActivity.openStorePage(mMain);
			break;

		default:
			return false;
		}
		return true;
	}

}
