/*
 * Builds the start screen. It requests ads, then fills an app-wall list when Wifi_AppStatus
 * reports online or hides that area otherwise, and picks which heading view is visible by the same
 * check. Two pairs of buttons lead to the about and privacy screens, and each closes this screen
 * after starting the next one. Only the start button also requests a full-page ad. Back opens the
 * exit screen.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;

public class Wifi_Start extends Activity{
    Wifi_AdClass adClass=new Wifi_AdClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartAppAds is called before setContentView, so it runs before any view of this layout
        // exists.
        adClass.StartAppAds(Wifi_Start.this);
        setContentView(R.layout.activity_wifi_start);

        if(Wifi_AppStatus.getInstance(Wifi_Start.this).isOnline())
        {
            MobMatrixAppWall mobMatrixAppWall = new MobMatrixAppWall();
            // The app wall is set up with this activity and a fixed code before its list layout is
            // requested.
            mobMatrixAppWall.MobMatrixAppWall(Wifi_Start.this,"F2D");
            LinearLayout layout_ad = findViewById(R.id.recyclerView_layout);
            LinearLayout strip_ad = mobMatrixAppWall.layout_recycle(Wifi_Start.this);
            layout_ad.addView(strip_ad);
        }

        else
        {
            LinearLayout layout_ad = findViewById(R.id.recyclerView_layout);
            // GONE, unlike INVISIBLE, frees the space the app-wall area would take.
            layout_ad.setVisibility(View.GONE);
        }




        // button_heading and without_internet swap visibility as a pair, and INVISIBLE keeps each
        // one's space in the layout.
        if(Wifi_AppStatus.getInstance(Wifi_Start.this).isOnline())
        {
            findViewById(R.id.button_heading).setVisibility(View.VISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);
        }
        else
        {
            findViewById(R.id.button_heading).setVisibility(View.INVISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Wifi_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // The full-page ad is requested after the about screen is started, while this
                // activity is still alive and before finish.
                adClass.StartAppFullPage(Wifi_Start.this);
                finish();

            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Wifi_PrivacyPolicy.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        // Same navigation as start, but with no full-page ad.
        findViewById(R.id.start1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Wifi_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();

            }
        });
        findViewById(R.id.privacy1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Wifi_PrivacyPolicy.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leads to the exit screen rather than to whatever lies below in the task.
        startActivity(new Intent(getApplicationContext(),Wifi_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
