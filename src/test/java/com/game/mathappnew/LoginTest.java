/*
 * Exercises LoginActivity's guest, Google and Facebook paths against the fake server and shared
 * preferences. Guest and Google login both open a country screen whose list comes from the
 * countryList.json asset. Submit checks the country and the username before calling the server. A
 * first successful login stores the session in preferences and opens IntroActivity, while a device
 * already known to the server goes straight home. Google and Facebook answers are fed in as
 * activity results, because their real screens cannot run here.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.CallbackManagerImpl;
import com.game.mathappnew.Adapters.CountryAdapter;
import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import math.quiz.triva.earn.learn.play.app.R;

/** Jobs 2, 3 and 4: guest, Google and Facebook login from LoginActivity; issue 7 item 5 (new user -> intro). */
public class LoginTest extends GameTestBase {

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil("idle", () -> true);
    }

    /** The country names the picker lists. */
    static List<String> countries(Activity activity) {
        // This reads the adapter's countryList field directly, so after a search it holds only the
        // filtered names, as the "in" search below shows.
        return ((CountryAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview_country)).getAdapter()).countryList;
    }

    /** Scrolls the picker to the country's row and taps it. */
    static void pickCountry(Activity activity, String name) {
        RecyclerView rows = activity.findViewById(R.id.recyclerview_country);
        // Scrolling to the country's index makes RecyclerView lay out that row, because only
        // laid-out rows exist as children.
        rows.scrollToPosition(countries(activity).indexOf(name));
        // The laid-out children are scanned for the name. performClick returns true when a click
        // listener handled the tap, so the wait ends only once the tap registered, and false keeps
        // it waiting.
        waitUntil(name + " row", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.txt_country_name)).getText().toString())) {
                    return rows.getChildAt(i).performClick();
                }
            }
            return false;
        });
        waitUntil("idle", () -> true);
    }

    /** What Google's sign-in screen hands back for an account (parsed by the library's own account reader). */
    static Intent googleAccount(String id, String name, String email) throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", id).put("displayName", name)
                .put("email", email).put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray()).put("obfuscatedIdentifier", id).toString());
        // The account rides in the "googleSignInAccount" extra of the result intent handed to
        // onActivityResult.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    @Test
    public void guestPicksCountryAndNameAndANewUserGetsTheIntro() throws Exception {
        Activity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // Guest login swaps the main screen for the country screen, as the two visibility checks
        // confirm.
        click(login, R.id.login_guest);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_country_screen).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_screen).getVisibility());
        List<String> fromAsset = new ArrayList<>();
        // Scanner with the "\\A" delimiter reads the whole asset as one token. The picker must
        // list every name in the file's order.
        JSONArray json = new JSONArray(new Scanner(app().getAssets().open("countryList.json"), "UTF-8").useDelimiter("\\A").next());
        for (int i = 0; i < json.length(); i++) {
            fromAsset.add(json.getJSONObject(i).getString("name"));
        }
        assertEquals(fromAsset, countries(login));

        pickCountry(login, "Japan");
        click(login, R.id.btn_submit);
        // A country without a username is refused before any server call, and the country screen
        // stays open.
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_country_screen).getVisibility());

        ((EditText) login.findViewById(R.id.ed_username)).setText("Hana");
        // An error reply closes the wait dialog and leaves the login screen, instead of crashing.
        serverAnswers(500, "");
        click(login, R.id.btn_submit);
        waitUntil("the wait dialog closed", () -> shownDialog(android.app.ProgressDialog.class) == null);
        // After the failed call the main screen is back, so the guest button is pressed again
        // below; the chosen country and the typed name are still in their fields.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_screen).getVisibility());
        restoreServer();
        click(login, R.id.login_guest);
        click(login, R.id.btn_submit);
        Intent next = nextStarted(login);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The uid in preferences finds the server record, which shows that the request carried the
        // typed name and the picked country.
        Map<String, Object> user = server.user(prefs().getString(Constants.uid, null));
        assertEquals("Hana", user.get("username"));
        assertEquals("Japan", user.get("country"));
        // The server's token is stored with a "Bearer " prefix.
        assertEquals("Bearer " + user.get("token"), prefs().getString(Constants.authToken, null));
        assertEquals("guest", prefs().getString(Constants.loginType, null));
        assertEquals("20", prefs().getString(Constants.enargy, null));
        assertEquals("100", prefs().getString(Constants.userDiamond, null));
        // The level is stored under String.valueOf of its constant, so the same key must be used
        // to read it.
        assertEquals(1, prefs().getInt(String.valueOf(Constants.userLevel), 0));
        assertEquals("new", prefs().getString(Constants.userOldOrNew, null));
        assertEquals("show", prefs().getString(Constants.countryPopup, null));
        assertTrue(prefs().getBoolean(String.valueOf(Constants.loginstatus), false));
        assertTrue(login.isFinishing());
        // The online status is sent after the new screen starts, so it is waited for rather than
        // asserted.
        waitUntil("online status sent", () -> "1".equals(user.get("online")));
    }

    @Test
    public void countryIsRequiredTheSearchNarrowsItAndAReturningGuestSkipsThePicker() throws Exception {
        Activity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        click(login, R.id.login_guest);
        ((EditText) login.findViewById(R.id.ed_username)).setText("Ines");
        click(login, R.id.btn_submit);
        // A username without a country is refused with its own toast.
        assertEquals("Kindly Select Your Country", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.ed_country)).setText("in");
        waitUntil("idle", () -> true);
        // Typing "in" narrows the picker to India alone.
        assertEquals(Collections.singletonList("India"), countries(login));
        pickCountry(login, "India");
        // Tapping a row stores countryName right away, before any submit.
        assertEquals("India", prefs().getString(Constants.countryName, null));

        // Logged out on this device (logout leaves only countryPopup "show"): no picker, straight home.
        String device = "a1b2c3d4e5f60718"; // a device has an ANDROID_ID; Robolectric's is unset
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // The device is registered through the app's own ApiService, so the server already knows
        // it. The id it returns is the one the later guest login must reuse.
        String id = ApiClient.getClient().create(ApiService.class).guestLogin("guest", "India", "Ines", "guest", device)
                .execute().body().getResponse().get(0).getId();
        // Clearing everything except countryPopup "show" reproduces what a logout leaves behind.
        prefs().edit().clear().putString(Constants.countryPopup, "show").commit();
        login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        click(login, R.id.login_guest);
        // The picker never opens for this device, and the server reply marks the user "old".
        assertEquals(View.GONE, login.findViewById(R.id.ll_country_screen).getVisibility());
        Intent next = nextStarted(login);
        assertEquals(BottomNavigatoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, prefs().getString(Constants.uid, null));
        assertEquals("old", prefs().getString(Constants.userOldOrNew, null));
    }

    @Test
    public void googleSignInAnswerRegistersTheAccount() throws Exception {
        Activity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        click(login, R.id.ll_google_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_country_screen).getVisibility());
        // The Google path hides the username field, because the name comes from the account.
        assertEquals(View.GONE, login.findViewById(R.id.ed_username).getVisibility());
        click(login, R.id.btn_submit);
        assertEquals("Kindly Select Your Country", ShadowToast.getTextOfLatestToast());

        // This host has no Play services, so the sign-in client never connects and the app's
        // signOut + getSignInIntent (a connected client only) can't run here. Google's sign-in
        // screen answers request code 1 as below.
        shadowOf(login).callOnActivityResult(1, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        // A cancelled status gives a toast and stores no uid.
        assertEquals("Sign in cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains(Constants.uid));

        shadowOf(login).callOnActivityResult(1, Activity.RESULT_OK, googleAccount("g-77", "Gus", "gus@example.com"));
        Intent next = nextStarted(login);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> user = server.user(prefs().getString(Constants.uid, null));
        assertEquals("Gus", user.get("username"));
        assertEquals("gus@example.com", user.get("email"));
        // The Google id is saved in the server's fbid field, with platform "google".
        assertEquals("g-77", user.get("fbid"));
        assertEquals("google", user.get("platform"));
        assertEquals("google", prefs().getString(Constants.loginType, null));
        assertEquals("Bearer " + user.get("token"), prefs().getString(Constants.authToken, null));
    }

    @Test
    public void facebookButtonStartsFacebookLoginWithTheAppsCallback() throws Exception {
        Activity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        click(login, R.id.ll_facebook_login);
        // The Facebook button starts FacebookActivity for a result.
        IntentForResult fb = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", fb.intent.getComponent().getClassName());
        // The request code comes from the Facebook login offset, which is how the app's callback
        // manager recognises the answer.
        assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), fb.requestCode);

        // Facebook can't be reached here: the person backs out of its screen, and the app's callback answers.
        shadowOf(login).receiveResult(fb.intent, Activity.RESULT_CANCELED, null);
        // Routing the cancelled result back to the activity makes the app's callback show "login
        // cancel".
        assertEquals("login cancel", ShadowToast.getTextOfLatestToast());
        // No uid is stored after a cancel.
        assertNull(prefs().getString(Constants.uid, null));
    }
}
