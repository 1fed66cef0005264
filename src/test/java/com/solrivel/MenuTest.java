/*
 * Checks the menu and tap screens: each shows one view in each of its two ad containers, each menu
 * entry opens its own screen, and back leads to the exit or menu screen. The rate prompt appears
 * when Wifi_Decoding.rate is 1 and clears that flag when it shows. Yes opens the store page and
 * stops later prompts; no only closes the prompt, so the next resume with the flag raised prompts
 * again.
 */
package com.solrivel;

import static com.solrivel.Screens.idle;
import static com.solrivel.Screens.open;
import static com.solrivel.Screens.started;
import static com.solrivel.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs J5, J6, J7 and J15: the menu, its rate prompt, the tap screen and the ads they request. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void menuShowsBannersAndOpensEachEntry() {
        int[] entries = {R.id.relative_hacking, R.id.relative_connect, R.id.relative_security};
        Class<?>[] screens = {Wifi_Tap.class, Wifi_Connect.class, Wifi_Security.class};
        for (int i = 0; i < entries.length; i++) {
            // A fresh menu is opened for each entry, because each tap finishes the menu it was
            // made on.
            Activity menu = open(Wifi_Category.class);
            assertEquals(1, ((ViewGroup) menu.findViewById(R.id.Ad)).getChildCount());
            assertEquals(1, ((ViewGroup) menu.findViewById(R.id.Ad1)).getChildCount());
            tap(menu, entries[i]);
            // The interstitial's failed load reaches the fallback to another network's ad.
            idle(100);
            assertEquals(screens[i].getName(), started(menu));
            assertTrue(menu.isFinishing());
        }
        Activity menu = open(Wifi_Category.class);
        menu.onBackPressed();
        assertEquals(Wifi_Exit.class.getName(), started(menu));
    }

    @Test
    public void rateYesOpensStoreAndStopsThePrompt() {
        Wifi_Decoding.rate = 1;
        ActivityController<Wifi_Category> menu = Robolectric.buildActivity(Wifi_Category.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The flag is cleared as soon as the prompt shows, so one raise gives one prompt.
        assertEquals(0, Wifi_Decoding.rate);
        prompt.findViewById(R.id.yes_button_onnet).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.solrivel", started(menu.get()));

        Wifi_Decoding.rate = 1;
        // After yes, raising the flag again brings no new dialog on resume: the latest dialog is
        // still the first prompt.
        menu.pause().resume();
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateNoClosesAndPromptsAgain() {
        Wifi_Decoding.rate = 1;
        ActivityController<Wifi_Category> menu = Robolectric.buildActivity(Wifi_Category.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.no_button_onnet).performClick();
        assertFalse(prompt.isShowing());
        assertNull(started(menu.get()));

        Wifi_Decoding.rate = 1;
        // After no, a raised flag brings a new prompt that is showing when the menu resumes.
        menu.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tapScreenShowsBannersAndOpensNetworkList() {
        Activity tapScreen = open(Wifi_Tap.class);
        assertEquals(1, ((ViewGroup) tapScreen.findViewById(R.id.Ad)).getChildCount());
        assertEquals(1, ((ViewGroup) tapScreen.findViewById(R.id.Ad1)).getChildCount());
        tap(tapScreen, R.id.wifi);
        // As on the menu, idling lets the ad load's posted callback run before the started screen
        // is read.
        idle(100);
        assertEquals(Wifi_AvailableWifi.class.getName(), started(tapScreen));
        tapScreen = open(Wifi_Tap.class);
        tapScreen.onBackPressed();
        assertEquals(Wifi_Category.class.getName(), started(tapScreen));
    }
}
