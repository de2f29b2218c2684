/*
 * Runs a one-lane reaction game in which a circle and a square player piece share one spot near
 * the bottom of a centered vertical line, and touching swaps which of the two is on screen. After
 * the first tap, startGame schedules a timer that drops a randomly chosen free hurdle at the top
 * of the line, then reschedules itself with a delay that shrinks as the score grows. Hurdles come
 * from a fixed pool of six, three circles and three squares, and each is given both player pieces.
 * Score and the game-end flag are exposed through accessors so other code can update them, and
 * touches stop swapping the pieces once the flag is set.
 */
package com.draledex.two.color.dots;

import android.annotation.SuppressLint;
import android.view.Display;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class SceneBrainRushGamePlay extends CommonScene implements IOnSceneTouchListener {

    private GameActivity mMain;
    private Sprite bg;
    private BrainRushGameObject CircleGameObject;
    private BrainRushGameObject SquareGameObject;
    /**
     * Pool of six hurdles reused for every spawn; a hurdle is free to be picked while its
     * on-screen flag is false.
     */
    private ArrayList<BrainRushHurdle> hurdlesList;

    private BrainRushHurdle circle;

    private BrainRushHurdle square;

    private BrainRushHurdle circle1;

    private BrainRushHurdle square1;

    private BrainRushHurdle circle2;

    private BrainRushHurdle square2;

    private Text scoreText;
    private int height;
    float xPosition;
    private boolean isRotating = false;
    private int score = 0;
    private boolean isGameEnd = false;
    /**
     * True while a spawn timer is pending; startGame does nothing while it is set, so a second
     * call cannot queue another timer.
     */
    private boolean isGameRunning = false;
    /**
     * Delay in seconds before the next spawn; 0.5 applies only to the first hurdle, and every
     * later spawn resets it from the score.
     */
    private float restTime = 0.5f;

    /**
     * required Initialization for scene
     */
    public SceneBrainRushGamePlay(GameActivity pMain) {
        mMain = pMain;
        setBasicContents();
    }

    private void setBasicContents() {
        hurdlesList = new ArrayList<BrainRushHurdle>();


        bg = new Sprite(0, 0, mMain.getFbTextureManager().mBgTextureRegion, mMain.getVertexBufferObjectManager());

        // All six hurdles start invisible at negative, off-screen coordinates; the last argument
        // is 0 for circle-textured hurdles and 1 for cube-textured ones.
        circle = new BrainRushHurdle(mMain, -40, -60, mMain.getFbTextureManager().mBCircle,
                mMain.getVertexBufferObjectManager(), 0);

        square = new BrainRushHurdle(mMain, -60, -60, mMain.getFbTextureManager().mBCube,
                mMain.getVertexBufferObjectManager(), 1);


        circle1 = new BrainRushHurdle(mMain, -60, -60, mMain.getFbTextureManager().mBCircle,
                mMain.getVertexBufferObjectManager(), 0);

        square1 = new BrainRushHurdle(mMain, -60, -60, mMain.getFbTextureManager().mBCube,
                mMain.getVertexBufferObjectManager(), 1);


        circle2 = new BrainRushHurdle(mMain, -60, -60, mMain.getFbTextureManager().mBCircle,
                mMain.getVertexBufferObjectManager(), 0);

        square2 = new BrainRushHurdle(mMain, -60, -60, mMain.getFbTextureManager().mBCube,
                mMain.getVertexBufferObjectManager(), 1);

        hurdlesList.add(circle);
        hurdlesList.add(square);
        hurdlesList.add(circle1);
        hurdlesList.add(square1);
        hurdlesList.add(circle2);
        hurdlesList.add(square2);


        // Must run before the loop below, because it creates the two player pieces that every
        // hurdle receives; run later, the hurdles would be handed null.
        setPropertion();


        // Track line centered on xPosition and stretched to the display height read in
        // setPropertion.
        Sprite sprite = new Sprite(xPosition - (mMain.getFbTextureManager().mBLine.getWidth() / 2), 0, mMain.getFbTextureManager().mBLine, mMain.getVertexBufferObjectManager());
        sprite.setHeight(height);
        scoreText = new Text(140, 50, mMain.getFbFontManager().mFontButton, "Tap to Start", 15, mMain.getVertexBufferObjectManager());

        attachChild(bg);
        attachChild(sprite);


        // Hurdles are attached before the score text and player pieces, so those draw over them;
        // the square, attached last, covers the circle until the first touch moves it.
        for (int i = 0; i < hurdlesList.size(); i++) {
            attachChild(hurdlesList.get(i));
            hurdlesList.get(i).setVisible(false);
            hurdlesList.get(i).setOnScreen(false);
            hurdlesList.get(i).setCircle(CircleGameObject);
            hurdlesList.get(i).setSquare(SquareGameObject);
        }
        attachChild(scoreText);
        attachChild(CircleGameObject);
        attachChild(SquareGameObject);

        setOnSceneTouchListener(this);
    }

    @SuppressLint("NewApi")
    public void setPropertion() {

        // Reads raw display pixels, while the positions set below are in camera units.
        Display display = mMain.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        height = display.getHeight();

        // scale the player objects relative to a 480x800 reference screen
        float obWidth = 120 * ((float) GameActivity.CAMERA_WIDTH / width);
        // Same factor on the vertical axis, e.g. a display twice as tall as CAMERA_HEIGHT gives
        // 120 * 0.5 = 60.
        float obHight = 120 * ((float) GameActivity.CAMERA_HEIGHT / height);


        // Horizontal center of the lane in camera units; hurdles and both pieces are centered on
        // it.
        xPosition = 240;


        // Both pieces get the same position and size, so whichever one is on screen sits exactly
        // where the other was.
        CircleGameObject = new BrainRushGameObject(mMain, xPosition - (obWidth / 2),
                620, obWidth, obHight,
                mMain.getFbTextureManager().mBCircle, mMain.getVertexBufferObjectManager(), 70, 70);

        SquareGameObject = new BrainRushGameObject(mMain, xPosition - (obWidth / 2),
                620, obWidth, obHight,
                mMain.getFbTextureManager().mBCube, mMain.getVertexBufferObjectManager(), 70, 70);


    }

    @Override
    public void startGame() {

        if (!isGameRunning) {
            isGameRunning = true;
            // Drops every update handler on this scene, including the spent one-shot timer from
            // the previous spawn, before the next one is added.
            clearUpdateHandlers();
            registerUpdateHandler(new TimerHandler(restTime, false, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    // Once the game has ended the chain stops: no hurdle spawns, startGame is not
                    // called again, and isGameRunning stays true.
                    if (!isGameEnd) {
                        BrainRushHurdle hurdle = getRandomHurdle();
                        hurdle.setVisible(true);
                        // Centers the hurdle on the lane and puts it at the top edge before
                        // marking it as on screen.
                        hurdle.setX(xPosition - (hurdle.getWidth() / 2));
                        hurdle.setY(0);
                        hurdle.setOnScreen(true);
                        // Cleared before the recursive startGame call so its guard lets the next
                        // timer through.
                        isGameRunning = false;
                        // Delay for the next spawn by score, e.g. score 7 gives 1.0 s, 15 gives
                        // 0.9 s, and 20 or more gives 0.8 s.
                        if (score < 10) {

                            restTime = 1.0f;


                        } else if (score < 20) {

                            restTime = 0.9f;
                        } else {

                            restTime = 0.8f;
                        }

                        startGame();
                    }
                }
            }));
        }

    }


    /**
     * Picks uniformly among hurdles whose on-screen flag is false; when all six are on screen, or
     * any exception occurs, it falls back to the first hurdle in the pool, which the caller then
     * moves back to the top.
     */
    private BrainRushHurdle getRandomHurdle() {
        BrainRushHurdle randHurdle = null;
        try {
            ArrayList<BrainRushHurdle> tempList = new ArrayList<BrainRushHurdle>();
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

    @Override
    public Text getScoreText() {
        return scoreText;
    }

    @Override
    public int getScore() {
        return score;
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
    public void setGameEnd(boolean isEnd) {
        this.isGameEnd = isEnd;
    }

    @Override
    public MainGameObject getGameObject() {
        return CircleGameObject;
    }

    @Override
    public MainGameObject getGameObject1() {
        return CircleGameObject;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Only the first touch still finds the prompt text; replacing it with the score
                // makes later touches skip this block.
                if (scoreText.getText().equals("Tap to Start")) {
                    scoreText.setText(getScore() + "");
                    scoreText.setX(25);
                    scoreText.setY(25);

                    startGame();
                }
                if (!isGameEnd) {
                    // A press shows the square: the circle is parked far off-screen at x -1000 and
                    // the square takes the circle's x position.
                    float x = CircleGameObject.getX();

                    CircleGameObject.setX(-1000);
                    SquareGameObject.setX(x);

                }

                break;
            case TouchEvent.ACTION_UP:
                // Like the swap on ACTION_DOWN, skipped once the game has ended.
                if (!isGameEnd) {
                    // A release reverses the swap, so the square is shown only while a finger is
                    // down.
                    float x = SquareGameObject.getX();

                    SquareGameObject.setX(-1000);
                    CircleGameObject.setX(x);
                }

                break;
            default:
                break;

        }
        // Every touch is reported as handled.
        return true;
    }
}
