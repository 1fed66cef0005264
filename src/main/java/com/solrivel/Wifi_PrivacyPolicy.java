/*
 * Shows the policy page in a WebView and, when back is pressed, routes to the start screen.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class Wifi_PrivacyPolicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_privacypolicy);
        WebView w=findViewById(R.id.webview);
        w.loadUrl("https://privacy-policy.example/policy");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP reuses a start screen already in the task instead of stacking
        // a new one, and finish then drops this page.
        startActivity(new Intent(getApplicationContext(), Wifi_Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
