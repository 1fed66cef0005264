// Stand-in for the StartApp SDK, which is not to be had here: setting it up does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * All arguments are ignored here; the real SDK uses them to initialize.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {}
}
