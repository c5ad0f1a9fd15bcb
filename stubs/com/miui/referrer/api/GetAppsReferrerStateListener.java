// Stand-in for the optional Xiaomi referrer library (com.miui.referrer.api) that AppsFlyer loads: answers like a device without the Xiaomi store.
package com.miui.referrer.api;

/** Stand-in for the optional Xiaomi referrer library that AppsFlyer links against (not served). */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);
    void onGetAppsServiceDisconnected();
}
