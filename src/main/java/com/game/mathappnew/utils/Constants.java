/*
 * Holds app-wide statics: SharedPreferences key names, a few mutable global values, and helpers
 * for coins, connectivity, tab fonts, background music and auth encoding. loginSharedPreferences
 * is a shared slot that other classes fill, and UpdateCoinAllPlace and playsound read through it.
 * playsound and stopMusic share one private MediaPlayer, so a new track always replaces the last
 * one. The key strings themselves carry no logic and are used by callers for lookups.
 */
package com.game.mathappnew.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;

import math.quiz.triva.earn.learn.play.app.R;

public class Constants {

    /**
     * Name of the preferences file that ButtonClick and tenjinResume open in private mode.
     */
    public static final String LoginPREFERENCES = "LoginPrefs";
    /**
     * Callers assign this, as ButtonClick and tenjinResume do. UpdateCoinAllPlace and playsound
     * read it, so it must be set before they run.
     */
    public static SharedPreferences loginSharedPreferences,loginSharedPreferences2;

    public static String convert = "convert";
    public static String myToken  = "YOUR_API_TOKEN";
    public static String time = "time";
    public static String myGameCode = "myGameCode";
    public static String UserTwo = "UserTwo";
    public static String UserOne = "UserOne";
    public static String WinnerUsername = "WinnerUsername";
    public static String PlayerOneImage = "PlayerOneImage";
    public static String PlayerTwoImage = "PlayerTwoImage";
    public static String isWinner = "isWinner";
    public static String choice = "choice";
    public static String enargy = "enargy";
    public static String PlayerScore1 = "PlayerScore1";
    public static String PlayerScore2 = "PlayerScore2";
    public static String PlayerTime1 = "PlayerTime1";
    public static String PlayerTime2 = "PlayerTime2";
    public static String coin = "coin";
    /**
     * The stored key is "id" even though the field is named uid; ButtonClick reads the user id
     * through it.
     */
    public static String uid = "id";
    public static String authToken = "authToken";
    public static String email = "email";
    public static String firstTime = "firstTime";
    public static String firstTimeGuide = "firstTimeGuide";
    public static String questionId = "questionId";
    public static String firstname = "firstname";
    public static String levelFlag="levelFlag";
    public static String levelReach="levelReach";
    /**
     * A runtime flag rather than a key, shared by the whole process and reset to true on each
     * start.
     */
    public static boolean isVibrate = true;
    public static String loginType = "loginType";
    /**
     * The sound setting is stored as text, and playsound treats only "true", in any case, as on.
     */
    public static String isSound = "isSound";
    public static String login_from = "login_from";
    public static String totalHint1 = "totalHint1";
    public static String hint1 = "hint1";
    public static String totalHint2 = "totalHint2";
    public static String hint2 = "hint2";
    public static String hint3 = "hint3";
    public static String userOldOrNew="userOldOrNew";
    /**
     * Like isVibrate, this lives only in memory and is not persisted by this class.
     */
    public static boolean loginstatus = false;
    public static String rewardScreen = "rewardScreen";
    public static String profile_pic = "profile_pic";
    public static String proflag = "proflag";
    public static String startRange = "startRange";
    public static String endRange = "endRange";
    public static String devideBy = "devideBy";
    /**
     * Unlike the key names around them, these two fields hold numeric text.
     */
    public static String correntPoint = "10";
    public static String wrongPoint = "5";
    public static String point = "mypoint";
    public static String winningpoint = "winningpoint";
    public static String removeAds = "removeAds";
    /**
     * A process-wide counter starting at zero, kept in memory and not in preferences.
     */
    public static int removeAdCount=0;
    public static String newNotification = "newNotification";
    public static String basicmode="basicmode";
    /**
     * The field name and its stored key differ in spelling ("moderatemode"), so lookups must use
     * the field, not a retyped string.
     */
    public static String modaretmode="moderatemode";
    public static String advancemode="advancemode";
    public static String modemessage="modemessage";
    public static String modaretadmode="modaretadmode";
    public static String basicsubmode="basicsubmode";
    public static String basicrandmode="basicrandmode";
    public static String modaretsubmode="modaretsubmode";
    public static String modaretmulmode="modaretmulmode";
    public static String modaretdivmode="modaretdivmode";
    public static String modaretrandmode="modaretrandmode";
    public static String basicSubemessage ="basicSubemessage";
    public static String modarateAdmessage ="modarateAdmessage";
    public static String modarateSubmessage ="modarateSubmessage";
    public static String modarateMulmessage ="modarateMulmessage";
    public static String modarateDivmessage ="modarateDivmessage";
    public static String modarateRandmessage	="modarateRandmessage";
    public static String advancemessage ="advancemessage";
    public static String basicRandmessage ="basicRandmessage";
    public static String countryPopup = "countryPopup";
    public static String countryName = "countryName";
    public static String warning = "warning";
    public static String appVersion = "appVersion";
    public static String gameCode = "gameCode";

