/*
 * Runs the two-dot game mode: two rotatable circles sit side by side while six hurdles, three of
 * each type, are reused from a fixed pool. The first tap on the scene replaces the prompt with the
 * score, starts the drop timer and only then makes the circles touchable. Each timer firing takes
 * two hurdles that are not on screen, places them at the top at x 110 and x 300 and sets them
 * falling. It then re-arms itself with a delay chosen from the score. Hurdles reach this scene
 * through the scene manager and change its score and end flag through the setters here.
 */
package com.draledex.two.color.dots;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class SceneTwoDotsGamePlay extends CommonScene implements
		IOnSceneTouchListener {
	private GameActivity mMain;
	private Sprite bg;
	private int score = 0;
	private Text scoreText;
	private TwoDotGameObject gameObject, gameObject1;
	private float newWidth, newHeight;
	private TwoDotsHurdle redDot, blueDot, blueDot1, redDot1, blueDot2, redDot2;
	/**
	 * Pool of all six hurdles; the isOnScreen flag marks those in flight, and getRandomHurdle
	 * draws only from the rest.
	 */
	private ArrayList<TwoDotsHurdle> hurdlesList;
	/**
	 * Set by a hurdle on a wrong catch; once true the drop timer stops re-arming.
	 */
	private boolean isGameEnd = false;
	/**
	 * Guards startGame so a second call while a drop timer is pending adds no extra timer.
	 */
	private boolean isGameRunning = false;
	float diameter = 150;
	/**
	 * Delay before the first drop only; the timer callback replaces it from the score for every
	 * later drop.
	 */
	private float time = 0.5f;
	private boolean isRotating = false;

	public SceneTwoDotsGamePlay(GameActivity pMain) {
		this.mMain = pMain;
		setBasicContents();
	}

	private void setBasicContents() {
		hurdlesList = new ArrayList<TwoDotsHurdle>();
		bg = new Sprite(0, 0, mMain.getFbTextureManager().mBgTextureRegion,
				mMain.getVertexBufferObjectManager());
		// Type 0 goes with the yellow texture and type 2 with the purple one; TwoDotsHurdle uses
		// that type to decide which strip of a circle counts as a catch.
		blueDot = new TwoDotsHurdle(mMain, -100, -100, mMain
				.getFbTextureManager().mYellowDotTextureRegion, mMain
				.getVertexBufferObjectManager(), 0);
		redDot = new TwoDotsHurdle(mMain, -100, -100, mMain
				.getFbTextureManager().mPurpleTextureRegion, mMain
				.getVertexBufferObjectManager(), 2);
		blueDot1 = new TwoDotsHurdle(mMain, -100, -100, mMain
				.getFbTextureManager().mYellowDotTextureRegion, mMain
				.getVertexBufferObjectManager(), 0);
		redDot1 = new TwoDotsHurdle(mMain, -100, -100, mMain
				.getFbTextureManager().mPurpleTextureRegion, mMain
				.getVertexBufferObjectManager(), 2);
		blueDot2 = new TwoDotsHurdle(mMain, -100, -100, mMain
				.getFbTextureManager().mYellowDotTextureRegion, mMain
				.getVertexBufferObjectManager(), 0);
		redDot2 = new TwoDotsHurdle(mMain, -100, -100, mMain
				.getFbTextureManager().mPurpleTextureRegion, mMain
				.getVertexBufferObjectManager(), 2);
		hurdlesList.add(blueDot);
		hurdlesList.add(redDot);
		hurdlesList.add(blueDot1);
		hurdlesList.add(redDot1);
		hurdlesList.add(blueDot2);
		hurdlesList.add(redDot2);
		// Creates gameObject and gameObject1, which must exist before they are attached and sized
		// below.
		setPropertion();
		// The 15 is the text's character capacity, enough for the 12-character prompt and for
		// later score digits.
		scoreText = new Text(140, 50, mMain.getFbFontManager().mFontButton,
				"Tap to Start", 15, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);
		// Attached after the background but before the text and circles, so the hurdles draw
		// beneath both; each starts hidden and flagged off-screen so getRandomHurdle can pick it.
		for (int i = 0; i < hurdlesList.size(); i++) {
			this.attachChild(hurdlesList.get(i));
			hurdlesList.get(i).setVisible(false);
			hurdlesList.get(i).setOnScreen(false);
		}

		this.attachChild(scoreText);
		this.attachChild(gameObject);
		this.attachChild(gameObject1);
		this.setOnSceneTouchListener(this);
		gameObject.setWidth(newWidth);
		gameObject1.setWidth(newWidth);
		gameObject.setHeight(newHeight);
		gameObject1.setHeight(newHeight);
		gameObject1.reset();
		gameObject.reset();
	}

	@SuppressLint("NewApi")
	public void setPropertion() {
		// Both circles are 140 by 140; at x 70 and x 250 they leave a 40 px gap (70 + 140 = 210)
		// and share y 457.
		newWidth = 140.0f;
		newHeight = 140.0f;
		gameObject = new TwoDotGameObject(mMain, 70, 457, newWidth, newHeight,
				mMain.getFbTextureManager().mcircleGameObjectTextureRegion,
				mMain.getVertexBufferObjectManager());
		gameObject1 = new TwoDotGameObject(mMain, 250, 457, newWidth,
				newHeight, mMain.getFbTextureManager()
						.mcircleGameObjectTextureRegion, mMain
						.getVertexBufferObjectManager());

	}

	@Override
	public void startGame() {
		if (!isGameRunning) {
			isGameRunning = true;
			// Drops two hurdles, then reschedules itself with a delay based on the score
			this.registerUpdateHandler(new TimerHandler(time, false,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							// Once the game has ended the callback neither drops hurdles nor calls
							// startGame, which ends the chain of timers.
							if (!isGameEnd) {
								// Cleared just before startGame is called again, so each firing
								// arms exactly one new timer.
								isGameRunning = false;
								TwoDotsHurdle rh = getRandomHurdle();
	
								rh.setVisible(true);
								rh.setOnScreen(true);
								rh.setX(110);
								rh.setY(0);
	
								rh.getPhysicsHandler().setVelocityY(200);
	
								// rh is already flagged on screen, so rh1 is a different hurdle
								// unless all six are in flight; in that case both fall back to
								// hurdlesList.get(0).
								TwoDotsHurdle rh1 = getRandomHurdle();
								rh1.setVisible(true);
								rh1.setOnScreen(true);
	
								rh1.setX(300);
								rh1.setY(0);
								// 200 px per second downward, applied each frame by the
								// PhysicsHandler that each hurdle registers on itself.
								rh1.getPhysicsHandler().setVelocityY(200);
	
								pTimerHandler.setAutoReset(false);
	
								// The new delay is used when startGame builds the next timer; for
								// example a score of 12 gives 1.5 s, and from 20 on drops come
								// every 1 s.
								if (score < 10) {
									time = 2f;
								} else if (score < 20) {
									time = 1.5f;
								} else {
									time = 1;
								}
								startGame();
							}
						}
					}));
		}
	}

	/**
	 * Collects the hurdles not flagged on screen and returns one at random; with none free, or on
	 * any exception, it returns the first pool entry, which may already be falling.
	 */
	private TwoDotsHurdle getRandomHurdle() {
		try {
			TwoDotsHurdle returnHurdle = null;
			ArrayList<TwoDotsHurdle> tempList = new ArrayList<TwoDotsHurdle>();
			for (int i = 0; i < hurdlesList.size(); i++) {
				if (!hurdlesList.get(i).isOnScreen()) {
					tempList.add(hurdlesList.get(i));
				}
			}
			Random rand = new Random();
			if (tempList.size() > 0) {
				int t = rand.nextInt(tempList.size());
				returnHurdle = tempList.get(t);
			}
			if (returnHurdle != null) {
				return returnHurdle;
			} else {
				return hurdlesList.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return hurdlesList.get(0);
		}
	}

	@Override
	public Text getScoreText() {
		return this.scoreText;
	}

	@Override
	public int getScore() {
		return this.score;
	}

	@Override
	public MainGameObject getGameObject() {
		return gameObject;
	}

	@Override
	public MainGameObject getGameObject1() {
		return gameObject1;
	}

	@Override
	public void setScore(int score) {
		this.score = score;
	}

	@Override
	public boolean isGameEnd() {
		return isGameEnd;
	}

	@Override
	public void setGameEnd(boolean isGameEnd) {
		this.isGameEnd = isGameEnd;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// The prompt text doubles as the not-started flag: once it holds a number it never
			// equals the prompt, so later taps do nothing here.
			if(scoreText.getText().equals("Tap to Start")) {
				scoreText.setText("" + this.getScore());
				scoreText.setX(238);
				startGame();
				// The circles become touchable only after the game starts, so taps before that
				// cannot rotate them.
				registerTouchArea(gameObject1);
				registerTouchArea(gameObject);
			}
			break;
			
		case TouchEvent.ACTION_UP:
			break;

		default:
			break;
		}
		// Returning true consumes every scene touch, including the ones ignored above.
		return  true;
	}

}
