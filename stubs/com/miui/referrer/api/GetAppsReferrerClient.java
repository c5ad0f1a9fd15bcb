// Stand-in for the optional Xiaomi referrer library (com.miui.referrer.api) that AppsFlyer loads: answers like a device without the Xiaomi store.
package com.miui.referrer.api;

import android.content.Context;

/** Reports "feature not supported" (2) like a device without the Xiaomi store. */
public class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();
    public boolean isReady() { return false; }
    public void startConnection(GetAppsReferrerStateListener listener) { listener.onGetAppsReferrerSetupFinished(2); }
    public void endConnection() { }
    public GetAppsReferrerDetails getInstallReferrer() { return new GetAppsReferrerDetails(); }

    public static final class Companion {
        public Builder newBuilder(Context context) { return new Builder(); }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() { return new GetAppsReferrerClient(); }
    }
}
