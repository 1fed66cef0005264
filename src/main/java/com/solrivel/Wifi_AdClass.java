/*
 * Builds banner and full-screen ads for the app's screens, and also offers store links and a small
 * string store. A caller first calls layout_strip to get a horizontal strip and adds that strip to
 * its own layout. It then calls AdMobBanner, AdMobBanner1 or RevMobBanner, each of which adds a
 * view to the strip created most recently. The two interstitial methods show their ad as soon as
 * it loads. If loading fails they fall back to randomAds, which picks one of two other full-page
 * ads. Each activity shown here creates its own instance.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Random;

public class Wifi_AdClass {
    AdView adView;
    AdView adView1;
    Context c;
    /**
     * The most recent strip from layout_strip. Every banner method adds to it, so layout_strip
     * must run before any banner method.
     */
    LinearLayout layout;
    InterstitialAd interstitial;
    InterstitialAd interstitial1;
    RevMob revmob;
    RevMobBanner banner;
    public static final String app_ID = "YOUR_STARTAPP_APP_ID";
    public static final String developer_ID = "YOUR_STARTAPP_DEVELOPER_ID";
    String AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    String AD_UNIT_ID1 = "YOUR_ADMOB_BANNER_AD_UNIT_ID_1";
    String AD_UNIT_ID_full_page = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    String AD_UNIT_ID_full_page1 = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1";
    private StartAppAd startAppAd;

    /**
     * Creates a new strip on every call and overwrites the layout field. Two banners meant for two
     * places therefore need a layout_strip call before each one, as Wifi_Category does for Ad and
     * Ad1. Full width with wrap-content height lets the banner decide the strip's height.
     */
    public LinearLayout layout_strip(Context context) {
        c = context;
        Log.d("TASG","entered layout code");
        layout = new LinearLayout(c);
        LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layout_params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Adds a smart-size banner to the current strip and starts loading it. The view stays empty
     * until the load completes.
     */
    public void AdMobBanner(Context c) {
        adView = new AdView(c);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Same as AdMobBanner, but with the fixed standard banner size and the second unit. It is kept
     * in adView1, so both banners can exist at once.
     */
    public void AdMobBanner1(Context c) {
        adView1 = new AdView(c);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(AD_UNIT_ID1);
        layout.addView(adView1);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
    }

    /**
     * Starts loading an interstitial. The listener shows it the moment it loads, so it appears
     * over whatever screen is in front at that time. On a failed load, randomAds shows a different
     * full-page ad instead.
     */
    public void AdMobInterstitial(final Activity activity){
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(AD_UNIT_ID_full_page);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                randomAds(activity);
            }

        });
    }

    /**
     * Twin of AdMobInterstitial that uses the second interstitial unit and its own field, so both
     * can be pending at once.
     */
    public void AdMobInterstitial1(final Activity activity){
        interstitial1 = new InterstitialAd(activity);
        interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);

        interstitial1.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                randomAds(activity);
            }

        });
    }


    /**
     * Starts the RevMob session for this activity and adds its banner to the current strip, so
     * layout_strip must run first.
     */
    public void RevMobBanner(Activity activity){
        revmob = RevMob.start(activity);
        banner = revmob.createBanner(activity);
        layout.addView(banner);
    }

    public void RevMobFullPageAd(Activity activity){
        revmob = RevMob.start(activity);
        this.revmob.showFullscreen(activity);
    }

    /**
     * Creates a StartAppAd and initializes the SDK with the developer and app IDs, then turns off
     * the splash ad. It shows nothing itself.
     */
    public  void  StartAppAds(Activity activity){
        startAppAd = new StartAppAd(activity);
        StartAppSDK.init(activity,developer_ID,app_ID,false);
        StartAppAd.disableSplash();
    }

    /**
     * Initializes the SDK, shows an ad immediately, then requests the next one to load.
     */
    public  void  StartAppFullPage(Activity activity){
        startAppAd = new StartAppAd(activity);
        StartAppSDK.init(activity,developer_ID,app_ID,false);
        startAppAd.showAd();
        startAppAd.loadAd();
    }

    //==========================================================Other Tools=================================
    private  void randomAds(Activity activity){
        // nextInt(2) returns 0 or 1 with equal odds. A 0 shows a StartApp full page and a 1 shows
        // a RevMob full page, so exactly one fallback runs for each failed load.
        switch (new Random().nextInt(2)){

            case 0:
                StartAppAds(activity);
                StartAppFullPage(activity);
                break;
            case 1:
                RevMobFullPageAd(activity);
                break;
        }
    }
    /**
     * Builds the store details link from this app's package name, so the listing matches whatever
     * package the app is built as.
     */
    public void rateMe(Activity currentAct) {
        currentAct.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + currentAct.getApplicationContext().getPackageName())));
    }
    /**
     * Opens a fixed developer page in the store that does not depend on the package name.
     */
    public void moreApps(Activity currentAct){
        currentAct.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev+Studio")));
    }

    /**
     * Stores prefarence under key in the private file MyPref, which is separate from the default
     * preferences Wifi_Category uses. commit writes synchronously, and writing an existing key
     * replaces its value.
     */
    public void sharedPrefepenceAcepting(Activity activity, String prefarence, String key) {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref", activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, prefarence);
        editor.commit();
    }
    /**
     * Reads from the same MyPref file. A key that was never stored returns an empty string rather
     * than null.
     */
    public String sharedPreferenceReturning(Activity activity, String key){
        SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref", activity.MODE_PRIVATE);
        return sharedpreferences.getString(key, "");
    }

}
