// Stand-in for the MobMatrix app wall SDK, which is not to be had here: no ad server exists, so
// the wall is an empty strip.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

public class MobMatrixAppWall {
    public void MobMatrixAppWall(Context context, String code) {}

    public LinearLayout layout_recycle(Context context) {
        return new LinearLayout(context);
    }
}
