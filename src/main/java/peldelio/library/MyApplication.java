/*
 * Application subclass whose onCreate runs once at process start, before any activity, and passes
 * a font file to TypefaceUtil.
 */
package peldelio.library;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;

public class MyApplication  extends Application {
    private static MediaPlayer mediaPlayer;
    public static Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Called after super.onCreate(), so the application context is available.
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "MindBoggleDemoRegular-nRrEO.otf");


    }
}
