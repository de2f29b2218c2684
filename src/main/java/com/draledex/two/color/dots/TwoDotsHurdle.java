/*
 * A falling dot that, each frame while it is visible and the two-dot game is not over, checks
 * itself against the strips of both circles in the two-dot game scene. For type 0 the blue strip
 * counts as a catch and for type 2 the red strip does. A right catch plays sound 1 and adds a
 * point. A wrong one plays sound 2, ends the game and sets the scene manager to scene 3. Either
 * way the dot is hidden and flagged off-screen so the game scene can reuse it.
 */
package com.draledex.two.color.dots;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TwoDotsHurdle extends Sprite {

	private PhysicsHandler mPhysicsHandler;
	private GameActivity mMain;
	private boolean isCollided = false, isOnScreen = false;
	private MySoundFactory soundObj;
	/**
	 * 0 or 2 as set by the game scene; chooses which strip counts as a catch.
	 */
	public int hurdleType;

	public TwoDotsHurdle(GameActivity mMain, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int hurdleType) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.mMain = mMain;
		this.hurdleType = hurdleType;
		mPhysicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(mPhysicsHandler);
		soundObj = new MySoundFactory();
		// Overrides the x given to the constructor; the game scene sets x again before each drop.
		setX(222f);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Checked only while visible, so hidden dots waiting in the pool never score or end the
		// game.
		if (mVisible) {
			if (mMain.getFbSceneManager().getTwoDotsSceneGamePlay().isGameEnd())
				;
			else {
				// The else-if chain acts on at most one strip per frame, tested in this order:
				// gameObject blue, gameObject red, gameObject1 blue, gameObject1 red.
				if (!isCollided
						&& collidesWith(getGameObject().getBlueRect())
						) {
					// Blocks further hits on this dot until carryOnGame clears it; after a wrong
					// hit it stays set.
					isCollided = true;
					this.setVisible(false);
					this.setOnScreen(false);
					if (hurdleType == 0) {
						try {
							// A failure to play the success sound is swallowed so the point is
							// still added.
							soundObj.soundPlayFactory(1,
									mMain).start();
						} catch (Exception e) {

						}
						carryOnGame();

					} else {
						soundObj.soundPlayFactory(2,
								mMain).start();
						// The end flag is set before the scene change, which stops the drop timer
						// and the checks of every other hurdle.
						mMain.getFbSceneManager()
								.getTwoDotsSceneGamePlay()
								.setGameEnd(true);
						mMain.getFbSceneManager().setScene(3);
					}
				} else if (!isCollided
						&& collidesWith(getGameObject().getRedRect())
						) {
					isCollided = true;
					this.setVisible(false);
					this.setOnScreen(false);
					
					if (hurdleType == 2) {
						try {
							soundObj.soundPlayFactory(1,
									mMain).start();
						} catch (Exception e) {

						}
						carryOnGame();

					} else {
						soundObj.soundPlayFactory(2,
								mMain).start();
						mMain.getFbSceneManager()
								.getTwoDotsSceneGamePlay()
								.setGameEnd(true);
						mMain.getFbSceneManager().setScene(3);
					}
				} else if (!isCollided
						&& collidesWith(getGameObject1().getBlueRect())
						) {
					isCollided = true;
					this.setVisible(false);
					this.setOnScreen(false);
					if (hurdleType == 0) {
						try {
							soundObj.soundPlayFactory(1,
									mMain).start();
						} catch (Exception e) {

						}
						carryOnGame();

					} else {
						soundObj.soundPlayFactory(2,
								mMain).start();
						mMain.getFbSceneManager()
								.getTwoDotsSceneGamePlay()
								.setGameEnd(true);
						mMain.getFbSceneManager().setScene(3);
					}
				} else if (!isCollided
						&& collidesWith(getGameObject1().getRedRect())
						) {
					isCollided = true;
					this.setVisible(false);
					this.setOnScreen(false);
					if (hurdleType == 2) {
						try {
							soundObj.soundPlayFactory(1,
									mMain).start();
						} catch (Exception e) {

						}
						carryOnGame();

					} else {
						soundObj.soundPlayFactory(2,
								mMain).start();
						mMain.getFbSceneManager()
								.getTwoDotsSceneGamePlay()
								.setGameEnd(true);
						mMain.getFbSceneManager().setScene(3);
					}
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Adds one to the game scene's score and writes it to the score text, for example 4 becomes 5
	 * and shows "5", then clears isCollided so this dot can score again when reused.
	 */
	private void carryOnGame() {
		mMain.getFbSceneManager()
				.getTwoDotsSceneGamePlay()
				.setScore(
						mMain.getFbSceneManager().getTwoDotsSceneGamePlay()
								.getScore() + 1);
		mMain.getFbSceneManager().getTwoDotsSceneGamePlay().getScoreText()
				.setText("" + mMain.getFbSceneManager().getTwoDotsSceneGamePlay().getScore());
		isCollided = false;
	}

	public boolean isOnScreen() {
		return isOnScreen;
	}

	public void setOnScreen(boolean isOnScreen) {
		this.isOnScreen = isOnScreen;
	}

	/**
	 * Looked up through the scene manager on each call rather than cached in this object.
	 */
	private MainGameObject getGameObject() {
		return mMain.getFbSceneManager().getTwoDotsSceneGamePlay()
				.getGameObject();
	}

	private MainGameObject getGameObject1() {
		return mMain.getFbSceneManager().getTwoDotsSceneGamePlay()
				.getGameObject1();
	}

	public PhysicsHandler getPhysicsHandler() {
		return mPhysicsHandler;
	}

}
