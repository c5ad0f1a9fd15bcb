package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import com.game.mathappnew.Interface.ApiService;
import com.game.mathappnew.Modal.ModalGuestLogin.Response;
import com.game.mathappnew.Popups.ConvertPopup;
import com.game.mathappnew.utils.ApiClient;
import com.game.mathappnew.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import math.quiz.triva.earn.learn.play.app.R;
import okhttp3.OkHttpClient;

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

    static HttpServer failing;
    static String realBaseUrl;

    @After
    public void restoreServer() {
        if (realBaseUrl != null) {
            ApiClient.BASE_URL = realBaseUrl;
            realBaseUrl = null;
        }
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
    }

    /**
     * From now until the test ends, the app's calls reach a server that answers each with this HTTP
     * status and body (status 0: a closed port, so the call fails on the network).
     */
    static void serverAnswers(int status, String body) throws Exception {
        realBaseUrl = realBaseUrl != null ? realBaseUrl : ApiClient.BASE_URL;
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        failing.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        if (status == 0) {
            failing.stop(0);
            failing = null;
        }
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

    /** Runs the main looper's clock forward (count-downs, animations, delayed posts). */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** waitUntil with the clock running, for timers that start when a server answer arrives. */
    static void runUntil(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            idle(100);
            return condition.getAsBoolean();
        });
    }

    /** Like nextStarted, with the clock running (search delay, intro delay). */
    static Intent nextStartedInTime(Activity activity) {
        Intent[] next = new Intent[1];
        runUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The newest showing dialog of that class (another, e.g. Play services' error dialog, may be over it), or null. */
    static Dialog shownDialog(Class<? extends Dialog> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    static Dialog waitForDialog(Class<? extends Dialog> cls) {
        waitUntil(cls.getSimpleName(), () -> shownDialog(cls) != null);
        return shownDialog(cls);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every call the app has made is answered, and runs the callbacks. */
    static void answered() {
        OkHttpClient http = (OkHttpClient) ApiClient.getClient().callFactory();
        waitUntil("the answers", () -> http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ApiService api() {
        return ApiClient.getClient().create(ApiService.class);
    }

    static String token(String id) {
        return "Bearer " + server.user(id).get("token");
    }

    @SuppressWarnings("unchecked")
    static void befriend(String a, String b) {
        ((Set<String>) server.user(a).get("friends")).add(b);
        ((Set<String>) server.user(b).get("friends")).add(a);
    }

    /** A guest created through the app's own ApiService, stored as LoginActivity stores a login. */
    static String login(String name) throws Exception {
        Response user = api()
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

    /** The home screen, with the server state in prefs as the splash and login screens leave it. */
    static BottomNavigatoinActivity home(String id, Intent intent) {
        Map<String, Object> u = server.user(id);
        prefs().edit()
                .putString(Constants.enargy, String.valueOf(u.get("energy")))
                .putInt(String.valueOf(Constants.userLevel), (Integer) u.get("level"))
                .putString(Constants.removeAds, "no")
                .putString(Constants.startRange, "1")
                .putString(Constants.endRange, "5")
                .putString(Constants.devideBy, "2")
                .commit();
        BottomNavigatoinActivity home = start(BottomNavigatoinActivity.class, intent.setClass(app(), BottomNavigatoinActivity.class));
        waitUntil("the home screen filled from the server", () -> prefs().contains(Constants.nexttime));
        return home;
    }

    /** The fragment the bottom navigation shows. */
    static Fragment tab(FragmentActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bottom_navigatoin)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps an ability row and answers its ConvertPopup with yes. */
    static void confirm(RecyclerView abilities, int position, String price) {
        waitUntil("row " + position, () -> abilities.findViewHolderForAdapterPosition(position) != null);
        abilities.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dialog popup = waitForDialog(ConvertPopup.class);
        assertEquals(price, text(popup, R.id.tv_diaond));
        popup.findViewById(R.id.btn_yes).performClick();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.findViewById(id));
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
