/*
 * Turns Firebase data messages into system notifications for a math quiz game. onMessageReceived
 * copies payload keys into instance fields, and sendNotification reads them, so the fields must be
 * filled before the notification is built. sendNotification picks a text or picture layout
 * depending on whether the image download succeeds. "send" and "challenge" messages get Accept and
 * Reject buttons that broadcast to ButtonClick. Challenge details and a new-notification flag are
 * written to the "LoginPrefs" shared preferences for the rest of the app to read.
 */
package com.game.mathappnew.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.game.mathappnew.BottomNavigatoinActivity;
import com.game.mathappnew.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import math.quiz.triva.earn.learn.play.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private SharedPreferences.Editor editor;
    NotificationCompat.Builder notificationBuilder;
    /**
     * Values from the latest payload, shared between onMessageReceived and sendNotification; if a
     * message has no data they keep their previous values, which start as null.
     */
    String strTitle, strImg,strmsg,strFriendId,strType,userid,strFriendImg,strfriendName;
    /**
     * Game code sent with Accept/Reject and stored for challenges; stays "0000" until a payload
     * supplies a "code" key.
     */
    String code = "0000";
    /**
     * Id of the most recently posted notification, taken from the clock so that successive posts
     * do not replace each other.
     */
    public static int num =0;
    /**
     * Latest registration token, set only by onNewToken and held in this static field in memory.
     */
    public static String fcmToken;
    String strFriendPoints;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e("msg", "onMessageReceived: " + remoteMessage.getData() );
        // An empty data map skips parsing, so the notification is built from whatever the fields
        // already hold.
        if (remoteMessage.getData().size()>0){
            try {
                // getString throws JSONException for a missing key, so keys read before the
                // missing one are set and every later key keeps its old value.
                JSONObject jsonObject=new JSONObject(remoteMessage.getData());
                strmsg=jsonObject.getString("body");
                strTitle=jsonObject.getString("title");
                strImg=jsonObject.getString("img");
                strType=jsonObject.getString("type");
                strFriendId=jsonObject.getString("friendid");
                code=jsonObject.getString("code");
                strFriendImg=jsonObject.getString("friendimage");
                strfriendName=jsonObject.getString("friendusername");
                strFriendPoints=jsonObject.getString("friendpoints");

            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Runs even when parsing failed, posting a notification from the possibly stale or null
        // fields.
        sendNotification(strmsg);
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        try {
            userid =  Constants.loginSharedPreferences.getString(Constants.uid,"");

        } catch (Exception e) {

        }
        // The flag is written after the notification is posted, marking that an unseen
        // notification exists.
        Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        editor = Constants.loginSharedPreferences.edit();
        editor.putString(Constants.newNotification,"yes");
        editor.apply();

    }

    private void sendNotification(String messageBody) {
        Bitmap bitmap;
        // The payload's "img" is a host and path without a scheme. A null result from this
        // blocking download selects the text-only layout below.
        bitmap = getBitmapFromURL("https://" + strImg);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast keeps only the low 32 bits of the milliseconds, so the id may be negative. It
        // only needs to differ from ids posted earlier.
        num = (int) System.currentTimeMillis();
        // Tapping the notification body opens SplashActivity. FLAG_ACTIVITY_CLEAR_TOP removes
        // activities above an existing instance instead of stacking a new copy.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (bitmap == null) {
            Log.e("notificationlog", "type1 " + strType);
            // Only these two types, compared without regard to case, get action buttons. Every
            // other type, including null, falls through to the plain layout.
            if ("send".equalsIgnoreCase(strType) || "challenge".equalsIgnoreCase(strType)) {
                Log.e("notificationlog", "type2 " + strType);
                if ("challenge".equalsIgnoreCase(strType)) {
                    // Saves the challenger's details so the UI can show the challenge. Values come
                    // from the fields parsed in onMessageReceived.
                    Constants.loginSharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                    editor = Constants.loginSharedPreferences.edit();
                    editor.putString(Constants.Challange, "Yes");
                    editor.putString(Constants.friendId, strFriendId);
                    editor.putString(Constants.gameCode, code);
                    editor.putString(Constants.friendName, strfriendName);
                    editor.putString(Constants.friendPoints, strFriendPoints);
                    editor.putString(Constants.friendImg, strFriendImg);
                    editor.apply();
                    Log.e("notificationlog", "type challange");
                    // Firebase delivers messages off the main thread, so the simulated button
                    // click is posted to the main looper, where view work must run.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("notificationlog", "type clicking");
                            BottomNavigatoinActivity.btnRefresh.performClick();


                        }
                    });
                }

                // Both actions broadcast to ButtonClick and carry the same extras except
                // "userrespond", which tells the receiver which button was pressed.
                Intent accept = new Intent(this, ButtonClick.class);
                accept.putExtra("userrespond", "Accept");
                accept.putExtra("friendId", strFriendId);
                accept.putExtra("gamecode", code);
                accept.putExtra("notificationType", strType);

                // Request codes 1 and 0 keep the Accept and Reject pending intents apart. Intent
                // matching ignores extras, so a shared code would give both buttons one intent.
                // FLAG_CANCEL_CURRENT replaces any earlier one so the current extras are used.
                PendingIntent acceptintent = PendingIntent.getBroadcast(getApplicationContext(), 1, accept, PendingIntent.FLAG_CANCEL_CURRENT);
                Intent reject = new Intent(this, ButtonClick.class);
                reject.putExtra("userrespond", "Reject");
                reject.putExtra("friendId", strFriendId);
                reject.putExtra("gamecode", code);
                reject.putExtra("notificationType", strType);
                PendingIntent rejectintent = PendingIntent.getBroadcast(getApplicationContext(), 0, reject, PendingIntent.FLAG_CANCEL_CURRENT);
                // "nation" must match the channel id created below on Android O and later, or the
                // notification is not shown there.
                notificationBuilder = new NotificationCompat.Builder(this, "nation")
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(strTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .addAction(R.drawable.ic_app, "Accept", acceptintent)
                        .addAction(R.drawable.ic_app, "Reject", rejectintent)
                        .setContentIntent(pendingIntent);
            } else {
                notificationBuilder = new NotificationCompat.Builder(this, "nation")
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(strTitle)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
            }
        } else {
            // Same Accept/Reject actions as the text branch, but with the downloaded image in a
            // BigPictureStyle. Challenge details are not stored on this path.
            if ("send".equalsIgnoreCase(strType) || "challenge".equalsIgnoreCase(strType)) {
                Intent accept = new Intent(this, ButtonClick.class);
                accept.putExtra("userrespond", "Accept");
                accept.putExtra("gamecode", code);
                accept.putExtra("notificationType", strType);
                accept.putExtra("friendId", strFriendId);
                PendingIntent acceptintent = PendingIntent.getBroadcast(getApplicationContext(), 1, accept, PendingIntent.FLAG_CANCEL_CURRENT);

                Intent reject = new Intent(this, ButtonClick.class);
                reject.putExtra("userrespond", "Reject");
                reject.putExtra("friendId", strFriendId);
                reject.putExtra("gamecode", code);
                reject.putExtra("notificationType", strType);
                PendingIntent rejectintent = PendingIntent.getBroadcast(getApplicationContext(), 0, reject, PendingIntent.FLAG_CANCEL_CURRENT);

                notificationBuilder = new NotificationCompat.Builder(this, "nation")
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(strTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .addAction(R.drawable.ic_app, "Accept", acceptintent)
                        .addAction(R.drawable.ic_app, "Reject", rejectintent)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(strTitle))
                        .setContentIntent(pendingIntent);
            } else {
                notificationBuilder = new NotificationCompat.Builder(this, "nation")
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(strTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(strTitle))
                        .setContentIntent(pendingIntent);
            }
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("nation",
                        "Math Go",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
        }
        // Posts the builder chosen above under the id from num.
        notificationManager.notify(num, notificationBuilder.build());

    }

    /**
     * Opens an HTTP connection on the calling thread and decodes the response body. Returns null
     * on any IOException, which includes a malformed URL, and also when BitmapFactory cannot
     * decode the bytes.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called when Firebase issues or refreshes the registration token; this copies it to the
     * static fcmToken for other code to read.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        fcmToken=token;
    }
}
