// Stand-in for the StartApp SDK, which is not to be had here: no ad server exists, so full-page
// ads show nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {}

    public static void disableSplash() {}

    public void showAd() {}

    public void loadAd() {}
}
