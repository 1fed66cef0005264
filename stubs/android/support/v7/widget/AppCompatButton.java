// Stand-in for appcompat's AppCompatButton (the support library is not served here): a plain
// Button that layouts can inflate.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Only the inflation constructor exists, unlike appcompat, which also takes a Context alone.
 */
public class AppCompatButton extends Button {
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
