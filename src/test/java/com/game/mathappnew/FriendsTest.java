/*
 * Drives the profile tab's friend features on Robolectric. The app's calls are answered by the
 * game server that GameTestBase starts. The tests cover the friend list with its online dots, the
 * add-friend popup, the Sent and Received request tabs, and the notification history. Each test
 * first creates guests through login, where the guest logged in last becomes the app's user, and
 * seeds server state with befriend or request. It then taps views and polls the main looper
 * through waitUntil until the server's answer shows. serverAnswers(401, "") points the app at a
 * refusing server until restoreServer, so refused paths are checked within the same test.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mathappnew.Popups.AddFriendPopup;
import com.game.mathappnew.ui.ManageRequestFragment;
import com.game.mathappnew.utils.Constants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import math.quiz.triva.earn.learn.play.app.R;

/** Jobs 25-27: the friend list and adding a friend, friend requests, the notification history. */
public class FriendsTest extends GameTestBase {

    @Test
    public void friendListShowsOnlineFriendsWithChallengeAndAddFriendSendsRequest() throws Exception {
        // Order matters: fl_ada logs in last, so hers are the prefs the app reads and hers is the
        // friend list shown.
        String ben = login("fl_ben"), cat = login("fl_cat"), dan = login("fl_dan"), ada = login("fl_ada");
        befriend(ada, ben);
        befriend(ada, cat);
        // Only ben is marked online; cat has no online entry, which the dot checks below rely on.
        server.user(ben).put("online", "1");
        BottomNavigatoinActivity home = profile();
        home.findViewById(R.id.txt_friend_list).performClick();
        // rows waits until the list is visible with exactly two children; they are read in display
        // order, ben before cat.
        List<View> rows = rows(view(home, R.id.recyclerView), 2);
        // The Challenge text appears only in the online friend's row; cat's row ends after the
        // name and the 0.
        assertEquals(Arrays.asList("fl_ben", "0", "Challenge"), visibleTexts(rows.get(0)));
        assertEquals(Arrays.asList("fl_cat", "0"), visibleTexts(rows.get(1)));
        // The dot is compared with a filter built by dot, so the row must tint its icon in SRC_IN
        // mode with exactly that color: green for online, colorUnselected for offline.
        assertEquals(dot(R.color.colorGreen), ((ImageView) rows.get(0).findViewById(R.id.img_offline)).getColorFilter());
        assertEquals(dot(R.color.colorUnselected), ((ImageView) rows.get(1).findViewById(R.id.img_offline)).getColorFilter());

        home.findViewById(R.id.btn_add_friend).performClick();
        Dialog popup = waitForDialog(AddFriendPopup.class);
        ((EditText) popup.findViewById(R.id.ed_profile_Id)).setText("MQ" + dan);
        popup.findViewById(R.id.btn_search).performClick();
        // The box becomes visible only once the search answer has come back from the server.
        waitUntil("friend found", () -> popup.findViewById(R.id.friend_box).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("fl_dan", "0"), visibleTexts(popup.findViewById(R.id.friend_box)).subList(0, 2));
        popup.findViewById(R.id.btn_send).performClick();
        waitUntil("popup closed", () -> !popup.isShowing());
        // Comparing with a singleton also proves that no other request was recorded as sent by
        // ada.
        assertEquals(Collections.singleton(dan), server.user(ada).get("sent"));
    }

