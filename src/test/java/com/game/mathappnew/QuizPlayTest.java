/*
 * Plays whole matches on MainActivity through MatchTestBase: bot matches started from
 * SearchActivity, and friend matches set up as an accepted challenge. Each test first reads the
 * right answers from the server, then keys digits on the keypad, checks the score, question
 * counter and clock after each pause, and lets the match time run out to reach WinnerActivity.
 * Hints, skip and time freeze are checked against the counts the server keeps. The last two tests
 * cover a friend score that cannot be posted and leaving a match through the exit popup, once
 * while offline.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import com.game.mathappnew.Popups.PopupExit;
import com.game.mathappnew.Popups.WaitPopup;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityMainBinding;

/** Job 10 (quiz play: keypad, scoring, timer, hints, the end of a match) and job 11 (leaving a match). */
public class QuizPlayTest extends MatchTestBase {

    private static String shown(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** The keypad, backspace, Enter and the hints: what issue 7 says stops taking taps after an answer. */
    private static List<View> answerControls(MainActivity game) {
        ActivityMainBinding b = game.binding;
        // Copied into an ArrayList because Arrays.asList is fixed-size and addAll on it would
        // throw.
        List<View> views = new ArrayList<>(Arrays.asList(keypad(game)));
        views.addAll(Arrays.asList(b.imgBackSpace, b.txtEnter, b.hint1, b.hint2, b.timeFreez));
        return views;
    }

    @Test
    public void botMatchScoresAnswersAndEndsOnTheWinnerScreen() throws Exception {
        String me = player("quinn");
        Intent main = botMatch();
        List<String> right = answers(main);
        MainActivity game = play(main);
        ActivityMainBinding b = game.binding;
        assertEquals("Question 1 of 10", shown(b.txtQuestionCount));
        assertEquals(main.getStringExtra("player2Name"), shown(b.txtOppName));

        // Typing an extra 9 and then backspace checks that backspace drops only the last digit.
        type(game, right.get(0) + "9");
        b.imgBackSpace.performClick();
        assertEquals(right.get(0), shown(b.txtAns));
        b.txtEnter.performClick();
        // A right answer in a bot match is worth 10.
        assertEquals("10", shown(b.txtScore));
        for (View view : answerControls(game)) {
            assertFalse("no taps until the next question", view.isEnabled());
        }
        idle(500);
        assertEquals("Question 2 of 10", shown(b.txtQuestionCount));
        assertEquals("", shown(b.txtAns));
        for (View view : answerControls(game)) {
            assertTrue(view.isEnabled());
        }

        answer(game, wrong(right.get(1)));
        // A wrong answer in a bot match takes 5 off: 10 - 5 = 5.
        assertEquals("5", shown(b.txtScore));
        // useransList keeps every entered answer in order, wrong ones included.
        assertEquals(Arrays.asList(right.get(0), wrong(right.get(1))), MainActivity.useransList);

        Intent next = timeUp(game);
        assertEquals(WinnerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bot", next.getStringExtra("userType"));
        assertEquals("5", prefs().getString(Constants.PlayerScore1, null));
        assertEquals("quinn", prefs().getString(Constants.UserOne, null));
        assertEquals(main.getStringExtra("player2Name"), prefs().getString(Constants.UserTwo, null));
        // The bot's answers are stored as one comma-separated string, one entry per question, 10
        // in all.
        assertEquals(10, prefs().getString(Constants.botAnsList, "").split(",").length);
        assertEquals(1, server.user(me).get("played"));
        // The server counts one played match and the final 5 points.
        assertEquals(5, server.user(me).get("points"));
    }

    @Test
    public void hintsEachSpendOneOnTheServerAndTimeFreezeStopsTheClock() throws Exception {
        String me = player("hana");
        Intent main = botMatch();
        List<String> right = answers(main);
        MainActivity game = play(main);
        ActivityMainBinding b = game.binding;
        // The key images, indexed by digit, which the 50/50 hint marks with a green box.
        ImageView[] keys = {b.img0, b.img1, b.img2, b.img3, b.img4, b.img5, b.img6, b.img7, b.img8, b.img9};

        // 50/50: the keys of the answer's digits turn green
        b.hint1.performClick();
        waitUntil("the hint spent", () -> (int) server.user(me).get("hint1") == 0);
        char first = right.get(0).charAt(0);
        // The answer's first character picks the key: for "47", '4' - '0' gives keys[4].
        waitUntil("keys highlighted", () -> shadowOf(keys[first - '0'].getDrawable()).getCreatedFromResId() == R.drawable.ic_green_box);
        for (int d = 0; d < 10; d++) {
            boolean green = shadowOf(keys[d].getDrawable()).getCreatedFromResId() == R.drawable.ic_green_box;
            // '0' + d is an int, so indexOf searches for that digit's character; a key is green
            // exactly when its digit occurs in the answer, so "47" greens keys 4 and 7 only.
            assertEquals("key " + d, right.get(0).indexOf('0' + d) >= 0, green);
        }
        assertEquals("0", shown(b.txtHint1Count));

        // full answer: the answer is filled in and entered
        b.hint2.performClick();
        // Hint 2 keys and enters the right answer itself, so the score goes from 0 to 10.
        waitUntil("the answer entered", () -> "10".equals(shown(b.txtScore)));
        assertEquals(0, server.user(me).get("hint2"));
        idle(500);
        assertEquals("Question 2 of 10", shown(b.txtQuestionCount));

        // skip: on to the next question, no points either way
        b.imgSkip.performClick();
        runUntil("the next question", () -> "Question 3 of 10".equals(shown(b.txtQuestionCount)));
        assertEquals(0, server.user(me).get("skip"));
        assertEquals("10", shown(b.txtScore));
        // A skipped question is recorded as "-".
        assertEquals(Arrays.asList(right.get(0), "-"), MainActivity.useransList);

        // the clock runs, and time freeze holds it for the server's booster time (10 s)
        String before = shown(b.tvTime);
        idle(3000);
        // The clock counts down once a second, so 3 s of idling lowers it by 3.
        assertEquals(Integer.parseInt(before) - 3, Integer.parseInt(shown(b.tvTime)));
        before = shown(b.tvTime);
        b.timeFreez.performClick();
        waitUntil("the clock frozen", () -> b.imgTimeIcon.getVisibility() == View.VISIBLE);
        assertEquals(0, server.user(me).get("freeze"));
        // The freeze lasts the server's 10 s: after 9 s the time is still hidden and unchanged,
        // after 10 s it shows again, and 2 more seconds lower it by 2.
        idle(9000);
        assertEquals(View.INVISIBLE, b.tvTime.getVisibility());
        assertEquals(before, shown(b.tvTime));
        idle(1000);
        assertEquals(View.VISIBLE, b.tvTime.getVisibility());
        idle(2000);
        assertEquals(Integer.parseInt(before) - 2, Integer.parseInt(shown(b.tvTime)));
    }

    @Test
    public void friendMatchScores15And7AndItsWaitPopupCloses() throws Exception {
        Intent main = friendMatch("fred", "fay");
        assertEquals("normal", main.getStringExtra("userType"));
        List<String> right = answers(main);
        MainActivity game = play(main);
        ActivityMainBinding b = game.binding;
        // Time freeze is hidden in friend matches.
        assertEquals(View.GONE, b.timeFreez.getVisibility());

        answer(game, right.get(0));
        // Friend matches score +15 right and -7 wrong: 15 - 7 = 8, and eight more right answers
        // give 8 + 8 × 15 = 128.
        assertEquals("15", shown(b.txtScore));
        answer(game, wrong(right.get(1)));
        assertEquals("8", shown(b.txtScore));
        for (int i = 2; i < right.size(); i++) {
            answer(game, right.get(i));
        }
        assertEquals("128", shown(b.txtScore));
        // After the last answer the wait popup shows, and every answer control stays disabled.
        Dialog wait = waitForDialog(WaitPopup.class);
        for (View view : answerControls(game)) {
            assertFalse(view.isEnabled());
        }

        // the friend posts a score too; at time's end both results meet on the server
        api().getPoint(friendAuth, friendId, "30", "40", main.getStringExtra("usercode"), prefs().getString(Constants.uid, ""), "2", right.get(0) + ",-").execute();
        Intent next = timeUp(game);
        assertFalse("the wait popup closes", wait.isShowing());
        assertEquals(WinnerActivity.class.getName(), next.getComponent().getClassName());
        // The winner screen receives "Normal", capitalised, while the match intent carried
        // "normal".
        assertEquals("Normal", next.getStringExtra("userType"));
        assertEquals("fay", prefs().getString(Constants.WinnerUsername, null));
        assertEquals("128", prefs().getString(Constants.PlayerScore1, null));
        assertEquals("30", prefs().getString(Constants.PlayerScore2, null));
        assertTrue(prefs().getString(Constants.playeroneans, "").startsWith(right.get(0) + "," + wrong(right.get(1)) + ","));
        assertEquals(128, server.user(prefs().getString(Constants.uid, "")).get("points"));
    }

    @Test
    public void aFriendMatchScoreThatCannotBeSentClosesTheWaitPopupAndSaysSo() throws Exception {
        Intent main = friendMatch("fern", "finn");
        List<String> right = answers(main);
        MainActivity game = play(main);
        for (String digits : right) {
            answer(game, digits);
        }
        Dialog wait = waitForDialog(WaitPopup.class);
        // From here the server answers with status 0, so posting the score at time's end fails,
        // the wait popup closes and the internet toast shows.
        serverAnswers(0, "");
        idle(100000);
        waitUntil("the wait popup closed", () -> !wait.isShowing());
        assertEquals(app().getString(R.string.internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAMatchAsksThenGoesHomeWithoutAScore() throws Exception {
        String me = player("lee");
        MainActivity game = play(botMatch());

        // Back opens PopupExit; pressing No closes it and the match goes on with no new screen.
        game.onBackPressed();
        Dialog exit = waitForDialog(PopupExit.class);
        assertTrue(text(exit, R.id.txt_exit_msg).contains("leave the game"));
        exit.findViewById(R.id.btn_no).performClick();
        waitUntil("the popup closed", () -> !exit.isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());

        // Offline by the time the exit is confirmed: it only says so (no crash).
        ConnectivityManager net = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the final exit.
        NetworkInfo online = net.getActiveNetworkInfo();
        game.onBackPressed();
        Dialog offline = waitForDialog(PopupExit.class);
        // With no active network, Yes only shows the internet toast.
        shadowOf(net).setActiveNetworkInfo(null);
        click(offline, R.id.btn_yes);
        assertEquals(app().getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        shadowOf(net).setActiveNetworkInfo(online);

        game.onBackPressed();
        Dialog again = waitForDialog(PopupExit.class);
        again.findViewById(R.id.btn_yes).performClick();
        Intent home = nextStarted(game);
        assertEquals(BottomNavigatoinActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(game.isFinishing());
        // Idling past the match time checks that leaving stopped the timer: played stays 0 on the
        // server.
        idle(100000);
        assertEquals("the match timer stopped: no score posted", 0, server.user(me).get("played"));
    }
}
