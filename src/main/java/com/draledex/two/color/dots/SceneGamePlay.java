/*
 * Runs a tap-to-rotate game in which a single player piece near the bottom turns 90 degrees per
 * tap while colored dots fall from the top toward it. The first tap replaces the start prompt with
 * the score and calls startGame, which spawns one randomly chosen free dot after a delay, with a
 * fall speed taken from the score. Four dots, one per color, form a reusable pool marked on or off
 * screen. Score and the end flag are read and written through public accessors, and touches stop
 * rotating the piece once the game has ended.
 */
package com.draledex.two.color.dots;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class SceneGamePlay extends Scene implements IOnSceneTouchListener {

    private MySoundFactory soundObj;

    private GameActivity mMain;
    /**
     * Pool of the four dots; a dot is free to spawn while its on-screen flag is false.
     */
    private ArrayList<Hurdle> hurdlesList;

    private Hurdle greenDot;
    private Hurdle redDot;
    private Hurdle blueDot;
    private Hurdle yellowDot;

    private Sprite bg;
    private GameObject gameObject;
    private Text scoreText;
    private int score = 0;
    private boolean isGameEnd = false;
    /**
     * Delay in seconds before the spawn that startGame schedules.
     */
    private float time = 0.5f;

    /**
     * Set while a rotation is animating; taps during it are ignored, so the piece always turns in
     * whole 90 degree steps.
     */
    private boolean isRotating = false;

    /**
     * required Initialization for scene
     */
    public SceneGamePlay(GameActivity pMain) {
        mMain = pMain;
        soundObj = new MySoundFactory();

        setBasicContents();
    }

    private void setBasicContents() {
        hurdlesList = new ArrayList<Hurdle>();


        bg = new Sprite(0, 0, mMain.getFbTextureManager().mBgTextureRegion, mMain.getVertexBufferObjectManager());

        // Dots start invisible and off-screen; the last argument numbers them 0 to 3 in the order
        // blue, green, red, yellow.
        blueDot = new Hurdle(mMain, -100, -100, mMain.getFbTextureManager().mBlueDotTextureRegion,
                mMain.getVertexBufferObjectManager(), 0);

        greenDot = new Hurdle(mMain, -100, -100, mMain.getFbTextureManager().mGreenDotTextureRegion,
                mMain.getVertexBufferObjectManager(), 1);

        redDot = new Hurdle(mMain, -100, -100, mMain.getFbTextureManager().mRedDotTextureRegion,
                mMain.getVertexBufferObjectManager(), 2);

        yellowDot = new Hurdle(mMain, -100, -100, mMain.getFbTextureManager().mYellowDotTextureRegion,
                mMain.getVertexBufferObjectManager(), 3);

        hurdlesList.add(blueDot);
        hurdlesList.add(greenDot);
        hurdlesList.add(redDot);
        hurdlesList.add(yellowDot);


        gameObject = new GameObject(mMain, 116, 457, mMain.getFbTextureManager().mGameObjectTextureRegion, mMain.getVertexBufferObjectManager());

        scoreText = new Text(140, 50, mMain.getFbFontManager().mFontButton, "Tap to Start", 15, mMain.getVertexBufferObjectManager());


        attachChild(bg);

        // Dots are attached before the score text and player piece, so those draw over them.
        for (int i = 0; i < hurdlesList.size(); i++) {
            attachChild(hurdlesList.get(i));
            hurdlesList.get(i).setVisible(false);
            hurdlesList.get(i).setOnScreen(false);
        }
        attachChild(scoreText);
        attachChild(gameObject);

        setOnSceneTouchListener(this);
    }

    public void startGame() {
        // Auto-reset is off, so each call fires once after `time` seconds and spawns a single dot.
        registerUpdateHandler(new TimerHandler(time, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (!isGameEnd) {
                    Hurdle hurdle = getRandomHurdle();
                    hurdle.setVisible(true);
                    hurdle.setOnScreen(true);
                    hurdle.setY(0);

                    // Fall speed is 200 up to score 5, then 200 + 5 * score capped at 400, e.g.
                    // score 10 gives 250 and any score from 40 up gives 400.
                    if (score <= 5) {
                        hurdle.getPhysicsHandler().setVelocityY(200);
                    } else {
                        int velocity = 200 + (score * 5);
                        if (velocity > 400) {
                            velocity = 400;
                        }
                        hurdle.getPhysicsHandler().setVelocityY(velocity);
                    }
                    pTimerHandler.setAutoReset(false);

                }
            }
        }));
    }


    /**
     * Picks uniformly among dots whose on-screen flag is false, falling back to the first dot when
     * all four are on screen or an exception occurs.
     */
    private Hurdle getRandomHurdle() {
        Hurdle randHurdle = null;
        try {
            ArrayList<Hurdle> tempList = new ArrayList<Hurdle>();
            for (int i = 0; i < hurdlesList.size(); i++) {
                if (!hurdlesList.get(i).isOnScreen()) {
                    tempList.add(hurdlesList.get(i));
                }
            }

            Random rand = new Random();
            if (tempList.size() > 0) {
                int random = rand.nextInt(tempList.size());

                randHurdle = tempList.get(random);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return hurdlesList.get(0);
        }

        if (randHurdle != null) {
            return randHurdle;
        } else {
            return hurdlesList.get(0);
        }
    }

    public Text getScoreText() {
        return scoreText;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isGameEnd() {
        return isGameEnd;
    }

    public void setGameEnd(boolean isEnd) {
        this.isGameEnd = isEnd;
    }

    public MainGameObject getGameObject() {
        return gameObject;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Only the first touch still finds the prompt text; showing the score and moving
                // it to x 238 makes later touches skip this block.
                if (scoreText.getText().equals("Tap to Start")) {
                    scoreText.setText(getScore() + "");
                    scoreText.setX(238);
                    startGame();
                }
                if (!isGameEnd) {
                    // A tap during an unfinished rotation returns at once without starting
                    // another.
                    if (isRotating) {
                        return true;
                    }
                    isRotating = true;
                    // Turns the piece from its current angle to 90 degrees more over 0.1 s; the
                    // finish callback clears isRotating so the next tap can rotate again.
                    RotationModifier rm = new RotationModifier(0.1f, gameObject.getRotation(), gameObject.getRotation() + 90, new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            isRotating = false;
                        }
                    });
                    gameObject.registerEntityModifier(rm);
                }

            // ACTION_DOWN has no break and falls into this case, which only breaks.
            case TouchEvent.ACTION_UP:

                break;
            default:
                break;

        }
        // Every touch is reported as handled.
        return true;
    }


}
