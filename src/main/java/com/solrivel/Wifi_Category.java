/*
 * Hub screen that shows two banners when Wifi_AppStatus reports the device online and routes to
 * three feature screens, finishing itself on each tap. It also offers a rate dialog. Wifi_Decoding
 * sets the static rate flag when its back button is used. onResume here consumes that flag and
 * shows the dialog unless the user has already agreed to rate.
 */
package com.solrivel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class Wifi_Category extends Activity {

    Wifi_AdClass adClass = new Wifi_AdClass();
    SharedPreferences pref;
    boolean isfirest = true;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_category);
        pref = PreferenceManager.getDefaultSharedPreferences(this);


        // Each banner gets its own strip. layout_strip replaces the strip held by adClass, so the
        // first banner stays in the Ad strip and the second goes into the Ad1 strip.
        if(Wifi_AppStatus.getInstance(this).isOnline()) {
            LinearLayout layout = findViewById(R.id.Ad);
            LinearLayout strip = adClass.layout_strip(this);
            layout.addView(strip);
            adClass.AdMobBanner(this);
        }
        if(Wifi_AppStatus.getInstance(this).isOnline()) {
            LinearLayout layout = findViewById(R.id.Ad1);
            LinearLayout strip = adClass.layout_strip(this);
            layout.addView(strip);
            adClass.AdMobBanner1(this);
        }
        findViewById(R.id.relative_hacking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task
                // instead of stacking a new one. finish removes this hub, so it returns later only
                // through explicit intents.
                startActivity(new Intent(getApplicationContext(),Wifi_Tap.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        findViewById(R.id.relative_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is requested before leaving, so it shows over the next screen
                // once it loads, or a random fallback runs if it fails.
                adClass.AdMobInterstitial(Wifi_Category.this);
                startActivity(new Intent(getApplicationContext(), Wifi_Connect.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        findViewById(R.id.relative_security).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a RevMob full-screen ad right before switching to the security screen.
                adClass.RevMobFullPageAd(Wifi_Category.this);
                startActivity(new Intent(getApplicationContext(), Wifi_Security.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before the check, so the dialog is offered at most once per use of the
        // back button in Wifi_Decoding, even if this screen resumes again.
        if(Wifi_Decoding.rate==1){
            Wifi_Decoding.rate=0;
            // Defaults to true, so the dialog keeps appearing until Yes stores false.
            isfirest =pref.getBoolean("RATEME",true);
            if (isfirest){
                rateDialog();
            }

        }
    }

    private void rateDialog() {
        // Uses a full-screen, no-title theme with a transparent window background, so only the
        // ratedialog layout is visible. It is animated with dialog_animation.
        dialog = new Dialog(this,android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.ratedialog);
        Button YesButton = dialog.findViewById(R.id.yes_button_onnet);
        Button NoButton = dialog.findViewById(R.id.no_button_onnet);

        YesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes opens the store listing and records RATEME as false in the default
                // preferences, which stops future dialogs. No only closes the dialog, so it can
                // appear again after the next return from decoding.
                adClass.rateMe(Wifi_Category.this);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("RATEME", false);
                editor.commit();
                dialog.cancel();
            }
        });

        NoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // The dialog is not cancelable, so back or an outside tap cannot close it; only the two
        // buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back here leads to the exit screen rather than leaving the app directly.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Wifi_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}
