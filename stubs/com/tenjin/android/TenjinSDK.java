// Stand-in for the Tenjin attribution SDK (no attribution service here): keeps the store and opt-in state and logs what it is given.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {

    private static final String TAG = "TenjinSDK";

    private static TenjinSDK instance;

    private final String apiKey;
    private AppStoreType appStore;
    private boolean optedIn;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void optIn() {
        optedIn = true;
    }

    public void connect() {
        Log.i(TAG, "connect key=" + apiKey + " store=" + appStore + " optIn=" + optedIn);
    }

    public void eventWithName(String name) {
        Log.i(TAG, "event " + name + " optIn=" + optedIn);
    }

    public enum AppStoreType {
        googleplay
    }
}
