/*
 * Robolectric tests for the settings tab of the home screen, which each test opens through
 * settings() after logging a player in. They tap views and then check what the tap left behind:
 * preferences, icon colour filters, the intent that was started, or the fake server's record. The
 * sound test collects every MediaPlayer created after it starts, so it can check that the
 * background music plays and stops. Error paths set every reply to 401 and check that the page or
 * the logout still completes.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 28: SettingsFragments' toggles, rate, policy pages, version and logout. */
public class SettingsTest extends GameTestBase {

    @Test
    public void soundAndVibrationTogglesAreStoredAndDriveTheMusic() throws Exception {
        login("sonja");
        List<MediaPlayer> players = new ArrayList<>();
        // Each player created after this point is added to the list; the last one created is taken
        // below as the background music.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A device plays the bundled track; Robolectric's player needs telling that it exists.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.audio_background),
                new ShadowMediaPlayer.MediaInfo());
        Activity home = settings();
        // The version label is shown as "V. 1.4".
        assertEquals("V. 1.4", text(home, R.id.tv_version_update));
        ImageView sound = home.findViewById(R.id.img_audio);
        ImageView vibration = home.findViewById(R.id.img_vibrant);
        // A fresh login starts with both toggles off; switching one on removes the filter
        // entirely, so null means on.
        assertTrue(sound.getColorFilter() instanceof ColorMatrixColorFilter); // off: grey
        assertTrue(vibration.getColorFilter() instanceof ColorMatrixColorFilter);

        sound.performClick();
        // Sound is stored as the string "true" or "false", whereas vibration is stored as a
        // boolean.
        assertEquals("true", prefs().getString(Constants.isSound, null));
        assertNull(sound.getColorFilter());
        MediaPlayer music = players.get(players.size() - 1);
        assertTrue(music.isPlaying());
        sound.performClick();
        assertEquals("false", prefs().getString(Constants.isSound, null));
        assertTrue(sound.getColorFilter() instanceof ColorMatrixColorFilter);
        assertFalse(music.isPlaying());

        // The vibration preference key is the string form of Constants.isVibrate.
        String vibrate = String.valueOf(Constants.isVibrate);
        vibration.performClick();
        // Reading with a default of false can only pass if true was written, and the check after
        // the second tap uses a default of true for the same reason.
        assertTrue(prefs().getBoolean(vibrate, false));
        assertNull(vibration.getColorFilter());
        vibration.performClick();
        assertFalse(prefs().getBoolean(vibrate, true));
        assertTrue(vibration.getColorFilter() instanceof ColorMatrixColorFilter);
    }

    @Test
    public void rateAndPolicyPagesOpen() throws Exception {
        login("ramon");
        Activity home = settings();
        home.findViewById(R.id.card_rate).performClick();
        Intent rate = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent views a market URL built from the app's own package name.
        assertEquals("market://details?id=" + app().getPackageName(), rate.getDataString());

        home.findViewById(R.id.btn_privacy).performClick();
        // The title is set as soon as the page starts, but the body arrives later, so the body is
        // polled until it starts with "Privacy".
        Activity privacy = start(TandCActivity.class, nextStarted(home));
        assertEquals("Privacy Policy", text(privacy, R.id.title));
        waitUntil("privacy text", () -> text(privacy, R.id.txt_terms).startsWith("Privacy"));

        home.findViewById(R.id.btn_terms).performClick();
        Activity terms = start(TandCActivity.class, nextStarted(home));
        assertEquals("Terms & Condition", text(terms, R.id.title));
        waitUntil("terms text", () -> text(terms, R.id.txt_terms).startsWith("Terms"));
        terms.findViewById(R.id.img_back).performClick();
        // The back arrow finishes the page.
        assertTrue(terms.isFinishing());

        // An error reply (e.g. an expired token) leaves the page empty instead of crashing it.
        serverAnswers(401, "");
        home.findViewById(R.id.btn_terms).performClick();
        Activity refused = start(TandCActivity.class, nextStarted(home));
        answered();
        // After the refused reply, the body is still the empty string.
        assertEquals("", text(refused, R.id.txt_terms));
    }

    @Test
    public void logoutTellsTheServerClearsTheLoginAndShowsLogin() throws Exception {
        Map<String, Object> user = server.user(login("leon"));
        // Marking the player online first means a later "0" can only come from the logout's status
        // call.
        user.put("online", "1");
        Activity home = settings();
        home.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Logout removes the uid and token but sets the country popup flag to "show".
        assertFalse(prefs().contains(Constants.uid));
        assertFalse(prefs().contains(Constants.authToken));
        assertEquals("show", prefs().getString(Constants.countryPopup, null));
        assertTrue(home.isFinishing());
        waitUntil("server sees the player offline", () -> "0".equals(user.get("online")));

        // A refused status call still lets the logout finish.
        login("leon2");
        Activity again = settings();
        // The 401 is set only after the tab is open, so only the logout's status call is refused.
        serverAnswers(401, "");
        again.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        // The refusal shows up only as the log line "HTTP 401" under the tag responsebody.
        waitUntil("refusal logged", () -> ShadowLog.getLogsForTag("responsebody").stream().anyMatch(l -> "HTTP 401".equals(l.msg)));
    }

    /** Home -> the settings tab. */
    private static Activity settings() {
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        home.findViewById(R.id.navigation_settings).performClick();
        // The audio icon exists only once the settings fragment is in the view tree.
        waitUntil("settings", () -> home.findViewById(R.id.img_audio) != null);
        return home;
    }
}
