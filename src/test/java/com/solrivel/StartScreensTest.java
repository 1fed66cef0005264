/*
 * Checks the start, privacy policy, about and exit screens. Online, the start and exit screens
 * each put one view in their wall container. After offline() clears the active network, the wall
 * is gone, and the start screen swaps its button heading for a no-internet notice.
 */
package com.solrivel;

import static com.solrivel.Screens.open;
import static com.solrivel.Screens.offline;
import static com.solrivel.Screens.started;
import static com.solrivel.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs J2, J3, J4 and J12: the start, privacy policy, about and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * This is the store page that the exit screen's rate button opens.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.solrivel";

    @Test
    public void startScreenOnlineShowsWallAndAdButtons() {
        Activity start = open(Wifi_Start.class);
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.recyclerView_layout)).getChildCount());
        assertEquals(View.VISIBLE, start.findViewById(R.id.button_heading).getVisibility());
        assertEquals(View.INVISIBLE, start.findViewById(R.id.without_internet).getVisibility());
    }

    @Test
    public void startScreenOfflineHidesWall() {
        offline();
        Activity start = open(Wifi_Start.class);
        assertEquals(View.GONE, start.findViewById(R.id.recyclerView_layout).getVisibility());
        assertEquals(View.INVISIBLE, start.findViewById(R.id.button_heading).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.without_internet).getVisibility());
    }

    @Test
    public void startScreenButtonsAndBack() {
        // The start screen has two buttons for each destination, paired by index with the screens
        // array.
        int[] buttons = {R.id.start, R.id.start1, R.id.privacy, R.id.privacy1};
        Class<?>[] screens = {Wifi_About.class, Wifi_About.class, Wifi_PrivacyPolicy.class, Wifi_PrivacyPolicy.class};
        for (int i = 0; i < buttons.length; i++) {
            // The start screen is opened anew each round because every tap finishes it.
            Activity start = open(Wifi_Start.class);
            tap(start, buttons[i]);
            assertEquals(screens[i].getName(), started(start));
            assertTrue(start.isFinishing());
        }
        Activity start = open(Wifi_Start.class);
        start.onBackPressed();
        assertEquals(Wifi_Exit.class.getName(), started(start));
    }

    @Test
    public void privacyPolicyLoadsPageAndGoesBackToStart() {
        Activity policy = open(Wifi_PrivacyPolicy.class);
        // The policy page is loaded into the web view on create, and the test reads the last
        // address it loaded.
        assertEquals("https://privacy-policy.example/policy", shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        policy.onBackPressed();
        assertEquals(Wifi_Start.class.getName(), started(policy));
    }

    @Test
    public void aboutLeadsToMenuAndBackToStart() {
        Activity about = open(Wifi_About.class);
        tap(about, R.id.next);
        assertEquals(Wifi_Category.class.getName(), started(about));
        about = open(Wifi_About.class);
        about.onBackPressed();
        assertEquals(Wifi_Start.class.getName(), started(about));
    }

    @Test
    public void exitScreenButtons() {
        Activity exit = open(Wifi_Exit.class);
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
        // Back on the exit screen does not finish it, so the same instance still takes the taps
        // below.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        tap(exit, R.id.rate);
        // Rate starts an intent without a component, so started() returns its page address.
        assertEquals(STORE_PAGE, started(exit));
        tap(exit, R.id.no);
        // No leads back to the start screen; yes, tapped on a fresh instance, finishes the exit
        // screen.
        assertEquals(Wifi_Start.class.getName(), started(exit));
        exit = open(Wifi_Exit.class);
        tap(exit, R.id.yes);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitScreenOfflineHidesWall() {
        offline();
        // Offline, the exit screen hides its wall container the same way the start screen does.
        assertEquals(View.GONE, open(Wifi_Exit.class).findViewById(R.id.recyclerView_layout).getVisibility());
    }
}
