/*
 * Robolectric tests that drive MainActivity through its splash, main, stadium, shot and result
 * screens by clicking views found by their visible text. They then check the score board, the
 * running total, the target, the pictures shown and the ad toast. Some tests also read or
 * overwrite the activity's fields directly to pin down randomness or jump to the result.
 */
package com.talbefen.t20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt before each test, so no score or screen carries over between tests.
     */
    MainActivity activity;

    @Before
    public void launch() {
        // Robolectric decodes no sound: give every sound media info so that MediaPlayer.create answers.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // setup() runs the activity through create, start and resume, so its views exist before
        // any press.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks each label in turn, using the first view whose text contains it. A label with no
     * match throws on get(0), and a view whose click reaches no listener fails with the label as
     * the message.
     */
    void press(String... labels) {
        for (String label : labels) {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(label, found.get(0).performClick());
        }
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    int picture(int id) {
        // Gives back the resource id the drawable was built from, so it can be compared with
        // R.drawable constants.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    int flag() {
        // Team 1 expects the Pakistan flag, and any other value expects India.
        return activity.team == 1 ? R.drawable.pakistan : R.drawable.india;
    }

    @Test
    public void launchShowsTheSplash() {
        assertNotNull(activity.findViewById(R.id.adViewsplash));
        press("Start");
    }

    @Test
    public void splashLeadsToTheMainScreenAndTheStadiums() {
        press("Start");
        assertNotNull(activity.findViewById(R.id.admain));
        press("choose a stadium");
        press("Stadium 2");
    }

    @Test
    public void aStadiumShowsTheRunsToWin() {
        press("Start", "choose a stadium", "Stadium 1");
        int target = Integer.parseInt(text(R.id.textView3).trim());
        assertTrue(target >= 16 && target <= 30);
        assertEquals(R.drawable.stadium1, picture(R.id.imageView6));
        assertEquals(flag(), picture(R.id.imageView5));
    }

    @Test
    public void aFourShowsItsRunsAndLoadsAnAd() throws Exception {
        // Every draw now returns 3, and with that the Left shot is expected to score 4.
        activity.rand = new Random() {
            @Override
            public int nextInt(int bound) {
                return 3;
            }
        };
        press("Start", "choose a stadium", "Stadium 2", "Play", "Left");
        assertEquals("4", text(R.id.textView8));
        assertEquals("T=4", text(R.id.textView7));
        assertEquals("4|*|*|*|*|*|", text(R.id.textView6));
        assertEquals(flag(), picture(R.id.imageView12));
        assertEquals("file:///android_asset/4.gif", shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
        // Throws if the GIF the web view loaded is not among the app's assets.
        activity.getAssets().open("4.gif").close();
        // The expected text keeps its trailing space, and only one toast may have appeared.
        assertEquals("Loading ads ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void sixBallsEndInTheResult() {
        press("Start", "choose a stadium", "Stadium 1", "Play");
        String board = "";
        int total = 0;
        for (String shot : new String[] {"Up", "Down", "Left", "Right", "Up", "Down"}) {
            press(shot);
            int runs = Integer.parseInt(text(R.id.textView8));
            assertTrue(Arrays.asList(0, 1, 2, 3, 4, 6).contains(runs));
            board += runs + "|";
            total += runs;
            // After runs 4 and 1 the board is "4|1|" plus six "*|", cut to 12 characters:
            // "4|1|*|*|*|*|".
            assertEquals((board + "*|*|*|*|*|*|").substring(0, 12), text(R.id.textView6));
            assertEquals("T=" + total, text(R.id.textView7));
            press("Next");
        }
        assertEquals(total == activity.target ? "!Match Tie!" : total > activity.target ? "!Won!" : "!Lose!", text(R.id.textView9));
        assertEquals(flag(), picture(R.id.imageView13));
    }

    @Test
    public void theResultComparesTheTotalWithTheTarget() {
        // Setting the ball count to 6 makes play_start(null) go straight to the result screen.
        activity.current_ball = 6;
        activity.target = 20;
        String[] results = {"!Lose!", "!Match Tie!", "!Won!"};
        for (int total = 19; total <= 21; total++) {
            activity.total_score = total;
            activity.play_start(null);
            // A total of 19 picks index 0 ("!Lose!"), 20 picks the tie and 21 picks "!Won!".
            assertEquals(results[total - 19], text(R.id.textView9));
        }
    }
}