    @Test
    public void noFriendsShowsEmptyStateAndAddFriendRefusesEmptyAndUnknownIds() throws Exception {
        login("af_ada");
        BottomNavigatoinActivity refused = profile();
        // The first list call is refused with 401 and an empty body, and that path must still show
        // the empty state.
        serverAnswers(401, "");
        refused.findViewById(R.id.txt_friend_list).performClick();
        View none = view(refused, R.id.nodata);
        waitUntil("list refused", () -> none.getVisibility() == View.VISIBLE);
        restoreServer();
        // A new home screen after restoreServer loads the list from the real server, where zero
        // friends also shows nodata.
        BottomNavigatoinActivity home = profile();
        home.findViewById(R.id.txt_friend_list).performClick();
        View empty = view(home, R.id.nodata);
        waitUntil("no friends", () -> empty.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_add_friend).performClick();
        Dialog popup = waitForDialog(AddFriendPopup.class);
        EditText id = popup.findViewById(R.id.ed_profile_Id);
        // Searching with the field empty puts an error on the field itself; String.valueOf turns
        // the CharSequence error into text for the comparison.
        popup.findViewById(R.id.btn_search).performClick();
        assertEquals("Profile Id", String.valueOf(id.getError()));
        id.setText("MQ9999");
        popup.findViewById(R.id.btn_search).performClick();
        // An id that no player has brings back the server's own message as the toast.
        waitUntil("server's error", () -> "No player has the profile id MQ9999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, popup.findViewById(R.id.friend_box).getVisibility());
        serverAnswers(401, "");
        popup.findViewById(R.id.btn_search).performClick();
        waitUntil("search refused", () -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sentRequestsAreListedAndCancelled() throws Exception {
        String ben = login("sr_ben"), cat = login("sr_cat"), ada = login("sr_ada");
        request(ada, ben);
        request(ada, cat);
        Fragment sent = manageRequests(profile()).get(0);
        List<View> rows = rows(sent.getView().findViewById(R.id.recyclerView), 2);
        assertEquals(Arrays.asList("sr_ben", "0"), visibleTexts(rows.get(0)));
        // Sent rows offer only the reject button, which cancels the request; accept stays hidden.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.btn_accept).getVisibility());
        serverAnswers(401, "");
        // The cancel reaches the refusing server; the wait passes once the row's reject button is
        // enabled, so a refused cancel must keep the row usable.
        rows.get(0).findViewById(R.id.btn_reject).performClick();
        waitUntil("cancel refused, row kept", () -> rows.get(0).findViewById(R.id.btn_reject).isEnabled());
        restoreServer();
        rows.get(0).findViewById(R.id.btn_reject).performClick();
        // Both must hold: the server dropped ben from ada's sent set, and the reloaded list shows
        // only cat's row.
        waitUntil("list reloaded", () -> server.user(ada).get("sent").equals(Collections.singleton(cat))
                && visibleTexts(sent.getView().findViewById(R.id.recyclerView)).equals(Arrays.asList("sr_cat", "0")));
        serverAnswers(401, "");
        sent.getView().findViewById(R.id.btn_refresh).performClick();
        waitUntil("list refused", () -> sent.getView().findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void receivedRequestsAreAcceptedOrRejected() throws Exception {
        String ada = login("rr_ada"), ben = login("rr_ben"), cat = login("rr_cat");
        request(ben, ada);
        request(cat, ada);
        // Logging rr_ada in again makes her the app's user; the test relies on the same name and
        // device giving back the same server user, since ada from the first call is used below.
        login("rr_ada");
        List<Fragment> tabs = manageRequests(profile());
        ((TabLayout) tabs.get(0).getParentFragment().getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The Received tab is selected first through the TabLayout of the parent
        // ManageRequestFragment; index 1 holds that tab's fragment.
        View received = tabs.get(1).getView();
        List<View> rows = rows(received.findViewById(R.id.recyclerView), 2);
        assertEquals(Arrays.asList("rr_ben", "0"), visibleTexts(rows.get(0)).subList(0, 2));
        rows.get(0).findViewById(R.id.btn_accept).performClick();
        // Accepting makes ben a friend on the server and removes his row, which leaves only cat's.
        waitUntil("ben is a friend", () -> server.user(ada).get("friends").equals(Collections.singleton(ben))
                && rows(received.findViewById(R.id.recyclerView)).size() == 1);
        serverAnswers(401, "");
        received.findViewById(R.id.btn_refresh).performClick();
        waitUntil("list refused", () -> received.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        restoreServer();
        received.findViewById(R.id.btn_refresh).performClick();
        waitUntil("list again", () -> rows(received.findViewById(R.id.recyclerView)).size() == 1
                && received.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        rows(received.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.btn_reject).performClick();
        waitUntil("no requests left", () -> received.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertTrue(((Set<?>) server.user(cat).get("sent")).isEmpty());
        assertEquals(Collections.singleton(ben), server.user(ada).get("friends"));
    }

    @Test
    public void notificationHistoryAnswersFollowRows() throws Exception {
        String ada = login("nh_ada"), ben = login("nh_ben"), cat = login("nh_cat");
        request(ben, ada);
        request(cat, ada);
        api().sendChallange(token(ben), ben, "add", "nhcode", ada).execute();
        login("nh_ada");
        // The new-notification flag is set to yes before the screen opens, and the history screen
        // must reset it to no.
        prefs().edit().putString(Constants.newNotification, "yes").commit();
        BottomNavigatoinActivity home = profile();
        home.findViewById(R.id.img_notificaion).performClick();
        // The started intent is only recorded, so it is captured here and the history screen is
        // started by hand with it.
        Intent next = nextStarted(home);
        assertEquals(NotificationHistoryActivity.class.getName(), next.getComponent().getClassName());
        NotificationHistoryActivity history = start(NotificationHistoryActivity.class, next);
        assertEquals("no", prefs().getString(Constants.newNotification, ""));
        // The rows run opposite to the sending order: the challenge sent last comes first, then
        // cat's request, then ben's.
        List<View> rows = rows(history.findViewById(R.id.recyclerview_notification_history), 3);
        assertTrue(visibleTexts(rows.get(0)).get(0).startsWith("nh_ben challenged you"));
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.btn_accept).getVisibility());
        assertEquals("nh_cat sent you a friend request", visibleTexts(rows.get(1)).get(0));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.btn_accept).getVisibility());
        assertEquals(View.VISIBLE, rows.get(2).findViewById(R.id.btn_reject).getVisibility());

        rows.get(1).findViewById(R.id.btn_accept).performClick();
        RecyclerView list = history.findViewById(R.id.recyclerview_notification_history);
        waitUntil("cat's row answered", () -> rows(list).get(1).findViewById(R.id.btn_accept).getVisibility() == View.GONE);
        assertEquals(Collections.singleton(cat), server.user(ada).get("friends"));
        rows(list).get(2).findViewById(R.id.btn_reject).performClick();
        waitUntil("ben's row answered", () -> rows(list).get(2).findViewById(R.id.btn_reject).getVisibility() == View.GONE);
        assertTrue(((Set<?>) server.user(ben).get("sent")).isEmpty());
        assertEquals(Collections.singleton(cat), server.user(ada).get("friends"));
    }

    private static BottomNavigatoinActivity profile() {
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, null);
        home.findViewById(R.id.navigation_profile).performClick();
        waitUntil("profile tab", () -> home.findViewById(R.id.txt_friend_list) != null);
        return home;
    }

    private static <T extends View> T view(Activity activity, int id) {
        waitUntil("view " + id, () -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** Profile -> "Manage Friend Requests" -> the Sent and Received tabs' fragments. */
    private static List<Fragment> manageRequests(BottomNavigatoinActivity home) {
        home.findViewById(R.id.txt_Request).performClick();
        // A one-slot array lets the lambda keep the fragment it found, because a lambda cannot
        // assign a local variable.
        Fragment[] manage = new Fragment[1];
        waitUntil("manage requests", () -> (manage[0] = home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin)) instanceof ManageRequestFragment
                && manage[0].getChildFragmentManager().getFragments().size() == 2);
        return manage[0].getChildFragmentManager().getFragments();
    }

    /**
     * Times out if the list stays hidden or never holds exactly count rows; more rows fail just as
     * fewer do.
     */
    private static List<View> rows(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> list.getVisibility() == View.VISIBLE && rows(list).size() == count);
        return rows(list);
    }

    /**
     * A fixed-size snapshot of the children attached at this moment; a RecyclerView only has
     * children for rows it has laid out.
     */
    private static List<View> rows(ViewGroup list) {
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = list.getChildAt(i);
        return Arrays.asList(rows);
    }

    private static PorterDuffColorFilter dot(int color) {
        return new PorterDuffColorFilter(ContextCompat.getColor(app(), color), PorterDuff.Mode.SRC_IN);
    }

    /** A friend request sent by `from` through the app's ApiService, as the server sees it. */
    private static void request(String from, String to) throws Exception {
        // execute runs the call synchronously on the test thread, so the server holds the request
        // before the test goes on.
        api().sendRequest(token(from), from, to).execute();
    }
}
