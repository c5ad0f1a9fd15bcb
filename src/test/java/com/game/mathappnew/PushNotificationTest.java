/*
 * Delivers data messages to MyFirebaseMessagingService, built with Robolectric.buildService, and
 * reads the notifications it posts through the shadow NotificationManager. In these tests a
 * "simple" push gives a text notification without actions, "send" and "challenge" pushes carry
 * Accept and Reject actions whose pending intents are fired to make the server calls, and an img
 * URL gives a big-picture style. Two nested classes make this run off a device: a shadow whose
 * getToken returns the stored token, and a subclass that rewrites https image URLs to http. The
 * last test follows a new token from onNewToken into a static field and from the home screen to
 * the server.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.game.mathappnew.utils.Constants;
import com.game.mathappnew.utils.MyFirebaseMessagingService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

/** Job 16: push messages become notifications (text or image, answer buttons), and the FCM token reaches the server. */
public class PushNotificationTest extends GameTestBase {

    @Test
    public void textPushesBecomeNotificationsAndFriendRequestButtonsAnswer() throws Exception {
        String hal = login("pn_hal"), ivy = login("pn_ivy");
        push(MyFirebaseMessagingService.class, hal, "simple", "", "Daily bonus", "Your diamonds are waiting");
        Notification plain = latest();
        assertEquals("Daily bonus", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your diamonds are waiting", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(plain.actions);
        assertEquals("yes", prefs().getString(Constants.newNotification, ""));
        // A message with no type field still posts a notification carrying its title.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("to").addData("body", "No type").addData("title", "News").addData("img", "").build());
        assertEquals("News", latest().extras.getString(Notification.EXTRA_TITLE));

        // The friend request must exist on the server before the Accept action can answer it.
        api().sendRequest(token(hal), hal, ivy).execute();
        push(MyFirebaseMessagingService.class, hal, "send", "", "Friend request", "pn_hal sent you a friend request");
        Notification request = latest();
        assertEquals(2, request.actions.length);
        assertEquals("Accept", request.actions[0].title.toString());
        assertEquals("Reject", request.actions[1].title.toString());
        // The first Accept press runs while the server answers 401, and answered() is checked
        // after it; the second press, after the server is restored, must make ivy and hal friends.
        serverAnswers(401, "");
        request.actions[0].actionIntent.send();
        answered();
        restoreServer();
        request.actions[0].actionIntent.send();
        // The accept call completes asynchronously, so the test waits until ivy's friend set is
        // exactly hal.
        waitUntil("friends on the server", () -> server.user(ivy).get("friends").equals(Collections.singleton(hal)));
    }

    @Test
    public void imageChallengeRejectButtonCarriesCodeAndTypeAndRejects() throws Exception {
        String jon = login("pn_jon"), kim = login("pn_kim");
        // "pncode" matches the code push() adds for the challenge type, so the Reject action
        // refers to this challenge.
        api().sendChallange(token(jon), jon, "add", "pncode", kim).execute();
        // The image URL points at the local server's avatar path; OverHttp turns any https prefix
        // into http before fetching it.
        push(OverHttp.class, jon, "challenge", "127.0.0.1:" + server.port + "/avatar/" + jon + ".png", "Challenge", "pn_jon challenged you");
        Notification notification = latest();
        assertEquals("android.app.Notification$BigPictureStyle", notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class));
        assertEquals("Reject", notification.actions[1].title.toString());
        // getSavedIntent reads the intent inside the PendingIntent without firing it, so its
        // extras can be checked before the send below.
        Intent reject = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals("pncode", reject.getStringExtra("gamecode"));
        assertEquals("challenge", reject.getStringExtra("notificationType"));
        assertEquals(jon, reject.getStringExtra("friendId"));
        notification.actions[1].actionIntent.send();
        // findOpponent reports the flag "Reject" once the rejection has reached the server;
        // exceptions are rethrown as AssertionError because the lambda cannot throw checked ones.
        waitUntil("challenge rejected", () -> {
            try {
                return "Reject".equals(api().findOpponent(token(jon), jon, "pncode").execute().body().getFlag());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Rejecting from the notification also cancels it, so none remain.
        assertEquals(0, notifications().size());
    }

    @Test
    @Config(shadows = IssuedToken.class)
    public void newTokenIsKeptAndHomeSendsTheTokenToTheServer() throws Exception {
        String lea = login("pn_lea");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-of-lea");
        // onNewToken keeps the token in a static field, which IssuedToken's getToken then hands
        // back.
        assertEquals("token-of-lea", MyFirebaseMessagingService.fcmToken);
        // The home screen, started here with a null intent, has to fetch the token and post it to
        // the server.
        start(BottomNavigatoinActivity.class, null);
        waitUntil("token on the server", () -> "token-of-lea".equals(server.user(lea).get("fcm")));
    }

    /** Host gap: no Play services here to issue a token, so getToken answers with the one onNewToken was given. */
    @Implements(FirebaseMessaging.class)
    public static class IssuedToken {
        @Implementation
        protected Task<String> getToken() {
            // Tasks.forResult gives an already completed task, so any listener the app adds gets
            // the token at once.
            return Tasks.forResult(MyFirebaseMessagingService.fcmToken);
        }
    }

    /** Host gap: the image host is reached over https on a device; the server stand-in here speaks http. */
    public static class OverHttp extends MyFirebaseMessagingService {
        @Override
        public Bitmap getBitmapFromURL(String strURL) {
            return super.getBitmapFromURL(strURL.replace("https://", "http://"));
        }
    }

    /** A push as the server sends it, delivered to the app's messaging service. */
    private static void push(Class<? extends MyFirebaseMessagingService> service, String from, String type, String img, String title, String body) {
        // The code is "pncode" for challenges and "0000" otherwise, and the sender's username is
        // read from its server record, so each push matches what the server holds.
        RemoteMessage message = new RemoteMessage.Builder("to").addData("body", body).addData("title", title).addData("img", img)
                .addData("type", type).addData("friendid", from).addData("code", "challenge".equals(type) ? "pncode" : "0000")
                .addData("friendimage", "").addData("friendusername", String.valueOf(server.user(from).get("username")))
                .addData("friendpoints", "0").build();
        Robolectric.buildService(service).create().get().onMessageReceived(message);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification latest() {
        // Looks up the notification by the service's static num, the id it used for its latest
        // post.
        return notifications().getNotification(MyFirebaseMessagingService.num);
    }
}
