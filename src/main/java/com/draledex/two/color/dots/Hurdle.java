package com.draledex.two.color.dots;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Color Rush's falling dot. Type 0 blue, 1 green, 2 red, 3 yellow: meeting the player's strip of
 * its own colour scores and starts the next dot, meeting any other strip ends the game.
 */
public class Hurdle extends Sprite {

	private PhysicsHandler mPhysicsHandler;
	private GameActivity mMain;
	private boolean isOnScreen = false;
	private MySoundFactory soundObj;
	public int hurdleType;

	public Hurdle(GameActivity mMain, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int hurdleType) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.mMain = mMain;
		this.hurdleType = hurdleType;
		mPhysicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(mPhysicsHandler);
		soundObj = new MySoundFactory();
		// Over the centre of the player square, as TwoDotsHurdle does.
		setX(222f);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		SceneGamePlay game = mMain.getFbSceneManager().getSceneGamePlay();
		if (mVisible && !game.isGameEnd()) {
			MainGameObject player = game.getGameObject();
			// In the order of the hurdle types, so the index of the strip met is its colour.
			Rectangle[] strips = { player.getBlueRect(), player.getGreenRect(),
					player.getRedRect(), player.getYellowRect() };
			for (int i = 0; i < strips.length; i++) {
				if (collidesWith(strips[i])) {
					this.setVisible(false);
					this.setOnScreen(false);
					if (i == hurdleType) {
						try {
							soundObj.soundPlayFactory(1, mMain).start();
						} catch (Exception e) {

						}
						game.setScore(game.getScore() + 1);
						game.getScoreText().setText("" + game.getScore());
						game.startGame();
					} else {
						soundObj.soundPlayFactory(2, mMain).start();
						game.setGameEnd(true);
						mMain.getFbSceneManager().setScene(3);
					}
					break;
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public boolean isOnScreen() {
		return isOnScreen;
	}

	public void setOnScreen(boolean isOnScreen) {
		this.isOnScreen = isOnScreen;
	}

	public PhysicsHandler getPhysicsHandler() {
		return mPhysicsHandler;
	}
}
