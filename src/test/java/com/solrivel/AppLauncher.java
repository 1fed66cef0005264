/*
 * main passes the taps to a single JUnit test through the app.taps system property. That test
 * fakes a scan of three networks, fires the launch intent and clicks each named view in turn.
 * After the launch and after each tap, openStarted builds what was started and prints the text of
 * every visible view, then of any dialog left showing. The field top holds the last activity
 * built, and taps land on it when no dialog is showing.
 */
package com.solrivel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app as Android would, in Robolectric (its host here): the launcher activity first,
 * then every activity that gets started. The arguments are view id names, tapped in order on the
 * screen on top (or its open dialog). Run: mvn -q test-compile exec:java@app -Dexec.args="start1 next"
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity top;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("app.taps", String.join(" ", args));
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the test passed, so a calling script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Screens.scanFinds("HomeNet", "Cafe_Guest", "Office-5G");
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        openStarted();
        for (String name : System.getProperty("app.taps", "").split(" ")) {
            // With no arguments the property splits into one empty name, which is skipped here.
            if (name.isEmpty()) continue;
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
            System.out.println("-- tap " + name);
            root.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
            openStarted();
        }
    }

    /** Idles past the app's delays and opens what was started, oldest first, until nothing more is. */
    private void openStarted() throws Exception {
        Deque<Intent> started = new ArrayDeque<>();
        do {
            Screens.idle(8000);
            started.clear();
            // getNextStartedActivity hands back the newest intent first; pushing each onto the
            // front reverses that order, so the loop below ends with the newest activity as top.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.push(intent);
            }
            for (Intent intent : started) {
                // An intent without a component, such as a page address, cannot be built as an
                // activity, so it is only printed.
                if (intent.getComponent() == null) {
                    System.out.println("== opens " + intent.getData());
                    continue;
                }
                top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("== " + top.getClass().getSimpleName());
                print(top.getWindow().getDecorView());
            }
        } while (!started.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
