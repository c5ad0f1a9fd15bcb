package com.game.mathappnew;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gameserver.GameServer;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalGuestLogin.Response;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared set-up for the job tests: the game-server stand-in on this machine, and small waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    static GameServer server;

    @Before
    public void startServer() throws Exception {
        // ./start runs the server itself and names it with -Dmathquiz.baseUrl.
        if (server == null && System.getProperty("mathquiz.baseUrl") == null) {
            server = GameServer.start(0);
            ApiClient.BASE_URL = "http://127.0.0.1:" + server.port + "/";
        }
        // A device starts the manifest's content providers (Facebook's and Firebase's init) with the app.
        for (ProviderInfo provider : app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // A device always has the task the splash screen looks at.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), SplashActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(Constants.LoginPREFERENCES, Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the activity to start another one, and returns that intent (the system's permission dialog aside). */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
        return next[0];
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Dialog waitForDialog(Class<? extends Dialog> cls) {
        Dialog[] found = new Dialog[1];
        waitUntil(cls.getSimpleName(), () -> cls.isInstance(found[0] = ShadowDialog.getLatestDialog()) && found[0].isShowing());
        return found[0];
    }

    /** A guest created through the app's own ApiService, stored as LoginActivity stores a login. */
    static String login(String name) throws Exception {
        Response user = ApiClient.getClient().create(ApiService.class)
                .guestLogin("guest", "India", name, "guest", "device-" + name).execute().body().getResponse().get(0);
        prefs().edit()
                .putString(Constants.uid, user.getId())
                .putString(Constants.firstname, user.getUsername())
                .putString(Constants.enargy, user.getEnergy())
                .putString(Constants.userDiamond, user.getDiamond())
                .putString(Constants.isSound, "false")
                .putString(Constants.loginType, "guest")
                .putString(Constants.countryName, "India")
                .putInt(String.valueOf(Constants.userLevel), Integer.parseInt(user.getLevels()))
                .putBoolean(String.valueOf(Constants.loginstatus), true)
                .putString(Constants.authToken, "Bearer " + user.getAccesstoken())
                .commit();
        Constants.loginSharedPreferences = prefs();
        return user.getId();
    }

    /** The texts a person sees on the screen, in layout order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
