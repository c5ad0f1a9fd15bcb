/*
 * Tests friend challenges from both sides against the shared test server. On the challenger side,
 * the challenge screen is reached through the Profile tab's friend list; the code is read from the
 * friend's server notification, and the friend answers through the app's own ApiService. On the
 * receiving side, a push is handed to MyFirebaseMessagingService, which stores a database row,
 * sets the Challange and gameCode preferences and shows NotificationPopups. Accepting replays
 * SearchActivity and OpponantActivity, while rejecting or a departed challenger clears the row.
 * serverAnswers and restoreServer bracket the refusal cases.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.gifview.library.GifView;
import com.game.mathappnew.DB.Challenge;
import com.game.mathappnew.DB.DatabaseHandler;
import com.game.mathappnew.Popups.NotificationPopups;
import com.game.mathappnew.ui.ChallangeFragment;
import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import math.quiz.triva.earn.learn.play.app.R;

/** Jobs 14 and 15: challenging a friend, and answering a friend's challenge. */
public class FriendChallengeTest extends GameTestBase {

    @Test
    public void acceptedChallengeLeadsToFriendMatch() throws Exception {
        // ada challenges eve, so ada's screen shows ada as user1 and eve as user2.
        String eve = login("fc_eve"), ada = login("fc_ada");
        View screen = challengeScreen(ada, eve);
        assertEquals("fc_ada", text(screen, R.id.txt_user1));
        assertEquals("fc_eve", text(screen, R.id.txt_user2));
        // Robolectric can't decode a GIF (Movie), so the stand-in's resource is what can be checked.
        assertEquals(R.drawable.opponant, ((GifView) screen.findViewById(R.id.gif1)).getGifResource());

        // ll_challange sends the challenge; waitForChallenge blocks until eve's server notes
        // contain it and returns its code.
        screen.findViewById(R.id.ll_challange).performClick();
        String code = waitForChallenge(eve);
        idle(2500); // one poll while eve hasn't answered: still waiting
        // The loader stays visible while the screen keeps polling for eve's answer.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loader).getVisibility());
        // eve accepts through ApiService as her own client would; ada's next poll then starts the
        // search.
        api().respondChallange(token(eve), eve, ada, code, "Accept").execute();

        Activity home = (Activity) screen.getContext();
        Intent search = nextStartedInTime(home);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // usercode carries the game code through every hop, so both players end up in the same
        // match.
        assertEquals(code, search.getStringExtra("usercode"));
        assertEquals(eve, search.getStringExtra("player2"));
        Intent intro = nextStartedInTime(start(SearchActivity.class, search));
        assertEquals(OpponantActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("fc_eve", intro.getStringExtra("player2Name"));
        Intent match = nextStartedInTime(start(OpponantActivity.class, intro));
        assertEquals(MainActivity.class.getName(), match.getComponent().getClassName());
        // A friend match uses userType normal, not Bot.
        assertEquals("normal", match.getStringExtra("userType"));
        assertEquals(code, match.getStringExtra("usercode"));

        MainActivity main = start(MainActivity.class, match);
        runUntil("first friend question", () -> "Question 1 of 10".equals(text(main.getWindow().getDecorView(), R.id.txt_question_count)));
        // The time-freeze control is hidden in a friend match.
        assertEquals(View.GONE, main.findViewById(R.id.time_freez).getVisibility());
    }

    @Test
    public void rejectedChallengeReturnsToIdle() throws Exception {
        String fay = login("fc_fay"), ada = login("fc_ada2");
        View screen = challengeScreen(ada, fay);
        screen.findViewById(R.id.ll_challange).performClick();
        String code = waitForChallenge(fay);
        // After a reject, the screen's poll resets it to idle: the content is shown, the loader
        // and gif are hidden, the button is enabled again, and nothing starts.
        api().respondChallange(token(fay), fay, ada, code, "Reject").execute();
        runUntil("back to idle", () -> screen.findViewById(R.id.show_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.loader).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gif1).getVisibility());
        assertTrue(screen.findViewById(R.id.ll_challange).isEnabled());
        assertNull(shadowOf((Activity) screen.getContext()).getNextStartedActivity());

        // A refused challenge, then a refused and a failed poll, also return to idle.
        serverAnswers(401, "");
        screen.findViewById(R.id.ll_challange).performClick();
        waitUntil("challenge refused", () -> screen.findViewById(R.id.show_data).getVisibility() == View.VISIBLE);
        // For 401 and then 0, the send goes through with normal replies until the waiting gif
        // shows, and the poll then gets the failure. Either way the screen shows show_data again
        // and toasts the internet string.
        for (int status : new int[] {401, 0}) {
            restoreServer();
            screen.findViewById(R.id.ll_challange).performClick();
            waitUntil("waiting", () -> screen.findViewById(R.id.gif1).getVisibility() == View.VISIBLE);
            serverAnswers(status, "");
            runUntil("poll failed", () -> screen.findViewById(R.id.show_data).getVisibility() == View.VISIBLE);
            assertEquals(app().getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pushedChallengeIsStoredShownAndAcceptedIntoSearch() throws Exception {
        String ann = login("ic_ann"), bea = login("ic_bea");
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, null);
        // The challenge is sent through the API with a fixed code so the server knows it before
        // the push arrives.
        String code = challenge(ann, bea, "icode1");
        // The push saves the challenge: Challange set to Yes, gameCode set, and one database row
        // with ann's id and the code. The popup shows friendpoints, 120, as the score.
        Dialog popup = pushChallenge(ann, "ic_ann", code);
        assertEquals("Yes", prefs().getString(Constants.Challange, ""));
        assertEquals(code, prefs().getString(Constants.gameCode, ""));
        assertEquals("ic_ann", text(popup.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("120", text(popup.getWindow().getDecorView(), R.id.tv_score));
        List<Challenge> stored = new DatabaseHandler(app()).getAllChallenges();
        assertEquals(1, stored.size());
        assertEquals(ann, stored.get(0).getUserid());
        assertEquals(code, stored.get(0).getGameCode());

        // Accept starts SearchActivity with the code and userType normal, sets the flag to no and
        // empties the challenge table.
        popup.findViewById(R.id.btn_accept).performClick();
        Intent search = nextStarted(home);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(code, search.getStringExtra("usercode"));
        assertEquals("normal", search.getStringExtra("userType"));
        assertEquals("no", prefs().getString(Constants.Challange, ""));
        assertTrue(new DatabaseHandler(app()).getAllChallenges().isEmpty());
        // The one who accepts meets the challenger; the challenger still meets the friend.
        Intent intro = nextStartedInTime(start(SearchActivity.class, search));
        assertEquals(bea, intro.getStringExtra("player1"));
        assertEquals(ann, intro.getStringExtra("player2"));
        assertEquals("ic_ann", intro.getStringExtra("player2Name"));
        // Asked from ann's side with the same code, the server names bea as player2, so each
        // player meets the other.
        assertEquals(bea, api().findOpponent(token(ann), ann, code).execute().body().getResponse().get(0).getPlayer2ID());

        // a search or intro the server refuses returns to the previous screen with a message (back is disabled on both)
        serverAnswers(401, "");
        // The same intents replayed under 401 replies show that both screens give up.
        SearchActivity refused = start(SearchActivity.class, search);
        waitUntil("search given up", refused::isFinishing);
        assertEquals(app().getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        OpponantActivity noQuestions = start(OpponantActivity.class, intro);
        waitUntil("intro given up", noQuestions::isFinishing);
    }

    @Test
    public void storedChallengeReappearsOnHomeAndIsRejectedOrFoundLeft() throws Exception {
        String ann = login("ic_ann2"), cal = login("ic_cal"), bea = login("ic_bea2");
        start(BottomNavigatoinActivity.class, null);
        String code = challenge(ann, bea, "icode2");
        Dialog first = pushChallenge(ann, "ic_ann2", code);
        // A reject whose server call is refused still closes the popup but keeps the stored row,
        // which is why a new home brings the challenge back.
        serverAnswers(401, "");
        first.findViewById(R.id.btn_reject).performClick();
        waitUntil("refused answer closes the popup", () -> !first.isShowing());
        restoreServer();

        // Home opened again with the challenge unanswered: the stored row brings the popup back.
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, null);
        Dialog again = waitForDialog(NotificationPopups.class);
        // This is a new dialog built from the stored row, not the first popup shown again.
        assertTrue(again != first);
        again.findViewById(R.id.btn_reject).performClick();
        waitUntil("popup closed", () -> !again.isShowing());
        // This reject reaches the server: findOpponent now reports flag Reject, and the row and
        // the preference are cleared.
        assertEquals("Reject", api().findOpponent(token(ann), ann, code).execute().body().getFlag());
        assertTrue(new DatabaseHandler(app()).getAllChallenges().isEmpty());
        assertEquals("no", prefs().getString(Constants.Challange, ""));

        // A challenger who left before the answer: the server's message, and nothing starts.
        String left = challenge(cal, bea, "icode3");
        // cal leaves through userExit before bea answers. Accepting then closes the popup with the
        // server's left-the-game message, removes the row and starts nothing.
        api().userExit(token(cal), cal, left).execute();
        Dialog popup = pushChallenge(cal, "ic_cal", left);
        popup.findViewById(R.id.btn_accept).performClick();
        waitUntil("popup closed", () -> !popup.isShowing());
        assertEquals("ic_cal has left the game", ShadowToast.getTextOfLatestToast());
        assertTrue(new DatabaseHandler(app()).getAllChallenges().isEmpty());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void notificationAcceptButtonJoinsTheChallenge() throws Exception {
        String ann = login("ic_ann3"), bea = login("ic_bea3");
        start(BottomNavigatoinActivity.class, null);
        String code = challenge(ann, bea, "icode4");
        pushChallenge(ann, "ic_ann3", code);
        // The push also posts a system notification, whose first action is Accept.
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Accept", notification.actions[0].title.toString());
        // The first send of the action gets 401 and starts nothing; once it is answered, normal
        // replies are restored and a second send goes through.
        serverAnswers(401, "");
        notification.actions[0].actionIntent.send();
        answered();
        restoreServer();
        notification.actions[0].actionIntent.send();
        Intent[] search = new Intent[1];
        // The action's PendingIntent is not tied to an activity, so the search is looked for among
        // the application's started activities. The one-element array lets the lambda hand the
        // intent out.
        waitUntil("search started", () -> (search[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SearchActivity.class.getName(), search[0].getComponent().getClassName());
        assertEquals(code, search[0].getStringExtra("usercode"));
        // The server records the acceptance as success, and the notification is removed.
        assertEquals("success", api().findOpponent(token(ann), ann, code).execute().body().getStatus());
        assertEquals(0, shadowOf(manager).size());
    }

    /** Home -> Profile tab -> Friends -> the friend's Challenge button; returns the challenge screen. */
    private static View challengeScreen(String me, String friend) {
        // Befriending and marking the friend online make them the list's only row, so btn_challnge
        // is that friend's button.
        befriend(me, friend);
        server.user(friend).put("online", "1");
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, null);
        home.findViewById(R.id.navigation_profile).performClick();
        waitUntil("profile tab", () -> home.findViewById(R.id.txt_friend_list) != null);
        home.findViewById(R.id.txt_friend_list).performClick();
        waitUntil("friend row", () -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() == 1);
        home.findViewById(R.id.btn_challnge).performClick();
        // A one-element array lets the wait lambda keep the fragment it found.
        Fragment[] screen = new Fragment[1];
        waitUntil("challenge screen", () -> (screen[0] = home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin)) instanceof ChallangeFragment
                && screen[0].getView() != null);
        return screen[0].getView();
    }

    /** The game code of the challenge the friend was just sent, from the friend's notification on the server. */
    @SuppressWarnings("unchecked")
    private static String waitForChallenge(String friend) {
        // The friend's notes list is held by reference, so the wait sees the challenge note as
        // soon as the server adds it.
        List<Map<String, Object>> notes = (List<Map<String, Object>>) server.user(friend).get("notes");
        waitUntil("challenge sent", () -> !notes.isEmpty());
        // The code is the word after "game code" in the first note's message; a message ending
        // "game code abc123" yields abc123.
        Matcher m = Pattern.compile("game code (\\w+)").matcher(String.valueOf(notes.get(0).get("message")));
        assertTrue(m.find());
        return m.group(1);
    }

    /** A challenge sent by `from` through the app's ApiService, as the server sees it. */
    private static String challenge(String from, String to, String code) throws Exception {
        // Requires the first status in the reply to be "one", then hands back the code the caller
        // chose.
        assertEquals("one", api().sendChallange(token(from), from, "add", code, to).execute().body().getResponse().get(0).getStatus());
        return code;
    }

    /** The push the server sends for a challenge, delivered to the app's messaging service. */
    private static Dialog pushChallenge(String from, String name, String code) {
        // The data keys match a challenge push: type challenge, with friendid and code identifying
        // the challenge, and friendusername and friendpoints filling the popup.
        RemoteMessage message = new RemoteMessage.Builder("to").addData("body", name + " challenged you")
                .addData("title", "Challenge").addData("img", "").addData("type", "challenge").addData("friendid", from)
                .addData("code", code).addData("friendimage", "").addData("friendusername", name).addData("friendpoints", "120").build();
        // The service is built, created and given the message directly, as the messaging library
        // would on delivery; the popup is then awaited.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        return waitForDialog(NotificationPopups.class);
    }

}
