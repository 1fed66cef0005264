/*
 * Checks how the app starts: the launch intent resolves to the splash screen, which shows the
 * splash image and starts nothing within 2900 ms of looper time. By 3100 ms it has started the
 * exit screen and then the start screen, and it is finishing.
 */
package com.solrivel;

import static com.solrivel.Screens.idle;
import static com.solrivel.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsSplashThenStartOverExit() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Wifi_Splash.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(Wifi_Splash.class, launch).setup().get();
        // The splash image is the first child of the content frame, so the screen's layout is a
        // bare image view.
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        idle(2900);
        // peek leaves the intent queued, so the started() reads below still see every started
        // screen.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(200);
        // Newest first: the start screen, on top of the exit screen started before it.
        assertEquals(Wifi_Start.class.getName(), started(splash));
        assertEquals(Wifi_Exit.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }
}
