package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Popups.LeaderBoardPopup;
import com.game.mathappnew.Popups.LoginPopup;
import com.game.mathappnew.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 23: LeaderBoardFragment's daily/weekly boards in pages of 10, and the player card a row opens. */
public class LeaderBoardTest extends GameTestBase {

    private final List<Map<String, Object>> ranked = new ArrayList<>();

    @Test
    public void dailyAndWeeklyBoardsComeInPagesOfTen() throws Exception {
        for (int i = 0; i < 12; i++) {
            rank(login("board" + i), 0, 900000 - i); // today's points, best first
        }
        rank(login("weekly"), 1, 950000); // yesterday only: tops the week, not the day
        login("viewer");
        Activity home = board();
        RecyclerView rows = home.findViewById(R.id.recyclerView_leader);
        assertEquals(10, rows.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            assertEquals("board" + i, name(rows, i));
        }

        // Scrolling to the bottom asks for the next page of 10 and appends it.
        NestedScrollView scroll = home.findViewById(R.id.leader_show_data);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        waitUntil("second page", () -> rows.getAdapter().getItemCount() > 10);
        assertEquals("board10", name(rows, 10));
        assertEquals("board11", name(rows, 11));

        home.findViewById(R.id.txt_weekly).performClick();
        waitUntil("weekly board", () -> "weekly".equals(name(rows, 0)));
        assertEquals(10, rows.getAdapter().getItemCount());
        home.findViewById(R.id.txt_daily).performClick();
        waitUntil("daily board", () -> "board0".equals(name(rows, 0)));

        // A next page refused, unreachable or asked offline: the spinner goes, the offset stays.
        View spinner = home.findViewById(R.id.progressBar_main);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = shadowOf(cm);
        NetworkInfo online = cm.getActiveNetworkInfo();
        for (int status : new int[]{401, 0, -1}) {
            if (status < 0) {
                net.setActiveNetworkInfo(null);
            } else {
                serverAnswers(status, "");
            }
            bottom(scroll);
            waitUntil("spinner hidden", () -> spinner.getVisibility() == View.GONE);
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
            restoreServer();
        }
        net.setActiveNetworkInfo(online);
        bottom(scroll);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() > 10);
        assertEquals("board10", name(rows, 10));

        // Reaching the bottom again while a page is on its way asks for no other.
        int shown = rows.getAdapter().getItemCount();
        serverAnswers(200, "{\"status\":\"success\",\"second\":[{\"username\":\"late\",\"liveornot\":\"0\"}]}");
        bottom(scroll);
        bottom(scroll);
        waitUntil("the page", () -> rows.getAdapter().getItemCount() > shown);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, rows.getAdapter().getItemCount());
        restoreServer();

        // A board with no rows shows none of the last one's; a refused board, the placeholder.
        serverAnswers(200, "{\"status\":\"success\"}");
        home.findViewById(R.id.txt_weekly).performClick();
        waitUntil("empty board", () -> rows.getAdapter().getItemCount() == 0);
        restoreServer();
        serverAnswers(401, "");
        home.findViewById(R.id.txt_daily).performClick();
        waitUntil("placeholder", () -> home.findViewById(R.id.leader_show_screen).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.leader_shimmer_view_container).getVisibility());
    }

    /** Scrolls the board from its top to its bottom, as a finger does. */
    private static void bottom(NestedScrollView scroll) {
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    @Test
    public void aRowOpensThePlayerCardWhoseAddFriendSendsARequest() throws Exception {
        String friend = login("carda");
        rank(friend, 0, 990000);
        Map<String, Object> me = server.user(login("cardme"));
        Activity home = board();
        RecyclerView rows = home.findViewById(R.id.recyclerView_leader);
        assertEquals("carda", name(rows, 0));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog card = waitForDialog(LeaderBoardPopup.class);
        assertEquals("carda", text(card, R.id.friendname));
        assertEquals("990000", text(card, R.id.tv_score));
        assertEquals("Add Friend", text(card, R.id.btnfriendtext));

        // A guest is asked to log in first, and nothing is sent.
        card.findViewById(R.id.btn_add_friend).performClick();
        // (Play services' own error dialog, for a host without them, comes up over it.)
        Dialog login = waitForDialog(LoginPopup.class);
        assertTrue(((Set<?>) me.get("sent")).isEmpty());
        login.dismiss();

        prefs().edit().putString(Constants.loginType, "google").commit();
        RecyclerView.Adapter<?> before = rows.getAdapter();
        card.findViewById(R.id.btn_add_friend).performClick();
        waitUntil("card closed", () -> !card.isShowing());
        assertEquals(Collections.singleton(friend), me.get("sent"));
        // The board reloads; the same row now shows the request pending.
        waitUntil("board reloaded", () -> rows.getAdapter() != before && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog again = waitForDialog(LeaderBoardPopup.class);
        assertEquals("Pending", text(again, R.id.btnfriendtext));
        assertFalse(again.findViewById(R.id.btn_add_friend).isEnabled());
    }

    /** Gives a player points on a day (0 = today) so the board order is known; undone after the test. */
    private void rank(String id, int daysAgo, int points) {
        Map<String, Object> user = server.user(id);
        @SuppressWarnings("unchecked")
        Map<String, Integer> days = (Map<String, Integer>) user.get("days");
        days.put(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)), points);
        ranked.add(user);
    }

    @After
    public void unrank() {
        for (Map<String, Object> user : ranked) {
            ((Map<?, ?>) user.get("days")).clear();
        }
    }

    /** Home -> the leaderboard tab, once the first page has arrived. */
    private static Activity board() {
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        home.findViewById(R.id.navigation_leaderboard).performClick();
        waitUntil("first page", () -> home.findViewById(R.id.recyclerView_leader) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView_leader)).getAdapter() != null);
        return home;
    }

    private static String name(RecyclerView rows, int position) {
        waitUntil("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }
}
