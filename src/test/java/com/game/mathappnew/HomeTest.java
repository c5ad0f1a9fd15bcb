/*
 * Runs the home screen on Robolectric against the game server that GameTestBase starts. The tests
 * cover its five tabs, music, banner and exit popup, the Play hub's figures and level-up popup,
 * the energy refill countdown, the energy-for-a-video popup and the lucky spinner. Each test logs
 * in a guest, sets fields of that user's server map, and opens the screen through home, which
 * waits until the server's answer has filled prefs. Views are then tapped and the main looper
 * polled until the answer shows; idle and runUntil also move the looper's clock for countdowns and
 * the spinning wheel. serverAnswers and restoreServer switch the app to a refusing server and back
 * within a test.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.game.mathappnew.Popups.EnargyPopup;
import com.game.mathappnew.Popups.LevelUpPopup;
import com.game.mathappnew.Popups.PopupExit;
import com.game.mathappnew.Popups.SpinnerDoublePopup;
import com.game.mathappnew.ui.LeaderBoardFragment;
import com.game.mathappnew.ui.SettingsFragments;
import com.game.mathappnew.ui.dashboard.ProfileFragment;
import com.game.mathappnew.ui.home.ShopFragment;
import com.game.mathappnew.ui.notifications.PlayFragment;
import com.game.mathappnew.utils.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;

/** Jobs 6, 7, 19, 21: the home screen, its Play hub, the lucky spinner and energy for an ad. */
public class HomeTest extends GameTestBase {


    @Test
    public void homeHasFiveTabsBannerMusicAndBackAsksBeforeQuitting() throws Exception {
        login("hana");
        // login stores sound as off, so it is switched on here before the screen reads it.
        prefs().edit().putString(Constants.isSound, "true").commit();
        // ShadowMediaPlayer only prepares sources it has info for: the background track gets a
        // 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.audio_background),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every player the app creates is collected; the first one is taken to be the background
        // music.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        BottomNavigatoinActivity home = home(prefs().getString(Constants.uid, ""), new Intent());

        assertTrue("background music plays", players.get(0).isPlaying());
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < nav.getMenu().size(); i++) {
            titles.add(nav.getMenu().getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("Shop", "Profile", "Play", "Leaderboard", "Settings"), titles);
        assertTrue(tab(home) instanceof PlayFragment);
        ViewGroup banner = tab(home).getView().findViewById(R.id.llBannerAds);
        assertTrue("banner shown", banner.getChildCount() == 1 && banner.getChildAt(0) instanceof Yodo1MasBannerAdView);

        // Each tab is visited in turn, ending on Play, so the back checks below start from there.
        int[] ids = {R.id.navigation_shop, R.id.navigation_profile, R.id.navigation_leaderboard, R.id.navigation_settings, R.id.navigation_play};
        Class<?>[] screens = {ShopFragment.class, ProfileFragment.class, LeaderBoardFragment.class, SettingsFragments.class, PlayFragment.class};
        for (int i = 0; i < ids.length; i++) {
            nav.findViewById(ids[i]).performClick();
            // Idling lets the navigation finish before the shown fragment is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(tab(home)));
        }

        // Back from another tab returns to Play; back on Play asks, and "Yes" quits.
        nav.findViewById(R.id.navigation_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from Shop returns to Play rather than quitting.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(home) instanceof PlayFragment);
        home.onBackPressed();
        Dialog exit = waitForDialog(PopupExit.class);
        assertEquals("Are you sure you\nwant to exit?", text(exit.getWindow().getDecorView(), R.id.txt_exit_msg));
        click(exit, R.id.btn_no);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(waitForDialog(PopupExit.class), R.id.btn_yes);
        assertTrue(home.isFinishing());
    }

    @Test
    public void playHubShowsThePlayerAndALevelUpIsAcknowledged() throws Exception {
        String id = login("ivo");
        Map<String, Object> u = server.user(id);
        // These values are set on the server before the screen opens, so the first answer carries
        // them; levelflag yes is what brings up the level-up popup.
        u.put("energy", 17);
        u.put("diamond", 240);
        u.put("points", 350);
        u.put("level", 3);
        u.put("levelflag", "yes");
        BottomNavigatoinActivity home = home(id, new Intent());
        View play = tab(home).getView();
        // The points arrive from the server asynchronously, so this wait comes before the other
        // figures are read.
        waitUntil("points shown", () -> text(play, R.id.home_score).equals("350"));
        assertEquals("17", text(play, R.id.txt_enargy));
        assertEquals("240", text(play, R.id.txt_diamond));
        assertEquals("3", text(play, R.id.txt_level));
        assertEquals("ivo", text(play, R.id.name));
        // The countdown stays hidden while the player has energy.
        assertEquals(View.GONE, play.findViewById(R.id.tv_time).getVisibility());

        Dialog levelUp = waitForDialog(LevelUpPopup.class);
        assertEquals("3", text(levelUp.getWindow().getDecorView(), R.id.tv_level_up));
        // The app marks the level event as reported by setting levelReach to no in prefs.
        waitUntil("level event reported", () -> "no".equals(prefs().getString(Constants.levelReach, null)));
        click(levelUp, R.id.btn_thanks);
        // Thanks sends the acknowledgement, after which the server stores levelflag as no.
        waitUntil("level-up acknowledged", () -> "no".equals(u.get("levelflag")));
        serverAnswers(401, "");
        new LevelUpPopup(home).show();
        // Against the refusing server, the popup's wait dialog must still close.
        waitUntil("refused level event, wait dialog closed", () -> shownDialog(ProgressDialog.class) == null);
    }

