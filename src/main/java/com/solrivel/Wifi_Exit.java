/*
 * Exit prompt. When Wifi_AppStatus reports the device online, recyclerView_layout is filled with
 * an app wall; otherwise that area is hidden. Yes closes this screen, No returns to Wifi_Start,
 * and a third button opens the store listing. The back key is ignored, so the user must pick one
 * of these.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;

public class Wifi_Exit extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_exit);
        if(Wifi_AppStatus.getInstance(this).isOnline()) {
            MobMatrixAppWall mobMatrixAppWall = new MobMatrixAppWall();
            mobMatrixAppWall.MobMatrixAppWall(this,"ADC");
            LinearLayout layout_ad = findViewById(R.id.recyclerView_layout);
            LinearLayout strip_ad = mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
        } else {
            // GONE rather than INVISIBLE, so the empty area takes no space.
            findViewById(R.id.recyclerView_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags reuse a Wifi_Start already in the task instead of adding another.
                startActivity(new Intent(getApplicationContext(), Wifi_Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Wifi_AdClass().rateMe(Wifi_Exit.this);
            }
        });
    }

    /**
     * The body is empty and does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {}
}
