/*
 * Starts the app as the launcher does and follows where SplashActivity routes. It goes to
 * LoginActivity when logged out and to BottomNavigatoinActivity when logged in. It logs out a user
 * whom the fake server marks blocked, and it shows an update or maintenance popup when the server
 * reports a newer version or maintenance. Each test changes server fields or replies before
 * launching and resets them afterwards, so later launches and tests get normal answers.
 */
package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.game.mathappnew.Popups.UnderMaintainPopup;
import com.game.mathappnew.Popups.UpdatePopup;
import com.game.mathappnew.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import math.quiz.triva.earn.learn.play.app.R;

/** Job 1: the launcher starts SplashActivity, which routes by login state and server answers. */
public class LaunchTest extends GameTestBase {

    /**
     * The launch intent is resolved through the package manager, so the test also checks that the
     * manifest's launcher entry is SplashActivity. That same intent then starts the named class.
     */
    private Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // asSubclass throws ClassCastException if the launcher entry were not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    @Test
    public void loggedOutReachesLogin() throws Exception {
        Intent next = nextStarted(launch());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is built from the exact intent the splash sent, so anything it carries
        // reaches LoginActivity.
        Activity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // ./start prints the screen it reaches
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " " + visibleTexts(screen.getWindow().getDecorView()));
    }

    @Test
    public void loggedInReachesHomeWithEnergyStored() throws Exception {
        login("ada");
        // Energy is removed first so that the wait below passes only if this launch stores "20"
        // anew.
        prefs().edit().remove(Constants.enargy).commit();
        Intent next = nextStarted(launch());
        assertEquals(BottomNavigatoinActivity.class.getName(), next.getComponent().getClassName());
        waitUntil("energy stored", () -> "20".equals(prefs().getString(Constants.enargy, null)));
        // An error reply, an empty list or no server at all: no crash, and the splash screen says so.
        for (int status : new int[]{401, 200, 0}) {
            // The toast record is cleared so that the assertion reads the toast from this round
            // only.
            ShadowToast.reset();
            serverAnswers(status, "{\"status\":\"success\",\"response\":[]}");
            launch();
            answered();
            assertEquals(app().getString(R.string.internet), ShadowToast.getTextOfLatestToast());
            // The normal server comes back before the next round; otherwise the following launch
            // would get this round's reply.
            restoreServer();
        }
    }

    @Test
    public void blockedUserIsLoggedOut() throws Exception {
        // The user returned by login is marked blocked on the fake server before the launch reads
        // it.
        server.user(login("bob")).put("block", "1");
        Activity splash = launch();
        // Preferences are cleared only after the server replies, so the test waits rather than
        // asserting at once.
        waitUntil("prefs cleared", () -> !prefs().contains(Constants.uid));
        assertFalse(prefs().getBoolean(String.valueOf(Constants.loginstatus), false));
        assertFalse("a later version reply routes the user as logged out", SplashActivity.checklogin);
    }

    @Test
    public void newerVersionShowsUpdateAndMaintenanceShowsItsPopup() throws Exception {
        // Any version newer than the installed one should raise UpdatePopup; "1.5" is the plain
        // case.
        server.version = "1.5";
        launch();
        assertTrue(waitForDialog(UpdatePopup.class).isShowing());
        // Versions compare part by part: 1.10 and 1.4.1 are newer than 1.4.
        for (String newer : new String[]{"1.10", "1.4.1"}) {
            // The previous popup is dismissed so that waitForDialog finds the one this launch
            // opens.
            shownDialog(UpdatePopup.class).dismiss();
            server.version = newer;
            launch();
            assertTrue(newer, waitForDialog(UpdatePopup.class).isShowing());
        }
        // The version is cleared first so that maintenance is the only server change and
        // UnderMaintainPopup is the dialog expected.
        server.version = null;
        server.maintenance = "yes";
        launch();
        assertTrue(waitForDialog(UnderMaintainPopup.class).isShowing());
        server.maintenance = null;
    }
}
