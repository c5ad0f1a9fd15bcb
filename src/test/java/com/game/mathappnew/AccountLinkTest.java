package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.internal.CallbackManagerImpl;
import com.game.mathappnew.Popups.LoginPopup;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 5: a guest links the account through LoginPopup; issue 7 item 8 (the stored country is sent). */
public class AccountLinkTest extends GameTestBase {

    @Test
    public void guestLinksGoogleFromPlayAndTheAppRestarts() throws Exception {
        String guestId = login("lena");
        Activity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        home.findViewById(R.id.rel_friend).performClick();
        Dialog popup = waitForDialog(LoginPopup.class);
        assertEquals("To play with your friends,\nPlease login with one\nof the following method.",
                ((TextView) popup.findViewById(R.id.txt_login_popup)).getText().toString());

        // Facebook: the popup's button starts Facebook's login from the home screen, whose result
        // reaches the popup's callback (Facebook itself can't be reached here: backed out).
        popup.findViewById(R.id.btn_facebook).performClick();
        IntentForResult fb = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(fb.intent, shadowOf(home).getNextStartedActivity());
        assertEquals("com.facebook.FacebookActivity", fb.intent.getComponent().getClassName());
        assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), fb.requestCode);
        shadowOf(home).receiveResult(fb.intent, Activity.RESULT_CANCELED, null);
        assertEquals("login cancel", ShadowToast.getTextOfLatestToast());

        // Google: no Play services on this host, so the popup's sign-in intent can't start (see
        // LoginTest); Google's answer to request code 1 arrives at the home screen.
        // A Google account that already belongs to another player is refused with a message.
        api().getRegister("guest", "Olga", "olga@example.com", "g-4242", "null", "0", "India", "google").execute();
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, LoginTest.googleAccount("g-4242", "Olga", "olga@example.com"));
        waitUntil("refused", () -> "Other user already registered in device...!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(popup.isShowing());
        assertEquals(guestId, prefs().getString(Constants.uid, null));
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, LoginTest.googleAccount("g-5150", "Lena L", "lena@example.com"));
        Intent next = nextStarted(home);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(popup.isShowing());
        assertEquals(guestId, prefs().getString(Constants.uid, null));
        assertEquals("google", prefs().getString(Constants.loginType, null));
        assertEquals("lena@example.com", prefs().getString(Constants.email, null));
        Map<String, Object> user = server.user(guestId);
        assertEquals(user.get("token"), prefs().getString(Constants.authToken, null));
        assertEquals("google", user.get("platform"));
        assertEquals("g-5150", user.get("fbid"));
        assertEquals("Lena L", user.get("username"));
        assertEquals("India", user.get("country"));
    }

    @Test
    public void shopAsksAGuestToLogIn() throws Exception {
        login("sami");
        Activity home = start(BottomNavigatoinActivity.class, new Intent(app(), BottomNavigatoinActivity.class));
        home.findViewById(R.id.navigation_shop).performClick();
        Dialog popup = waitForDialog(LoginPopup.class);
        assertEquals("To purchase items from shop,\n Please login with one \nof the following method.",
                ((TextView) popup.findViewById(R.id.txt_login_popup)).getText().toString());
    }
}