    @Test
    public void noEnergyShowsTheRefillCountdown() throws Exception {
        String id = login("jon");
        server.user(id).put("energy", 0);
        server.user(id).put("refillAt", System.currentTimeMillis() - 60000); // the next energy in under 9 minutes
        BottomNavigatoinActivity home = home(id, new Intent());
        View play = tab(home).getView();
        TextView clock = play.findViewById(R.id.tv_time);
        waitUntil("countdown shown", () -> clock.getVisibility() == View.VISIBLE);
        answered(); // the screen asks twice (onCreateView, onResume); the later answer's clock is shown
        assertEquals(View.GONE, play.findViewById(R.id.txt_enargy).getVisibility());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds until the next energy, from the two times the server's answer left in prefs: for
        // 10:00:00 and 10:08:30 the wait is 510.
        long wait = (format.parse(prefs().getString(Constants.nexttime, "")).getTime()
                - format.parse(prefs().getString(Constants.currenttime, "")).getTime()) / 1000;
        // With refillAt a minute back, the wait must fall within these bounds.
        assertTrue(wait > 120 && wait <= 540);
        assertCountdown(wait, clock.getText().toString());
        // Moving the clock on by 60 s must take the same amount off the shown countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertCountdown(wait - 60, clock.getText().toString());

        // A refused refresh at the end of the wait leaves the energy shown.
        serverAnswers(401, "");
        // Running the clock through the whole wait ends the countdown, which makes the refresh
        // call the refusing server.
        idle(wait * 1000);
        // The refusal shows only in the log the app writes under the userlevelflag tag.
        waitUntil("refresh refused", () -> ShadowLog.getLogsForTag("userlevelflag").stream().anyMatch(l -> l.msg.equals("failer HTTP 401")));
        assertEquals(View.VISIBLE, play.findViewById(R.id.txt_enargy).getVisibility());
        restoreServer();
        // Back on the tab the clock runs again; leaving the tab stops it.
        home.findViewById(R.id.navigation_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.navigation_play).performClick();
        // Returning to Play builds a new PlayFragment, so tab(home) is read again on each poll
        // instead of keeping the old view.
        waitUntil("countdown shown again", () -> tab(home) instanceof PlayFragment
                && tab(home).getView().findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.navigation_shop).performClick();
        // The full wait runs while Shop is shown; nothing is asserted after it, and the test only
        // has to finish without error.
        idle(wait * 1000);
    }

    /** The clock shows mm:ss of the seconds left (less a second on the way). */
    private static void assertCountdown(long seconds, String shown) {
        // For example, "08:59" parses to 8 * 60 + 59 = 539, and the check accepts the expected
        // seconds or one fewer.
        String[] mmss = shown.split(":");
        long left = Long.parseLong(mmss[0]) * 60 + Long.parseLong(mmss[1]);
        assertTrue(shown + " for " + seconds + " s", left <= seconds && left >= seconds - 1);
    }

