/*
 * Shows a screen with two banner strips, added only when Wifi_AppStatus reports online, and one
 * button that requests an interstitial and opens Wifi_AvailableWifi. Back returns to the category
 * screen.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class Wifi_Tap extends Activity {
    Wifi_AdClass adClass=new Wifi_AdClass();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_tap);
        if(Wifi_AppStatus.getInstance(Wifi_Tap.this).isOnline())
        {
            LinearLayout layout=findViewById(R.id.Ad);
            LinearLayout strip=adClass.layout_strip(Wifi_Tap.this);  layout.addView(strip);
            adClass.AdMobBanner(Wifi_Tap.this);
        }
        // A second strip goes into Ad1 with AdMobBanner1, separate from the Ad strip above, so
        // both containers fill when online.
        if(Wifi_AppStatus.getInstance(Wifi_Tap.this).isOnline())
        {
            LinearLayout layout=findViewById(R.id.Ad1);
            LinearLayout strip=adClass.layout_strip(Wifi_Tap.this);  layout.addView(strip);
            adClass.AdMobBanner1(Wifi_Tap.this);
        }
        findViewById(R.id.wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is requested before the next screen starts and this screen
                // finishes.
                adClass.AdMobInterstitial1(Wifi_Tap.this);
                startActivity(new Intent(getApplicationContext(), Wifi_AvailableWifi.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP reuses a category screen already in the task.
        startActivity(new Intent(getApplicationContext(),Wifi_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
