package com.solrivel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: open a screen as Android would, tap, idle, and read what was started. */
final class Screens {
    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, as Android would for a screen being opened.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void idle(long millis) {
        // The main looper's clock moves only here; each post due within millis runs, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen's class name, or the page's address, of the newest activity not yet read. */
    static String started(Activity activity) {
        // Each call consumes one intent, and later calls return older ones. When none are left the
        // result is null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent without a component is a page to open, so its address is returned instead.
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    /** The device's part: the networks that its WiFi scan finds. */
    static void scanFinds(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        // getScanResults returns this list until the next call replaces it.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // With a null active network, Wifi_AppStatus.isOnline() reports false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
