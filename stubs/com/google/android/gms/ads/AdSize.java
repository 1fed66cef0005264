// Stand-in for the AdMob SDK, which is not to be had here: the banner sizes the app names.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * These sizes carry no width or height, unlike AdMob's BANNER, which is 320x50.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}