    public static String userType = "userType";
    public static String Challange = "Challange";
    public static String friendId = "friendId";
    public static String friendImg = "friendImg";
    public static String friendName = "friendName";

    public static String totalScore = "totalScore";
    public static String leaderBoardLaunch = "leaderBoardLaunch";
    /**
     * Defaults to 1 on every process start until some caller assigns it.
     */
    public static int userLevel = 1;
    public static String userDiamond="userDiamond";
    public static String timeBoostCount = "timeBoostCount";
    public static String winnerCoins="winnerCoins";
    public static String timeBoost="timeBoost";
    public static String skipcount="skipcount";
    public static String currenttime="currenttime";
    public static String nexttime="nexttime";
    public static String botAnsList="botAnsList";
    public static String playeroneans="playeroneans";
    public static String playertwoans="playertwoans";
    public static String logicList="logicList";
    public static String friendPoints="friendPoints";


    public static String LINCENCE_KEY ="YOUR_LICENSE_KEY";

    /**
     * Stores the coin count as a string under the "coin" key. commit writes synchronously and
     * blocks until the write finishes, so a read right after sees the new value.
     */
    public static void UpdateCoinAllPlace(String coinString){
        SharedPreferences.Editor shareEditor = loginSharedPreferences.edit();
        shareEditor.putString(Constants.coin, coinString);
        shareEditor.commit();
    }

    /**
     * Only one player is kept: playsound overwrites this field and stopMusic releases whatever it
     * holds.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Returns false when there is no active network, and true only when that network reports it is
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
    public static void changeTabsFont(Context context,TabLayout tabLayout) {

        // Relies on the TabLayout's first child being a container that holds one ViewGroup per
        // tab.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                // Only TextView children get the bold asset font; icons and other views in the tab
                // are left as they are.
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(context.getAssets(), "font_bold.ttf"));
                }
            }
        }
    }
    /**
     * With the "isSound" key missing, the default "false" keeps this silent. Any exception,
     * including an unset loginSharedPreferences, is logged and not thrown.
     */
    public static void playsound(Activity activity){
        Log.e("playsound","playsound call");
        try {
            Log.e("playsound","sound is "+loginSharedPreferences.getString(isSound,"false"));
            if(loginSharedPreferences.getString(isSound,"false").equalsIgnoreCase("true")) {

                // A player left from an earlier call is stopped and released first.
                stopMusic();
                // create returns an already prepared player, so start can follow directly. If
                // creation fails it returns null, and the next call throws into the catch below.
                mediaPlayer= MediaPlayer.create(activity, R.raw.audio_background);
                mediaPlayer.setLooping(true);

                Log.e("playsound","is play checking ");
                if (!mediaPlayer.isPlaying()) {
                    Log.e("playsound","Starting ");
                    mediaPlayer.start();

                } else {
                    Log.e("playsound","is play else part ");
                }

                // Playback restarts after each completed seek.
                mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
                {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        mp.start();
                    }
                });
            }
        }
        catch (Exception e)
        {
            Log.e("playsound","Something went wrong "+e.getMessage());
        }
    }

    /**
     * Before playsound has ever run the field is null, and calling stop on it throws into the
     * catch. The field keeps its reference after release.
     */
    public static void stopMusic()
    {
        Log.e("playsound","Stop Sound is calling.. ");
        try {
            // Any exception from stop() or release() is swallowed, so this call never throws to
            // the caller.
            mediaPlayer.stop();
            mediaPlayer.release();
        }catch (Exception e)
        {

        }
    }

    /**
     * Encodes the UTF-8 bytes with Base64.DEFAULT, which wraps lines and adds a trailing newline;
     * for example "ab" becomes "YWI=\n".
     */
    public static String convertAuth(String auth){
        byte[] data=auth.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(data, Base64.DEFAULT);
    }


}