    @Test
    public void energyBoxGivesOneEnergyForAVideoUntilFull() throws Exception {
        String id = login("kai");
        // One under the 20 that the test then treats as full.
        server.user(id).put("energy", 19);
        View play = tab(home(id, new Intent())).getView();
        play.findViewById(R.id.home_enargy).performClick();
        Dialog offer = waitForDialog(EnargyPopup.class);
        assertEquals("Watch a video to get 1 energy.", text(offer.getWindow().getDecorView(), R.id.tv_select_disc));
        // Watching must close the popup, show the toast and raise the server's energy by one.
        click(offer, R.id.btn_watch);
        waitUntil("energy granted", () -> !offer.isShowing());
        assertEquals("Congratulation You got 1 energy", ShadowToast.getTextOfLatestToast());
        assertEquals(20, server.user(id).get("energy"));
        waitUntil("energy shown", () -> text(play, R.id.txt_enargy).equals("20"));

        // At 20, a tap gives only the toast; the count stays 1 because getShownDialogs still lists
        // the first popup.
        play.findViewById(R.id.home_enargy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You Have Full Enargy", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof EnargyPopup).count());
    }

    @Test
    public void spinnerLandsOnASliceWhoseRewardTheServerGrantsAndAVideoDoubles() throws Exception {
        String id = login("lea");
        Map<String, Object> u = server.user(id);
        BottomNavigatoinActivity home = home(id, new Intent());
        View play = tab(home).getView();
        play.findViewById(R.id.rel_spinner).performClick();
        Intent next = nextStarted(home);
        assertEquals(SpinnerActivity.class.getName(), next.getComponent().getClassName());
        // No spins made yet, out of a total of 3, as the extras tell the spinner.
        assertEquals("0", next.getStringExtra("spinnerCount"));
        assertEquals("3", next.getStringExtra("spinnertotalcount"));

        Map<String, String> rewardKey = new HashMap<>();
        Map<String, Integer> before = new HashMap<>();
        String[] slices = {"coin", "diamond", "full", "hint2", "key", "hint1", "freeze", "freeze", "life", "energy", "skip", "skip"};
        // slices holds pairs of wheel label and server field, so the loop steps by two: coin maps
        // to diamond, so that slice raises the diamond count. before snapshots each field's value.
        for (int i = 0; i < slices.length; i += 2) {
            rewardKey.put(slices[i], slices[i + 1]);
            before.put(slices[i + 1], (Integer) u.get(slices[i + 1]));
        }
        SpinnerActivity spinner = start(SpinnerActivity.class, next);
        spinner.findViewById(R.id.play).performClick();
        // runUntil moves the clock 100 ms per poll, so the wheel animation can end and the reward
        // answer can arrive.
        runUntil("the wheel stops and the reward arrives", () -> ShadowDialog.getLatestDialog() instanceof SpinnerDoublePopup);
        Dialog doubler = ShadowDialog.getLatestDialog();
        float rotation = spinner.findViewById(R.id.luckyWheel).getRotation() % 360;
        // Each 60 degrees of rotation moves one entry in spinner.data: at 130 degrees, (360 - 130)
        // / 60 = 3.83, which rounds to entry 4.
        String slice = spinner.data.get(Math.round((360 - rotation) % 360 / 60)).topText;
        String key = rewardKey.get(slice);
        // A diamond reward counts 10 per unit, every other field 1.
        int unit = key.equals("diamond") ? 10 : 1;
        assertEquals(slice, before.get(key) + unit, u.get(key));
        assertEquals(1, u.get("spin"));
        // request() only builds the call, so this checks that the given token goes out unchanged
        // as the Authorization header, without sending anything.
        assertEquals(Arrays.asList("Bearer t"), api().api_spinnergame("Bearer t", id, "coin").request().headers("Authorization"));
        // The app copies the server's new diamond count into prefs.
        assertEquals(String.valueOf(u.get("diamond")), prefs().getString(Constants.userDiamond, ""));

        click(doubler, R.id.btn_watch);
        waitUntil("doubled", () -> !doubler.isShowing());
        assertEquals("Congratulation Your Reward is Double!", ShadowToast.getTextOfLatestToast());
        // The video doubles the reward, so the field is now up by two units in all.
        assertEquals(slice, before.get(key) + 2 * unit, u.get(key));
        assertEquals(String.valueOf(u.get("diamond")), prefs().getString(Constants.userDiamond, ""));

        // The rewards screen opens it too, counting the spin made.
        RewardActivity rewards = start(RewardActivity.class, new Intent(app(), RewardActivity.class));
        rewards.findViewById(R.id.btn_spinner).performClick();
        next = nextStarted(rewards);
        assertEquals(SpinnerActivity.class.getName(), next.getComponent().getClassName());
        // The rewards screen passes on the one spin already made.
        assertEquals("1", next.getStringExtra("spinnerCount"));
        serverAnswers(401, "");
        // The latest dialog is remembered so the wait below can tell that a new one appeared.
        Dialog shown = ShadowDialog.getLatestDialog();
        start(SpinnerActivity.class, next).findViewById(R.id.play).performClick();
        // The refused spin's dialog must appear and then close.
        runUntil("a spin the server refuses", () -> ShadowDialog.getLatestDialog() != shown && !ShadowDialog.getLatestDialog().isShowing());
        restoreServer();

        // With spin equal to the total of 3, the Play hub refuses to open the spinner.
        u.put("spin", 3);
        play.findViewById(R.id.rel_spinner).performClick();
        waitUntil("no spins left", () -> "Come Back Tomorrow!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).getNextStartedActivity());

        serverAnswers(401, ""); // a refused check closes the wait and opens nothing
        play.findViewById(R.id.rel_spinner).performClick();
        waitUntil("check refused", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
