/*
 * Runs a timed true-or-false colour game: each round paints a colour word on a wheel, and the
 * player taps yes or no before the wheel fills. onCreate prepares the timer runnable and life
 * icons. A tap on the start panel calls startGame, and resetTimer then picks a colour from
 * ColorManager and runs a background thread that fills the wheel. An answer in onClick or a
 * timeout from that thread ends the round through isAnswerd, and a miss costs a life. Losing the
 * last life calls gameOver, which stores the best score through SharedPrefManager.
 */
package com.draledex.truecolors;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledex.impossiblecolors.managers.SharedPrefManager;
import com.draledex.two.color.dots.PluginBaseActivity;
import com.elvevia.trueorfalse.color.R;

import java.util.ArrayList;

public class ColorMainActivity extends Activity implements View.OnClickListener {

    private ColorManager colorManager;
    private ColorBo selectedColorBo = null;
    private ProgressWheel progressWheel, progressStart;
    /**
     * progress is the answer timer, raised by 2 on the timer thread and zeroed before each round;
     * progress2 feeds only the start-wheel loop in setRunable2.
     */
    private int progress = 0,progress2 = 0;
    /**
     * Counts rounds answered correctly since startGame; it picks the colour pool in
     * ColorManager.getColorBo and is compared with the stored best in gameOver.
     */
    private int score = 0;
    private TextView scoreTextView;
    // Read by the timer thread and set from the UI thread.
    volatile boolean isGameOver = false;
    /**
     * Set true on the first tap to start and never cleared here, so after game over the answer
     * buttons are held back by isGameOver instead.
     */
    boolean isGameStarted = false;
    /**
     * Cleared when a round's colour is shown and set by an answer or a handled timeout; the timer
     * thread leaves its loop once it sees true.
     */
    volatile boolean isAnswerd = false;
    private TextView lifeLineTextView;
    /**
     * onCreate and retry reload this from SharedPrefManager, so the default of 3 is replaced
     * before play.
     */
    private int lifeLine = 3;
    private LinearLayout lifeLineContainer;
    private ArrayList<ImageView> lifeLineList;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_wheel_activity);

        progressWheel = (ProgressWheel) findViewById(R.id.progressBarTwo);

        progressStart = (ProgressWheel) findViewById(R.id.prg_start);

        colorManager = new ColorManager();

        scoreTextView = (TextView) findViewById(R.id.tv_score);

        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        findViewById(R.id.btn_retry).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.btn_lb).setOnClickListener(this);
        findViewById(R.id.rl_tap_to_start).setOnClickListener(this);

        findViewById(R.id.rl_tap_to_start).setVisibility(View.VISIBLE);

        sharedPref = new SharedPrefManager();

        progressStart.setProgress(360);
        progressStart.setBarColor(colorManager.getColorBosList().get(2).getColor());
        progressStart.setTextColor(colorManager.getColorBosList().get(2).getColor());
        progressStart.setText(colorManager.getColorBosList().get(2).getText());
        // Builds progressRunnable, which resetTimer hands to each new timer thread, so this must
        // run before any round starts.
        setRunable();
        lifeLine = sharedPref.getLifeLine(this);



        lifeLineList = new ArrayList<ImageView>();
        lifeLineContainer = (LinearLayout) findViewById(R.id.ll_life_line);

        addLifeLineView();
    }

    public void addLifeLineView(){
        try{
            // Clearing both the views and the list keeps lifeLineList index i matching the i-th
            // icon after a rebuild such as retry.
            lifeLineContainer.removeAllViews();
            lifeLineList.clear();
        }catch (Exception e){
            e.printStackTrace();
        }

        // The icon count is read from storage on each rebuild; a stored value of 3 adds three lit
        // icons.
        for(int i = 0; i < sharedPref.getLifeLine(this); i++) {
            ImageView myImageView = new ImageView(this);
            myImageView.setBackgroundResource(R.drawable.life_line);
            lifeLineList.add(myImageView);
            lifeLineContainer.addView(myImageView);
        }
    }


    private void refreshLifeLine() {
        // The first lifeLine icons stay lit and the rest turn off: with three icons and lifeLine
        // 1, icon 0 is on and icons 1 and 2 are off.
        for(int i = 0; i<lifeLineList.size(); i++){
            if(i < lifeLine) {
                lifeLineList.get(i).setBackgroundResource(R.drawable.life_line);
            } else {
                lifeLineList.get(i).setBackgroundResource(R.drawable.life_line_off);
            }
        }
    }

    private void startGame(){
        isGameStarted = true;
        score = 0;
        scoreTextView.setText("0");
        progressWheel.setText("");
        isGameOver = false;

        findViewById(R.id.rl_game_over).setVisibility(View.GONE);
        resetTimer();
    }

    private void resetTimer() {
        // The Handler belongs to the calling thread, the UI thread for every caller shown, so
        // round setup runs there after 100 ms; the delay also gives the previous timer thread,
        // which checks isAnswerd every 10 ms, time to leave its loop before isAnswerd is cleared
        // below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The colour depends on the current score, and a correct answer is counted before
                // this runs, so the pool widens from the first 3 entries to all entries once score
                // reaches 3.
                selectedColorBo = colorManager.getColorBo(score);

                if (selectedColorBo != null) {
                    progressWheel.setBarColor(selectedColorBo.getColor());
                    progressWheel.setTextColor(selectedColorBo.getColor());
                    progressWheel.setText(selectedColorBo.getText());

                    progress = 0;
                    progressWheel.resetCount();
                    isAnswerd = false;

                    // Only start a new timer thread when no previous one is still running
                    if (progressThread == null || (progressThread != null && !progressThread.isAlive())) {
                        progressThread = new Thread(progressRunnable);
                        progressThread.start();
                    }

                }
            }
        }, 100);
    }

    private void setRunable2() {
        Runnable runnable2 = new Runnable() {
            public void run() {
                // progress2 is reset to 0 at 360 and so stays below 361, which keeps this loop
                // turning the start wheel by 2 every 10 ms.
                while (progress2 < 361 ) {
                    progressStart.incrementProgress(2);

                    progress2+=2;
                    if(progress2 >= 360){
                        progress2 = 0;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        Thread t2 = new Thread(runnable2);
        t2.start();

    }

    private void setRunable() {
        progressRunnable = new Runnable() {
            public void run() {
                // Each pass adds 2 and sleeps 10 ms, so an unanswered round ends when progress
                // reaches 362 after 181 passes, about 1.8 s of sleep; an answer or game over stops
                // it at the next check.
                while (progress < 361 && !isAnswerd && !isGameOver) {

                    progressWheel.incrementProgress(2);

                    progress+=2;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                // Time ran out without an answer: lose a life
                if(!isAnswerd) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // An answer given after the loop ended keeps the life.
                            if (isAnswerd) {
                                return;
                            }
                            // With lives to spare a timeout counts as a wrong answer: lifeLine 2
                            // becomes 1, the round is marked handled and the next one starts.
                            if (lifeLine > 1) {

                                lifeLine--;

                                refreshLifeLine();
                                isAnswerd = true;
                                resetTimer();
                            }else {
                                lifeLine--;

                                if (lifeLine < 0) {
                                    lifeLine = 0;
                                }
                                refreshLifeLine();

                                gameOver();
                            }
                        }
                    });
                }
            }
        };

    }

    private  Runnable progressRunnable ;
    private Thread progressThread;


    public void gameOver(){
        // The guard makes repeated calls do nothing after the first, and setting isGameOver ends
        // the timer loop at its next check and blocks the answer buttons.
        if(!isGameOver) {
            isGameOver = true;

            findViewById(R.id.rl_game_over).setVisibility(View.VISIBLE);
            progressWheel.setText("");
            progressWheel.resetCount();
            // A tie counts as a new best: a stored best of 5 and a score of 5 saves 5 again and
            // shows the congratulations image.
            if (sharedPref.getColorBestScore(this) <= score) {
                sharedPref.setColorBestScore(this, score);
                ((TextView) findViewById(R.id.tv_topscore)).setText("" + score);
                ((TextView) findViewById(R.id.tv_bestScore)).setText("");
                findViewById(R.id.img_congrats_text).setVisibility(View.VISIBLE);
                findViewById(R.id.img_best_score).setVisibility(View.GONE);
            } else {
                ((TextView) findViewById(R.id.tv_topscore)).setText("" + score);
                ((TextView) findViewById(R.id.tv_bestScore)).setText("" + sharedPref.getColorBestScore(this));
                findViewById(R.id.img_congrats_text).setVisibility(View.GONE);
                findViewById(R.id.img_best_score).setVisibility(View.VISIBLE);
            }

            PluginBaseActivity.CheckForRateUsDialog(this);
            // Submission and the interstitial go through the shared activity handle only when it
            // is set; any exception they throw is caught and dropped.
            try{
                if(ColorConstant.mMain != null) {
                    ColorConstant.mMain.SubmitScore(score);
                    ColorConstant.mMain.displayInterstitial();
                }
            }catch (Exception e){

            }
        }
    }
    SharedPrefManager sharedPref;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                // Answers are ignored before tap-to-start, after game over, and from an answer or
                // timeout until the next colour shows.
                if(isGameStarted && !isGameOver && !isAnswerd) {
                    // No is correct when the word does not match its paint, stored as
                    // ColorConstant.FALSE; a correct answer adds 1 and starts the next round
                    // without touching lives.
                    if (selectedColorBo.getState() == ColorConstant.FALSE) {
                        score++;
                        scoreTextView.setText(""+score);

                        isAnswerd = true;
                        resetTimer();
                    } else {

                        // Wrong answers follow the timeout rules: above 1 life lose one and
                        // continue, otherwise drop to 0, clamped, and end the game.
                        if (lifeLine > 1) {
                            lifeLine--;
                            refreshLifeLine();
                            isAnswerd = true;
                            resetTimer();
                        } else {
                            lifeLine--;
                            if (lifeLine < 0) {
                                lifeLine = 0;
                            }
                            refreshLifeLine();
                            gameOver();
                        }
                    }
                }
                break;
            case R.id.btn_yes:
                if(isGameStarted && !isGameOver && !isAnswerd) {
                    if (selectedColorBo.getState() == ColorConstant.TRUE) {
                        score++;
                        scoreTextView.setText(""+score);

                        isAnswerd = true;
                        resetTimer();
                    } else {
                        if (lifeLine > 1) {
                            lifeLine--;
                            refreshLifeLine();
                            isAnswerd = true;
                            resetTimer();
                        } else {
                            lifeLine--;
                            if (lifeLine < 0) {
                                lifeLine = 0;
                            }
                            refreshLifeLine();
                            gameOver();
                        }
                    }

                }
                break;

            case R.id.rl_tap_to_start:

                findViewById(R.id.rl_tap_to_start).setVisibility(View.GONE);
                startGame();

                break;
            case R.id.btn_retry:

                // Retry restores only the start panel and lives; isGameOver stays true until the
                // next tap to start runs startGame, so answers stay ignored in between.
                findViewById(R.id.rl_tap_to_start).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_game_over).setVisibility(View.GONE);
                lifeLine = sharedPref.getLifeLine(this);

                addLifeLineView();
                try{
                    if(ColorConstant.mMain != null)
                    {
                        ColorConstant.mMain.loadAd();
                    }
                }catch (Exception e){

                }
                break;
            case R.id.btn_lb:
                PluginBaseActivity.openStorePage(this);
                break;
            case R.id.ll_share:

                // The text quotes the stored best score, not the score just played, plus a store
                // link built from this package name.
                String SHARE_LINK = "" + "I am playing this Android game. Just Scored " + sharedPref.getColorBestScore(ColorMainActivity.this) + " in " + getString(R.string.app_name) + " .Could You beat my Score. Just Play https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/jpeg");
                String shareSubject = "I found a cool Puzzle game";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, SHARE_LINK);
                Uri imageUri = Utils.savebitmap(findViewById(R.id.rl_game));
                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;

            default:
                break;

        }
    }

}
