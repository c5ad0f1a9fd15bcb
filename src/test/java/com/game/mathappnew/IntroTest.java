/*
 * Drives IntroActivity through its four panels by clicking each panel's own forward and back
 * buttons and comparing the window's visible texts after every click. It then checks that the last
 * panel's forward button and the skip text both start BottomNavigatoinActivity and finish the
 * intro. The helper `shown` clicks first and reads afterwards, so each assertion sees the panel
 * that the click led to.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 29: IntroActivity's four panels, next/back, skip or start -> BottomNavigatoinActivity. */
public class IntroTest extends GameTestBase {

    /**
     * These are the exact texts the panels must show, in panel order; any wording change in the
     * layouts has to be copied here.
     */
    static final String PLAY = "Play quick math battles: answer each question with the keypad before the time runs out.";
    static final String OPPONENT = "Play a random opponent or challenge one of your friends.";
    static final String MODES = "Pick a mode: addition, subtraction, multiplication, division or mixed. Higher levels unlock harder modes.";
    static final String REWARDS = "Use hints, win matches, earn diamonds and climb the leaderboard!";

    /**
     * A clickId of 0 means read without clicking, which is safe as a sentinel because Android
     * resource ids are never 0.
     */
    static List<String> shown(Activity intro, int clickId) {
        if (clickId != 0) {
            intro.findViewById(clickId).performClick();
        }
        return visibleTexts(intro.getWindow().getDecorView());
    }

    @Test
    public void nextAndBackWalkThePanelsAndTheLastOneStartsHome() {
        Activity intro = start(IntroActivity.class, new Intent(app(), IntroActivity.class));
        // Only the first panel shows "Welcome!", so the list for the other panels has just two
        // entries.
        assertEquals(Arrays.asList("Skip", "Welcome!", PLAY), shown(intro, 0));
        assertEquals(Arrays.asList("Skip", OPPONENT), shown(intro, R.id.btn_intro_right));
        // Each panel has its own buttons (right, right2, right3, right4 and left2 to left4), so
        // after going back the test must press the earlier panel's forward button again before
        // moving on.
        assertEquals(Arrays.asList("Skip", "Welcome!", PLAY), shown(intro, R.id.btn_intro_left2));
        shown(intro, R.id.btn_intro_right);
        assertEquals(Arrays.asList("Skip", MODES), shown(intro, R.id.btn_intro_right2));
        assertEquals(Arrays.asList("Skip", OPPONENT), shown(intro, R.id.btn_intro_left3));
        shown(intro, R.id.btn_intro_right2);
        assertEquals(Arrays.asList("Skip", REWARDS), shown(intro, R.id.btn_intro_right3));
        assertEquals(Arrays.asList("Skip", MODES), shown(intro, R.id.btn_intro_left4));
        shown(intro, R.id.btn_intro_right3);
        // The fourth panel's forward button leaves the screen instead of showing a panel, so the
        // test clicks it directly rather than reading texts.
        intro.findViewById(R.id.btn_intro_right4).performClick();
        assertEquals(BottomNavigatoinActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        // isFinishing shows that the intro closed itself, so Back does not return to it.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipStartsHomeFromTheFirstPanel() {
        Activity intro = start(IntroActivity.class, new Intent(app(), IntroActivity.class));
        intro.findViewById(R.id.txt_intro_skip).performClick();
        assertEquals(BottomNavigatoinActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
