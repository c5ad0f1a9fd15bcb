/*
 * Checks that background music starts only when the sound setting is on, stops when it is turned
 * off, and is replaced each time the home screen starts with sound on. A create listener records
 * every MediaPlayer the app builds, so the test counts players and reads their shadow state
 * instead of playing audio. The settings tab's audio toggle drives the first two phases, and
 * writing the preference directly drives the last.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 30: background music (Constants.playsound / stopMusic) follows the sound setting. */
public class MusicTest extends GameTestBase {

    @Test
    public void musicPlaysOnlyWithSoundOnAndStopsWhenTurnedOff() throws Exception {
        // Robolectric decodes no audio: every source counts as a minute of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
        // Players are listed in creation order: index 0 comes from the toggle, and indexes 1 and 2
        // come from the two later home starts.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        login("mia"); // sound "false"
        Activity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        // With sound stored as "false" after login, opening home builds no player at all.
        assertEquals(0, players.size());

        home.findViewById(R.id.navigation_settings).performClick();
        waitUntil("settings", () -> home.findViewById(R.id.img_audio) != null);
        home.findViewById(R.id.img_audio).performClick();
        assertEquals("true", prefs().getString(Constants.isSound, null));
        assertEquals(1, players.size());
        MediaPlayer music = players.get(0);
        assertEquals(R.raw.audio_background, shadowOf(music).getSourceResId());
        assertEquals(State.STARTED, shadowOf(music).getState());
        assertTrue(music.isLooping());

        home.findViewById(R.id.img_audio).performClick();
        assertEquals("false", prefs().getString(Constants.isSound, null));
        assertEquals(State.END, shadowOf(music).getState());
        // Turning sound off ends the existing player without creating another, so the count stays
        // at one.
        assertEquals(1, players.size());

        prefs().edit().putString(Constants.isSound, "true").commit();
        start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        assertEquals(2, players.size());
        assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
        // A second home start with sound still on ends the previous player (index 1) and starts a
        // new one (index 2), so only one track is in the started state.
        start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        assertEquals(State.END, shadowOf(players.get(1)).getState());
        assertEquals(State.STARTED, shadowOf(players.get(2)).getState());
    }
}
