/*
 * Drives bot matches end to end under Robolectric: a player taps Play's random button or a mode
 * tile, gets through the rules, energy and power popups, and the intent that results is replayed
 * through SearchActivity and OpponantActivity up to MainActivity. Each test logs a user into the
 * shared test server and edits that user's record (energy, level, block, refillAt) to set up a
 * case. It then checks both the app's saved preferences and the server's copy. serverAnswers swaps
 * in a fixed reply for refusal and failure paths, and later steps that need real replies call
 * restoreServer first.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.mathappnew.Popups.EnargyPopup;
import com.game.mathappnew.Popups.PopupEnargy;
import com.game.mathappnew.Popups.PopupPower;
import com.game.mathappnew.Popups.RulesPopup;
import com.game.mathappnew.ui.SelectLevelFragment;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


import math.quiz.triva.earn.learn.play.app.R;

/** Jobs 8 and 9: a match against a bot from Play's random button or a mode tile, up to the quiz screen. */
public class BotMatchTest extends GameTestBase {

    /** A finger's tap: a disabled view takes it without acting. */
    private static void tap(View view) {
        // Down and up share one time base 50 ms apart and land at (1,1) inside the view, so the
        // tap goes through the view's own touch handling, which ignores a disabled view, unlike
        // performClick. Idling the main looper afterwards runs whatever the click posted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** SearchActivity finds a bot, OpponantActivity prepares its questions; returns the quiz screen's intent. */
    private static Intent searchAndIntro(Intent search) {
        // Each hop is checked before it is replayed: nextStartedInTime waits for the built
        // activity to start its next screen and returns that intent, which feeds the next
        // buildActivity.
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        Intent intro = nextStartedInTime(Robolectric.buildActivity(SearchActivity.class, search).setup().get());
        assertEquals(OpponantActivity.class.getName(), intro.getComponent().getClassName());
        // player2 is the opponent's id; looking it up on the test server and requiring its bot
        // flag shows that the search matched a bot.
        assertEquals(true, server.user(intro.getStringExtra("player2")).get("bot"));
        Intent quiz = nextStartedInTime(Robolectric.buildActivity(OpponantActivity.class, intro).setup().get());
        assertEquals(MainActivity.class.getName(), quiz.getComponent().getClassName());
        // imagArray is read statically from OpponantActivity and must hold the ten prepared
        // questions once the intro has moved on.
        assertEquals(10, OpponantActivity.imagArray.size());
        assertNotNull(quiz.getStringExtra("questionId"));
        assertEquals(intro.getStringExtra("player2"), quiz.getStringExtra("player2"));
        // The opponent id and userType Bot carry through unchanged from the intro to the quiz
        // intent.
        assertEquals("Bot", quiz.getStringExtra("userType"));
        return quiz;
    }

    @Test
    public void randomMatchSpendsThreeEnergyAndCarriesTheChosenPowerToTheQuiz() throws Exception {
        // The popups come in a fixed order: rules (thanks), energy (submit), then power. The power
        // popup can show before the spend is saved, so the test waits on the preference.
        String id = login("max");
        BottomNavigatoinActivity home = home(id, new Intent());
        tab(home).getView().findViewById(R.id.rel_random).performClick();
        click(waitForDialog(RulesPopup.class), R.id.btn_rule_thanks);
        click(waitForDialog(PopupEnargy.class), R.id.btn_submit);
        Dialog power = waitForDialog(PopupPower.class);
        // A fresh login holds 20 energy and a match costs 3, so the string preference and the
        // server record must both read 17.
        waitUntil("energy spent", () -> "17".equals(prefs().getString(Constants.enargy, "")));
        assertEquals(17, server.user(id).get("energy"));
        // Choosing power_three and then watch marks an extra power as used. It shows on the search
        // intent as extrapowerUse yes with name TZ, and on the quiz intent as carryData 3.
        click(power, R.id.power_three);
        click(power, R.id.btn_watch);

        // The random button starts mode add against a bot.
        Intent search = nextStarted(home);
        assertEquals("add", search.getStringExtra("flag"));
        assertEquals("Bot", search.getStringExtra("userType"));
        assertEquals("yes", search.getStringExtra("extrapowerUse"));
        assertEquals("TZ", search.getStringExtra("extraPowerName"));
        Intent quiz = searchAndIntro(search);
        assertEquals("add", quiz.getStringExtra("flag"));
        assertEquals("3", quiz.getStringExtra("carryData"));

        // a failed search or intro returns to the previous screen with a message (back is disabled on both)
        serverAnswers(0, "");
        // Status 0 makes the search's request fail outright; SearchActivity gives up, finishes and
        // toasts the internet string.
        SearchActivity searching = start(SearchActivity.class, search);
        runUntil("search given up", searching::isFinishing);
        assertEquals(app().getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        serverAnswers(401, "");
        // With a 401 reply, the intro's request is refused and the activity finishes as well.
        OpponantActivity intro = start(OpponantActivity.class, new Intent(app(), OpponantActivity.class).putExtra("userType", "Bot").putExtra("flag", "add"));
        waitUntil("intro given up", intro::isFinishing);
    }

    @Test
    public void tooLittleEnergyIsRefused() throws Exception {
        String id = login("ned");
        BottomNavigatoinActivity home = home(id, new Intent());
        // Spent elsewhere after this screen was built: the server refuses, no match starts.
        server.user(id).put("energy", 2);
        // The Play tab was built while the count was still 20, so the button opens the popups and
        // only the server's check refuses.
        tab(home).getView().findViewById(R.id.rel_random).performClick();
        click(waitForDialog(RulesPopup.class), R.id.btn_rule_thanks);
        click(waitForDialog(PopupEnargy.class), R.id.btn_submit);
        // The energy check runs behind a ProgressDialog; the wait ends once that dialog is the
        // latest and has been dismissed, meaning the answer arrived.
        waitUntil("the energy check answered", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        // No activity started and the server still has 2, so a refused check spends nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, server.user(id).get("energy"));

        // Known to the app: the button says so at once.
        home = home(id, new Intent());
        // Counting shown dialogs before the tap proves that only the toast appeared, and no rules
        // popup.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tab(home).getView().findViewById(R.id.rel_random).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You don't have enough energy", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(2, server.user(id).get("energy"));

        // Refilled here by a video: the button lets the player on.
        View play = tab(home).getView();
        // The energy badge opens EnargyPopup; watching grants one energy here, taking 2 to 3, and
        // the Play tab's txt_enargy shows it.
        play.findViewById(R.id.home_enargy).performClick();
        click(waitForDialog(EnargyPopup.class), R.id.btn_watch);
        waitUntil("energy shown", () -> text(play, R.id.txt_enargy).equals("3"));
        // With 3 energy the button passes its local check and opens the rules popup.
        play.findViewById(R.id.rel_random).performClick();
        waitForDialog(RulesPopup.class);
    }

    @Test
    public void everyModeTileStartsAMatchInItsMode() throws Exception {
        String id = login("ola");
        // Level 8 unlocks all eight tiles; the winner extra makes home open on SelectLevelFragment
        // rather than the Play tab.
        server.user(id).put("level", 8);
        BottomNavigatoinActivity home = home(id, new Intent().putExtra("winner", "yes"));
        Fragment levels = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin);
        assertTrue(levels instanceof SelectLevelFragment);
        click(waitForDialog(RulesPopup.class), R.id.btn_rule_thanks);

        // tiles and modes are parallel arrays in unlock order: tile i must start a search whose
        // flag is modes[i].
        int[] tiles = {R.id.ll_add, R.id.ll_sub, R.id.ll_addmirandom, R.id.ll_mul, R.id.ll_div, R.id.ll_mix, R.id.ll_addsubdiv, R.id.ll_addsubmul};
        String[] modes = {"add", "minus", "addmirandom", "multi", "divi", "mix", "addsubdiv", "addsubmul"};
        Intent search = null;
        for (int i = 0; i < tiles.length; i++) {
            // Energy is reset to 20 before each tile, so every pass spends exactly 3 and ends at
            // 17.
            server.user(id).put("energy", 20);
            tap(levels.getView().findViewById(tiles[i]));
            click(waitForDialog(PopupEnargy.class), R.id.btn_submit);
            // btn_no declines a power and starts the search straight away.
            click(waitForDialog(PopupPower.class), R.id.btn_no);
            search = nextStarted(home);
            assertEquals(modes[i], search.getStringExtra("flag"));
            assertEquals(17, server.user(id).get("energy"));
        }
        // Only the last search, addsubmul, is replayed through to the quiz screen.
        assertEquals("addsubmul", searchAndIntro(search).getStringExtra("flag"));

        // A refused energy check closes its wait and starts nothing.
        View add = levels.getView().findViewById(R.id.ll_add);
        // A 401 refusal of the energy check must close its wait dialog without starting a search.
        serverAnswers(401, "");
        tap(add);
        click(waitForDialog(PopupEnargy.class), R.id.btn_submit);
        waitUntil("check refused", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        restoreServer();
        // Spent down to nothing here: the next tap is refused at once.
        server.user(id).put("energy", 3);
        tap(add);
        click(waitForDialog(PopupEnargy.class), R.id.btn_submit);
        click(waitForDialog(PopupPower.class), R.id.btn_no);
        nextStarted(home);
        tap(add);
        click(waitForDialog(PopupEnargy.class), R.id.btn_submit);
        assertEquals("You don't have enough energy", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.user(id).get("energy"));

        // blocked meanwhile: logged out, and the match does not open after all
        server.user(id).put("block", "1");
        // With block set, the intro starts LoginActivity but still loads its ten questions. Idling
        // six seconds past that shows that no further screen, such as the quiz, is started.
        OpponantActivity blocked = start(OpponantActivity.class, new Intent(app(), OpponantActivity.class).putExtra("userType", "Bot").putExtra("flag", "add"));
        assertEquals(LoginActivity.class.getName(), nextStarted(blocked).getComponent().getClassName());
        waitUntil("the questions", () -> OpponantActivity.imagArray.size() == 10);
        idle(6000);
        assertNull(shadowOf(blocked).getNextStartedActivity());
    }

    @Test
    public void theLevelsScreenCountsDownToTheNextEnergyWhileShown() throws Exception {
        String id = login("quin");
        // Zero energy makes the levels screen show its refill countdown in tv_time.
        server.user(id).put("energy", 0);
        server.user(id).put("refillAt", System.currentTimeMillis() - 60000); // the next energy in under 9 minutes
        BottomNavigatoinActivity home = home(id, new Intent().putExtra("winner", "yes"));
        click(waitForDialog(RulesPopup.class), R.id.btn_rule_thanks);
        TextView clock = levels(home).findViewById(R.id.tv_time);
        waitUntil("countdown shown", () -> clock.getVisibility() == View.VISIBLE);
        answered(); // the screen asks twice (onCreateView, onResume); the later answer's clock is shown

        // The server's times are on a 24-hour clock: from 11:58 to 12:05 is 7 minutes.
        serverAnswers(200, "{\"error\":\"\",\"response\":[{\"updateenergy\":\"0\",\"userlevel\":\"1\",\"usersfreeze\":\"0\",\"skip\":\"0\","
                + "\"hint1\":\"0\",\"hint2\":\"0\",\"hint3\":\"0\",\"levelflag\":\"no\",\"currenttime\":\"2024-05-01 11:58:00\",\"nexttime\":\"2024-05-01 12:05:00\"}]}");
        // 540000 ms is nine minutes, enough to run out the first countdown, so the screen's
        // refetch receives the fixed reply above.
        idle(540000);
        // (the refetch is answered while the clock still runs on, so a few seconds may be gone)
        waitUntil("a 7-minute wait", () -> text(clock).matches("07:00|06:[0-5][0-9]"));
        restoreServer();
        // A refused refresh at its end leaves the screen as it is.
        serverAnswers(401, "");
        // 420000 ms is that seven-minute countdown; the refresh at its end gets 401, which shows
        // up in the log under tag userlevelflag as failer HTTP 401.
        idle(420000);
        waitUntil("refresh refused", () -> ShadowLog.getLogsForTag("userlevelflag").stream().anyMatch(l -> l.msg.equals("failer HTTP 401")));
        restoreServer();

        // Leaving the screen stops its clock.
        BottomNavigatoinActivity again = home(id, new Intent().putExtra("winner", "yes"));
        click(waitForDialog(RulesPopup.class), R.id.btn_rule_thanks);
        View shown = levels(again).findViewById(R.id.tv_time);
        waitUntil("countdown shown", () -> shown.getVisibility() == View.VISIBLE);
        // Back leaves the levels screen, and nine more idle minutes then pass the moment the clock
        // would have fired.
        again.onBackPressed();
        idle(540000);
    }

    /**
     * Returns the view of whichever fragment the navigation host shows; after home is opened with
     * winner yes, that is SelectLevelFragment.
     */
    private static View levels(BottomNavigatoinActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin).getView();
    }

    @Test
    public void tilesAboveThePlayersLevelAreGreyAndRefuseATap() throws Exception {
        String id = login("pia");
        // At level 3 only the first three tiles are unlocked: i < 3 must open PopupEnargy, and i
        // >= 3 must show a colour-filtered (grey) icon.
        server.user(id).put("level", 3);
        BottomNavigatoinActivity home = home(id, new Intent().putExtra("winner", "yes"));
        View levels = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin).getView();
        click(waitForDialog(RulesPopup.class), R.id.btn_rule_thanks);

        // In unlock order: level N opens the first N.
        int[] tiles = {R.id.ll_add, R.id.ll_sub, R.id.ll_addmirandom, R.id.ll_mul, R.id.ll_div, R.id.ll_mix, R.id.ll_addsubdiv, R.id.ll_addsubmul};
        int[] icons = {R.id.img_level1, R.id.img_level2, R.id.img_level3, R.id.img_level4, R.id.img_level5, R.id.img_level6, R.id.img_level7, R.id.img_level8};
        for (int i = 0; i < tiles.length; i++) {
            // A tile counts as opened when the number of shown PopupEnargy dialogs rises over the
            // tap, since a locked tile shows nothing.
            long asked = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PopupEnargy).count();
            tap(levels.findViewById(tiles[i]));
            boolean opened = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PopupEnargy).count() > asked;
            if (opened) {
                // Backing out of an opened popup keeps popups from stacking up and spends no
                // energy.
                ShadowDialog.getLatestDialog().onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("tile " + (i + 1) + " opens", i < 3, opened);
            assertEquals("tile " + (i + 1) + " grey", i >= 3, ((ImageView) levels.findViewById(icons[i])).getColorFilter() != null);
        }
        // No search started, and energy is still the initial 20.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(20, server.user(id).get("energy"));
    }
}
