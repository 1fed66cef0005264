// Stand-in for the RevMob SDK, which is not to be had here: an empty banner view.
package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

public class RevMobBanner extends View {
    public RevMobBanner(Context context) {
        super(context);
    }
}
