/*
 * Shows a full-screen splash image built in code, then after three seconds opens the exit and
 * start screens and closes itself.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class Wifi_Splash extends Activity {
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash_image = new ImageView(this);
        splash_image.setImageResource(R.drawable.splash);
        splash_image.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(splash_image);

        // The runnable runs on the main thread through handler after 3000 ms.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(getApplicationContext(),Wifi_Exit.class));
                // Started after Wifi_Exit so that the start screen ends on top, with the exit
                // screen beneath it.
                startActivity(new Intent(getApplicationContext(),Wifi_Start.class));
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the splash must not open the next screens later.
        handler.removeCallbacksAndMessages(null);
    }

}
