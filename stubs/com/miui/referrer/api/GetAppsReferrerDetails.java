// Stand-in for the optional Xiaomi referrer library (com.miui.referrer.api) that AppsFlyer loads: answers like a device without the Xiaomi store.
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    public String getInstallReferrer() { return ""; }
    public long getReferrerClickTimestampSeconds() { return 0; }
    public long getInstallBeginTimestampSeconds() { return 0; }
    public long getReferrerClickTimestampServerSeconds() { return 0; }
    public long getInstallBeginTimestampServerSeconds() { return 0; }
    public String getInstallVersion() { return ""; }
}
