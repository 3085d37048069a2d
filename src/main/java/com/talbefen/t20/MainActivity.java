/*
 * A one-over cricket mini-game built from Android view handlers that swap whole layouts with
 * setContentView. The flow runs from a splash screen to a main screen, then to a stadium choice,
 * then to a screen showing a random target and team flag. The game then alternates between
 * play_start and one of the four short_* shot handlers, six times. Each shot draws a random run
 * value, records it per ball, plays a matching sound and gif, and redraws the over scoreboard. On
 * the seventh call, play_start shows the result by comparing total_score with target; all game
 * state lives in instance fields shared by these handlers.
 */
package com.talbefen.t20;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    int current_ball = 0; //Balls played out of 6 balls
    int stadium_selected; //keep track of stadium selection
    int current_score = 0; //not used yet
    int score = 0; //the score that would achieved by a player owns a ball
    int total_score = 0; //Current Total Scores of A Team during playing
    TextView runs_to_win;

    /**
     * Each shot picks one of these six entries uniformly, so every value has a one-in-six chance;
     * 5 cannot occur.
     */
    int[] static_score = {1, 2, 3, 4, 6, 0};//Possible scores of a single ball
    /**
     * Seven slots let ball numbers 1 to 6 index directly, and the scoreboard loop starts at index
     * 1.
     */
    int[] score_board = {0, 0, 0, 0, 0, 0, 0};//Current Scores during delivery with each ball

    /**
     * Index 0 is a placeholder, so the team values 1 and 2 line up with their names.
     */
    String[] teams_names = {"none", "pakistan", "india"};
    Random rand = new Random();
    //Create random target runs and team's slot
    int target = rand.nextInt(15) + 16;
    /**
     * Gives 1 or 2; everywhere below, 1 shows the Pakistan flag and any other value shows India.
     */
    int team = rand.nextInt(2) + 1;
    //Admobs stuff
    AdRequest adRequest = new AdRequest.Builder()
            .setRequestAgent("android_studio:ad_template").build();
    /**
     * Null until the first 4 or 6 is scored; each such shot replaces it with a new instance.
     */
    private InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views must be looked up after the layout that contains them is set, so the banner lookup
        // follows this call.
        setContentView(R.layout.splash);
        MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.welcome);
        mPlayer.start();

        AdView adViewbottom = findViewById(R.id.adViewsplash);
        adViewbottom.loadAd(adRequest);


    }

    /**
     * Moves from the splash screen to the main screen, with its own sound and banner.
     */
    public void splash_next(View view){
        MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.pakistanvsindia);
        mPlayer.start();

        setContentView(R.layout.activity_main);
        AdView adViewbottom = findViewById(R.id.admain);
        adViewbottom.loadAd(adRequest);


    }

    public void stadiums(View view) {

        setContentView(R.layout.stadiums);
    }

    public void st1_selected(View view) {

        stadium_selected = 1;
        runs_to_win_settings();
    }

    public void st2_selected(View view) {

        stadium_selected = 2;
        runs_to_win_settings();

    }

    /**
     * Called after a stadium is picked; it shows the target and the flag for the randomly chosen
     * team.
     */
    public void runs_to_win_settings() {
        MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.letsplay);
        mPlayer.start();
        setContentView(R.layout.runs_to_win);//Runs to win mentioned here
        runs_to_win=findViewById(R.id.textView3);
        ImageView stadium_pic = findViewById(R.id.imageView6);
        Log.i("team ", "is " + team);
        Log.i("target ", "is " + target);
        Log.i("stadium ", "is " + stadium_selected);
        // Appending a string makes this the CharSequence overload; passing the int alone would
        // select setText(int), which treats it as a resource id.
        runs_to_win.setText(target+" ");
        // stadium_selected defaults to 0, and any value other than 1 shows the second stadium.
        if (stadium_selected == 1) {
            stadium_pic.setImageResource(R.drawable.stadium1);
        } else {
            stadium_pic.setImageResource(R.drawable.stadium2);
        }
        ImageView team_flag = findViewById(R.id.imageView5);
        if (team == 1) {
            team_flag.setImageResource(R.drawable.pakistan);
        } else {
            team_flag.setImageResource(R.drawable.india);
        }

    }

    public void play_start(View view) {
        // Values 0 to 5 advance to the next ball, giving balls 1 to 6. After the sixth shot
        // current_ball is 6, so the next tap shows the result instead.
        if (current_ball <= 5) {
            setContentView(R.layout.play);
            current_ball++;
            Log.i("current_ball ", "is " + current_ball);

        } else {
            Log.i("Match ended ", "at balls " + current_ball + " Scores =" + total_score + " And target is =" + target);
            setContentView(R.layout.result);
            AdView adViewbottom = findViewById(R.id.adViewbottom);
            adViewbottom.loadAd(adRequest);
            ImageView team_flag = findViewById(R.id.imageView13);
            if (team == 1) {
                team_flag.setImageResource(R.drawable.pakistan);
            } else {
                team_flag.setImageResource(R.drawable.india);
            }
            TextView lose_or_won=findViewById(R.id.textView9);
            // Winning needs more runs than the target: with target 20, a total of 21 wins, 20 ties
            // and 19 loses.
            if(target == total_score)
            {
                //Draw
                lose_or_won.setText("!Match Tie!");

            }
            else if(target<total_score)
            {
                //Won
                lose_or_won.setText("!Won!");
                MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.won);
                mPlayer.start();

            }
            else {

                //Lose
                MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.lose);
                mPlayer.start();
                lose_or_won.setText("!Lose!");
            }

        }

    }

    public void short_right(View view) {

        short_logic();
    }

    public void short_left(View view) {

        short_logic();
    }

    public void short_up(View view) {

        short_logic();
    }

    public void short_down(View view) {

        short_logic();

    }

    public void short_logic() {

        // The layout is set first because every findViewById below relies on it.
        setContentView(R.layout.short_score);

        int randomIndex = rand.nextInt(static_score.length);
        score = static_score[randomIndex];//Extracting Scores Randomly from list of arrays
        // play_start has already incremented current_ball, so the first ball writes slot 1.
        score_board[current_ball] = score;//Store current ball scores into the team slot
        total_score = total_score + score;//Addition of new score
        //Admobs code
        AdView adViewscore = findViewById(R.id.adViewscore);
        adViewscore.loadAd(adRequest);
        AdView adViewscore2 = findViewById(R.id.adViewscore2);
        adViewscore2.loadAd(adRequest);
        //Gif stuff
        WebView webview = findViewById(R.id.webview1);
        webview.getSettings().setJavaScriptEnabled(true);
        // The asset name comes from the run value; for example, a 4 loads 4.gif from the assets
        // folder.
        webview.loadUrl("file:///android_asset/"+score+".gif");
        //Sound stuff
        if(score == 0){
            MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.z0);
            mPlayer.start();

        }
        else if(score == 1){
            MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.z1);
            mPlayer.start();

        }
        else if(score == 2){
            MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.z2);
            mPlayer.start();

        }
        else if(score == 3){
            MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.z3);
            mPlayer.start();

        }
        else if(score == 4){
            MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.z4);
            mPlayer.start();
            // Only boundaries, meaning 4 and 6, request an interstitial.
            loadNewInterstitial();
        }
        else if(score == 6){
            MediaPlayer mPlayer=MediaPlayer.create(this, R.raw.z6);
            mPlayer.start();
            loadNewInterstitial();
        }

        TextView total_score_banner=findViewById(R.id.textView7);
        total_score_banner.setText("T="+total_score);
        TextView score_banner=findViewById(R.id.textView8);
        // Concatenation with an empty string avoids the setText(int) resource-id overload.
        score_banner.setText(score+"");

        ImageView team_flag = findViewById(R.id.imageView12);
        if (team == 1) {
            team_flag.setImageResource(R.drawable.pakistan);
        } else {
            team_flag.setImageResource(R.drawable.india);
        }

        // Played balls show their runs and unplayed ones show a star. For example, with
        // current_ball 2 and shots of 4 then 0, the result is "4|0|*|*|*|*|".
        String temp_score_board="";
        for(int i =1;i<score_board.length;i++)
        {
            if(i>current_ball)
            {
                //balls not played yet
                temp_score_board=temp_score_board+"*|";

            }
            else {
                //write previous scores of every ball here
                temp_score_board = temp_score_board+(score_board[i]+"|");
            }
        }
        TextView over_score_banner=findViewById(R.id.textView6);
        over_score_banner.setText(temp_score_board);

    }
    // Start admobs interstitial
    private InterstitialAd newInterstitialAd() {
        // The listener shows the ad as soon as it loads, so loading and showing are one step for
        // the caller.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // No retry here: the next 4 or 6 loads a new ad.
            }

            @Override
            public void onAdClosed() {

            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        // This reads the field rather than the ad that fired the callback, and it shows nothing
        // unless that instance reports it is loaded.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {
        // This local request shadows the field, so each interstitial load gets a freshly built
        // request.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void loadNewInterstitial() {
        // Create a new interstitial ad and load it; it is shown once loaded.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // The toast appears right away, while the load finishes later through the listener.
        Toast.makeText(this, "Loading ads ", Toast.LENGTH_SHORT).show();
    }
// end Admobs interstitial


}
