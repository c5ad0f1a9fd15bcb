/*
 * Drives ProfileFragment in two ways: the profile tab for the logged-in player, and another
 * player's profile reached through the leaderboard card and its popup. Values are written into the
 * server's user maps before the home screen starts, then read back from the fragment's text views.
 * After the friend request, the server's sent sets and notes are checked. The leaderboard case
 * writes a score into the friend's per-day map, and the @After method clears it so later tests see
 * that player unranked.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Popups.LeaderBoardPopup;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 24: ProfileFragment, the player's own (profile tab) or another's (from the leaderboard card). */
public class ProfileTest extends GameTestBase {

    /**
     * Holds the one day map this class writes into, so unrank can clear it; it stays null in the
     * own-profile test, and unrank then does nothing.
     */
    private Map<String, Integer> rankedDays;

    @Test
    public void ownProfileShowsTheServersDataAndLeadsOn() throws Exception {
        String id = login("paula");
        // The returned map is the server's live record for this user, so these puts change what
        // the profile request answers.
        Map<String, Object> user = server.user(id);
        user.put("points", 240);
        user.put("skip", 3);
        user.put("played", 7);
        user.put("won", 4);
        Activity home = home();
        home.findViewById(R.id.navigation_profile).performClick();
        // Waiting for the name first makes sure the fragment has filled its fields from the server
        // before the counts are compared.
        waitUntil("profile", () -> home.findViewById(R.id.tv_profile_name) != null && "paula".equals(text(home, R.id.tv_profile_name)));
        assertEquals("240", text(home, R.id.txt_score));
        assertEquals("3", text(home, R.id.txt_skip_count));
        assertEquals("7", text(home, R.id.txt_match));
        assertEquals("4", text(home, R.id.txt_win));
        // The id is shown as the raw user id with "MQ" in front, and the share text below must
        // carry the same string.
        assertEquals("MQ" + id, text(home, R.id.txt_profile_id));

        home.findViewById(R.id.img_share).performClick();
        Intent share = nextStarted(home);
        // The share is wrapped in a chooser, so the text sits on the inner intent stored under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("MQ" + id, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.img_notificaion).performClick();
        assertEquals(NotificationHistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.img_level).performClick();
        assertEquals(CheckLevelActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPlayersProfileSendsTheFriendRequestFromMe() throws Exception {
        String friend = login("fiona");
        server.user(friend).put("points", 530);
        rankedDays = (Map<String, Integer>) server.user(friend).get("days");
        // The key is today's date in yyyy-MM-dd form, so the score only counts on today's board
        // and puts the friend at position 0.
        rankedDays.put(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), 990001); // first on today's board
        String me = login("piet");
        Activity home = home();
        home.findViewById(R.id.navigation_leaderboard).performClick();
        waitUntil("board", () -> home.findViewById(R.id.recyclerView_leader) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView_leader)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) home.findViewById(R.id.recyclerView_leader)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForDialog(LeaderBoardPopup.class).findViewById(R.id.btn_view_profile).performClick();

        waitUntil("fiona's profile", () -> home.findViewById(R.id.tv_profile_name) != null && "fiona".equals(text(home, R.id.tv_profile_name)));
        assertEquals("530", text(home, R.id.txt_score));
        // Another player's profile hides the middleInfo block.
        assertEquals(View.GONE, home.findViewById(R.id.middleInfo).getVisibility());
        assertEquals("Add Friend", text(home, R.id.txt_Request));

        home.findViewById(R.id.txt_Request).performClick();
        waitUntil("pending", () -> "Pending".equals(text(home, R.id.txt_Request)));
        // The request is recorded on my side only: my sent set holds the friend, the friend's
        // stays empty, and the friend gets a note of type "follow" that names me.
        assertEquals(Collections.singleton(friend), server.user(me).get("sent"));
        assertEquals(Collections.emptySet(), server.user(friend).get("sent"));
        Map<?, ?> note = ((List<Map<?, ?>>) server.user(friend).get("notes")).get(0);
        assertEquals(me, note.get("friendid"));
        assertEquals("follow", note.get("type"));
    }

    @After
    public void unrank() {
        // Null when the own-profile test ran, since only the leaderboard test assigns it.
        if (rankedDays != null) {
            rankedDays.clear();
        }
    }

    /**
     * Each call starts a new home activity.
     */
    private static Activity home() {
        return start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
    }
}
