package com.game.mathappnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyApplication;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;


import math.quiz.triva.earn.learn.play.app.R;
import math.quiz.triva.earn.learn.play.app.databinding.ActivityMainBinding;

/** Shared by the match tests (jobs 10-13): a bot or friend match handed over as the app does it, and the keypad. */
abstract class MatchTestBase extends GameTestBase {

    String friendId, friendAuth;

    @Before
    public void freshMatch() {
        // The home screen clears the last match's answers whenever it opens (BottomNavigatoinActivity:185).
        MainActivity.useransList.clear();
    }

    static String auth() {
        return prefs().getString(Constants.authToken, "");
    }

    /** A logged-in guest with the hints, freeze time and ad flag that the play screen stores from updateEnargy. */
    static String player(String name) throws Exception {
        String id = login(name);
        com.game.mathappnew.Modal.ModalUpdateEnargy.Response r = api().updateEnargy(auth(), id).execute().body().getResponse().get(0);
        prefs().edit()
                .putString(Constants.hint1, r.getHint1())
                .putString(Constants.hint2, r.getHint2())
                .putString(Constants.skipcount, r.getSkip())
                .putString(Constants.timeBoostCount, r.getUsersfreeze())
                .putString(Constants.timeBoost, r.getBoostertime())
                .putString(Constants.removeAds, r.getRemovead())
                .commit();
        return id;
    }

    /** A bot match in "add" mode, started as PlayFragment starts SearchActivity; returns MainActivity's intent. */
    static Intent botMatch() {
        return handOver(new Intent(app(), SearchActivity.class).putExtra("flag", "add").putExtra("extrapowerUse", "cancle")
                .putExtra("extraPowerName", "").putExtra("userType", "Bot").putExtra("carryData", "0"));
    }

    /** `me` challenges a new friend to an "add" match and the friend accepts; then SearchActivity as ChallangeFragment starts it. */
    Intent friendMatch(String friend, String me) throws Exception {
        friendId = login(friend);
        friendAuth = auth();
        String id = player(me), code = String.format("%06d", Integer.parseInt(id));
        assertEquals("one", api().sendChallange(auth(), id, "add", code, friendId).execute().body().getResponse().get(0).getStatus());
        api().respondChallange(friendAuth, friendId, id, code, "Accept").execute();
        return handOver(new Intent(app(), SearchActivity.class).putExtra("CHOICE", "add").putExtra("usercode", code).putExtra("userType", "normal"));
    }

    /** SearchActivity -> OpponantActivity -> MainActivity's intent, each screen's timers run out. */
    static Intent handOver(Intent search) {
        Activity searching = start(SearchActivity.class, search);
        // On a device the home screen has set up the ads SDK by now (BottomNavigatoinActivity:142).
        ((MyApplication) searching.getApplication()).initYodo1(searching);
        Intent next = nextStartedInTime(searching);
        assertEquals(OpponantActivity.class.getName(), next.getComponent().getClassName());
        next = nextStartedInTime(start(OpponantActivity.class, next));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The right answers, as the server hands out the match's questions. */
    static List<String> answers(Intent main) throws Exception {
        List<String> right = new ArrayList<>();
        if ("Bot".equals(main.getStringExtra("userType"))) {
            for (com.game.mathappnew.Modal.ModalGenrateQuestions.Response q
                    : api().getOptions(auth(), main.getStringExtra("questionId")).execute().body().getResponse()) {
                right.add(q.getAns());
            }
        } else {
            for (com.game.mathappnew.Modal.ModalOppoQuestions.Response q : api().getOppoQuestions(auth(),
                    prefs().getString(Constants.uid, ""), main.getStringExtra("usercode")).execute().body().getResponse()) {
                right.add(q.getAns());
            }
        }
        return right;
    }

    static String wrong(String right) {
        return String.valueOf(Integer.parseInt(right) + 1);
    }

    /** MainActivity with its questions loaded and the first one shown. */
    static MainActivity play(Intent main) {
        MainActivity game = start(MainActivity.class, main);
        waitUntil("the questions", () -> game.binding.txtEnter.hasOnClickListeners());
        idle(500); // the pause before each question
        return game;
    }

    static View[] keypad(MainActivity game) {
        ActivityMainBinding b = game.binding;
        return new View[]{b.relZero, b.relOne, b.relTwo, b.relThree, b.relFour, b.relFive, b.relSix, b.relSeven, b.relEight, b.relNine};
    }

    static void type(MainActivity game, String digits) {
        for (char c : digits.toCharArray()) {
            keypad(game)[c - '0'].performClick();
        }
    }

    /** Keys the answer in, presses Enter and waits out the pause before the next question. */
    static void answer(MainActivity game, String digits) {
        type(game, digits);
        game.binding.txtEnter.performClick();
        idle(500);
    }

    /** Lets the match time run out; the result popup's button leads through the rewarded ad to the next screen. */
    static Intent timeUp(MainActivity game) {
        idle(100000);
        runUntil("ResultPopup", () -> shownDialog(com.game.mathappnew.Popups.ResultPopup.class) != null);
        shownDialog(com.game.mathappnew.Popups.ResultPopup.class).findViewById(R.id.btn_show_reslut).performClick();
        return nextStarted(game);
    }
}
