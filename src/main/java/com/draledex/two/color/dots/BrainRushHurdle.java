/*
 * A Brain Rush shape that falls by itself and, on each engine update, checks whether it has landed
 * on the player's circle or square. A landing either scores or ends the game. setCircle and
 * setSquare must both be called before the first update, because onManagedUpdate reads both
 * shapes. A hit hides the hurdle and clears its on-screen flag. Because the checks run only while
 * it is visible, one hurdle can act at most once.
 */
package com.draledex.two.color.dots;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Brain Rush's falling shape, type 0 a circle and 1 a square. It falls by itself; meeting the
 * player shape of its own kind scores, meeting the other kind ends the game.
 */
public class BrainRushHurdle extends Sprite {

	private GameActivity mMain;
	private boolean isOnScreen = false;
	private MySoundFactory soundObj;
	private BrainRushGameObject circle, square;
	public int hurdleType;

	public BrainRushHurdle(GameActivity mMain, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int hurdleType) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.mMain = mMain;
		this.hurdleType = hurdleType;
		PhysicsHandler physicsHandler = new PhysicsHandler(this);
		// Positive Y points down in AndEngine's coordinates, so the shape falls at a constant 200
		// units per second.
		physicsHandler.setVelocityY(200);
		this.registerUpdateHandler(physicsHandler);
		soundObj = new MySoundFactory();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		CommonScene game = mMain.getFbSceneManager().getTwoDotsSceneGamePlay();
		if (mVisible && !game.isGameEnd()) {
			// Only the blue strips are tested, and these are the top strips of the player shapes.
			// A hurdle therefore counts only when it lands on top of one.
			boolean onCircle = collidesWith(circle.getBlueRect());
			if (onCircle || collidesWith(square.getBlueRect())) {
				this.setVisible(false);
				this.setOnScreen(false);
				// Type 0 matches the circle and type 1 the square. For example, a type 1 hurdle
				// that lands on the circle gives onCircle true but hurdleType == 0 false, so the
				// game ends.
				if (onCircle == (hurdleType == 0)) {
					// The factory returns null when the sound cannot play, and the call then
					// throws. The exception is swallowed so the point is still scored.
					try {
						soundObj.soundPlayFactory(1, mMain).start();
					} catch (Exception e) {

					}
					game.setScore(game.getScore() + 1);
					game.getScoreText().setText("" + game.getScore());
				} else {
					soundObj.soundPlayFactory(2, mMain).start();
					game.setGameEnd(true);
					mMain.getFbSceneManager().setScene(3);
				}
			}
		}
		// This runs after the checks, so the physics handler keeps moving the hurdle whether or
		// not it was hidden this frame.
		super.onManagedUpdate(pSecondsElapsed);
	}

	public boolean isOnScreen() {
		return isOnScreen;
	}

	public void setOnScreen(boolean isOnScreen) {
		this.isOnScreen = isOnScreen;
	}

	public void setCircle(BrainRushGameObject circle) {
		this.circle = circle;
	}

	public void setSquare(BrainRushGameObject square) {
		this.square = square;
	}
}
