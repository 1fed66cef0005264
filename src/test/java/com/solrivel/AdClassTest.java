/*
 * Checks the ad helper's stored values and its developer-page link. A value saved through one
 * activity is read back through another, and an unknown key reads as an empty string. moreApps
 * starts an intent without a component, so started() returns its data address.
 */
package com.solrivel;

import static com.solrivel.Screens.open;
import static com.solrivel.Screens.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs J13 and J14: saved values and store links. */
@RunWith(RobolectricTestRunner.class)
public class AdClassTest {
    private final Wifi_AdClass adClass = new Wifi_AdClass();

    @Test
    public void savedValueReadsBackAndUnknownKeyIsEmpty() {
        Activity activity = open(Wifi_Exit.class);
        adClass.sharedPrefepenceAcepting(activity, "HomeNet", "network");
        // Reading through a different activity shows the stored value is shared app-wide, not kept
        // per screen.
        assertEquals("HomeNet", adClass.sharedPreferenceReturning(open(Wifi_Start.class), "network"));
        assertEquals("", adClass.sharedPreferenceReturning(activity, "never stored"));
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        Activity activity = open(Wifi_Exit.class);
        adClass.moreApps(activity);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Dev+Studio", started(activity));
    }
}
