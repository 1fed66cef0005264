/*
 * Exercises the network list, decoding, connect and security screens, steering them through static
 * fields they share: the tapped SSID in Wifi_AvailableWifi and the connect and rate flags in
 * Wifi_Decoding. Those statics carry over from one test to the next, so a test that depends on one
 * sets it before opening a screen. Timed steps are driven by advancing the main looper's clock
 * rather than by waiting.
 */
package com.solrivel;

import static com.solrivel.Screens.idle;
import static com.solrivel.Screens.open;
import static com.solrivel.Screens.scanFinds;
import static com.solrivel.Screens.started;
import static com.solrivel.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs J8 to J11: the network list, decoding, connect and security scan screens. */
@RunWith(RobolectricTestRunner.class)
public class DecodingTest {

    @Test
    public void networkListShowsScanAndOpensDecodingForTappedNetwork() {
        scanFinds("HomeNet", "Cafe_Guest");
        Activity networks = open(Wifi_AvailableWifi.class);
        ListView list = networks.findViewById(R.id.list);
        // Two scan results give two rows, in scan order.
        assertEquals(2, list.getCount());
        assertEquals("HomeNet", list.getItemAtPosition(0));

        scanFinds("HomeNet", "Cafe_Guest", "Office-5G");
        // The screen's receiver rebuilds the list from the new results when this broadcast is
        // delivered, which happens during the idle.
        networks.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(10);
        assertEquals("Office-5G", list.getItemAtPosition(2));

        // Row 1 holds the second SSID, which becomes the shared selection.
        shadowOf(list).performItemClick(1);
        assertEquals("Cafe_Guest", Wifi_AvailableWifi.selectedFromList);
        assertEquals(Wifi_Decoding.class.getName(), started(networks));
    }

    @Test
    public void decodingEndsInPasswordDialogAndCopies() {
        Wifi_AvailableWifi.selectedFromList = "HomeNet";
        // Reset first, because a finished decode leaves this flag at 1.
        Wifi_Decoding.connect = 0;
        Activity decoding = open(Wifi_Decoding.class);
        View back = decoding.findViewById(R.id.back);
        idle(1000);
        assertEquals(25, ((TextView) decoding.findViewById(R.id.txt)).getText().length()); // 20 ticks and one marker
        // Elapsed time is 1000 + 5950 = 6950 ms, so decoding is still running and back stays
        // hidden. 50 ms more reaches 7000 ms, when back shows and the connect flag is set.
        idle(5950);
        assertEquals(View.INVISIBLE, back.getVisibility());
        idle(50);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(1, Wifi_Decoding.connect);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("HomeNet", ((TextView) dialog.findViewById(R.id.textSSID1)).getText().toString());
        String password = ((TextView) dialog.findViewById(R.id.textPassword)).getText().toString();
        // Only the password's form is checked here: one to eight digits or lowercase letters.
        assertTrue(password, password.matches("[0-9a-z]{1,8}"));
        // Copy must put the same text on the clipboard, show a toast and close the dialog.
        dialog.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) decoding.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Password Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Zeroing rate first proves that the back tap itself raises it to 1, which is the flag the
        // menu reads to show its rate prompt.
        Wifi_Decoding.rate = 0;
        back.performClick();
        assertEquals(1, Wifi_Decoding.rate);
        assertEquals(Wifi_Category.class.getName(), started(decoding));
    }

    @Test
    public void decodingGoesOnAfterLeavingAndReturningThenCancelCloses() {
        ActivityController<Wifi_Decoding> decoding = Robolectric.buildActivity(Wifi_Decoding.class).setup();
        idle(1000);
        // The decode's timing holds across a stop and restart: 1000 ms before leaving, 1000 ms
        // away and 7000 ms after returning still end in the dialog.
        decoding.pause().stop();
        idle(1000);
        decoding.restart().start().resume();
        idle(7000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void connectFormNeedsPasswordThenConnects() {
        // connect = 1 marks a finished decode, so the form shows and the not-connected notice is
        // hidden.
        Wifi_Decoding.connect = 1;
        Wifi_AvailableWifi.selectedFromList = "HomeNet";
        Activity connect = open(Wifi_Connect.class);
        assertEquals(View.VISIBLE, connect.findViewById(R.id.relative).getVisibility());
        assertEquals(View.INVISIBLE, connect.findViewById(R.id.notconnected).getVisibility());
        // The view with id password shows the selected SSID.
        assertEquals("HomeNet", ((TextView) connect.findViewById(R.id.password)).getText().toString());
        // With the password field empty, the screen shows a toast and starts nothing.
        tap(connect, R.id.connect);
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast());
        assertNull(started(connect));

        ((EditText) connect.findViewById(R.id.edit_password)).setText("x");
        // Any non-empty password gives a success toast and moves on to the exit screen.
        tap(connect, R.id.connect);
        assertEquals("Connected to HomeNet", ShadowToast.getTextOfLatestToast());
        assertEquals(Wifi_Exit.class.getName(), started(connect));
    }

    @Test
    public void connectWithoutDecodingOffersBackToMenu() {
        // connect = 0 means no decode has finished, so the form is hidden and the only way offered
        // is back to the menu.
        Wifi_Decoding.connect = 0;
        Activity connect = open(Wifi_Connect.class);
        assertEquals(View.INVISIBLE, connect.findViewById(R.id.relative).getVisibility());
        assertEquals(View.VISIBLE, connect.findViewById(R.id.notconnected).getVisibility());
        tap(connect, R.id.back);
        assertEquals(Wifi_Category.class.getName(), started(connect));
    }

    @Test
    public void securityScanRevealsChecksInOrderThenCompletes() throws InterruptedException {
        Activity security = open(Wifi_Security.class);
        ImageView animation = security.findViewById(R.id.animation);
        assertTrue(((AnimationDrawable) animation.getBackground()).isRunning());
        // The order of this array is the order in which the checks must appear.
        int[] checks = {R.id.connecttoinetrnet, R.id.passwordencryption, R.id.clearhistory,
                R.id.wifistrengthanalyzed, R.id.securednetwork, R.id.protectionstatus};
        List<Integer> revealed = new ArrayList<>();
        Thread.sleep(3000); // the counter passes ticks 1 and 20 before the main looper runs their posts
        // The counter runs on its own thread in real time and posts to the main looper.
        for (long end = System.currentTimeMillis() + 15000; revealed.size() < checks.length && System.currentTimeMillis() < end; ) {
            // Each pass runs the posts that have arrived and records checks that are newly
            // visible. The 15 s limit ends the loop if a check never appears.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (int check : checks) {
                if (security.findViewById(check).getVisibility() == View.VISIBLE && !revealed.contains(check)) {
                    revealed.add(check);
                }
            }
        }
        assertArrayEquals(checks, revealed.stream().mapToInt(Integer::intValue).toArray());
        // Once all checks are shown, the animation's background is replaced by the completed
        // image.
        assertEquals(R.drawable.completed, shadowOf(animation.getBackground()).getCreatedFromResId());
        security.onBackPressed();
        assertEquals(Wifi_Category.class.getName(), started(security));
    }
}
