/*
 * Animated decoding screen driven by a handler that ticks every 50 ms. Each tick appends a random
 * character to a text view, with breaks inserted at fixed lengths. Once the text reaches 170
 * characters, the ticker stops and the back button appears. A dialog then shows the selected
 * network name with a randomly generated string as the password, which can be copied. The static
 * fields connect and rate pass state to Wifi_Connect and Wifi_Category, and onStop and onRestart
 * pause and resume the ticker.
 */
package com.solrivel;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class Wifi_Decoding extends Activity{
    TextView textView1, textView2, textView3, textView4, textView5, success, pass,textView6;
    AppCompatButton back;
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTU0123456789VWXYZabcdefghijklmnopqrstuvwxyz";
    private static final int RADIX = 36;
    private static final int MAXIMUM_BIT_LENGTH = 40;
    StringBuilder stringBuilder;
    private static Random r = new Random();
    String ssid;
    /**
     * Set to 1 when the password dialog opens. Wifi_Connect reads it to decide whether to show its
     * form.
     */
    public static int connect =0;
    /**
     * Set to 1 by the back button. Wifi_Category reads it and resets it when deciding on the rate
     * dialog.
     */
    public static int rate =0;
    public static String selectedFromList;

    WifiManager mainWifiObj;
    int spot;
    Handler handler = new Handler();
    Wifi_AdClass adClass = new Wifi_AdClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_decoding);
       back=findViewById(R.id.back);
        back.setVisibility(View.INVISIBLE);
        if(Wifi_AppStatus.getInstance(this).isOnline()) {
            LinearLayout layout_ad = findViewById(R.id.Ad);
            LinearLayout strip_ad = adClass.layout_strip(this);
            layout_ad.addView(strip_ad);
            adClass.AdMobBanner(this);
        }


        stringBuilder = new StringBuilder();
        textView1 = findViewById(R.id.txt);
        textView2 = findViewById(R.id.text1);
        textView3 = findViewById(R.id.text2);
        textView4 = findViewById(R.id.text3);
        textView5 = findViewById(R.id.text4);
        textView6 = findViewById(R.id.text5);
        success = findViewById(R.id.success);
        handler = new Handler();
        // The first tick runs after 50 ms, and each run then posts itself again.
        handler.postDelayed(runnable1, 50);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate=1;
                onBackPressed();
            }
        });
    }
    /**
     * Each tick appends one character and re-posts itself before checking lengths, so the final
     * check must remove that pending post. Trace: ten ticks reach length 10, and the
     * five-character break makes it 15. Single characters then bring it to 30, then 35; then 50 to
     * 55, 80 to 85, 110 to 115, 140 to 145, and 170 to 175. That is 140 ticks, about 7 seconds.
     * None of the lengths after a break match a threshold, so each break is added exactly once.
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            // Indexes 0 to 49 only, so the last 12 characters of CHARACTERS are never picked.
            spot = r.nextInt(50);
            stringBuilder.append(CHARACTERS.charAt(spot));
            // trim removes the trailing newlines of a fresh break from the displayed text only;
            // the builder keeps them.
            textView1.setText(stringBuilder.toString().trim());

            handler.postDelayed(this, 50);
            if (stringBuilder.length() == 10) {
                stringBuilder.append("...\n" + "\n");
            }
            if (stringBuilder.length() == 30) {
                stringBuilder.append("...\n" + "\n");
            }
            if (stringBuilder.length() == 50) {
                stringBuilder.append("...\n" + "\n");
            }
            if (stringBuilder.length() == 80) {
                stringBuilder.append("...\n" + "\n");
            }
            if (stringBuilder.length() == 110) {
                stringBuilder.append("...\n" + "\n");
            }
            if (stringBuilder.length() == 140) {
                stringBuilder.append("...\n" + "\n");
            }
            if (stringBuilder.length() == 170) {
                stringBuilder.append("...\n" + "\n");
                back.setVisibility(View.VISIBLE);
                // Removes the post made a few lines above and anything else queued on this
                // handler, so the ticks end here.
                handler.removeCallbacksAndMessages(null);
                connectToWifi(ssid);
            }
        }
    };
    //TO RANDOM THE PASSWORD
    public static String getRandomText() {
        // BigInteger(40, random) is uniform over 0 to 2^40-1. Base 36 writes it with digits and
        // lowercase letters in at most 8 characters, since 36^7 < 2^40 < 36^8. Smaller values give
        // shorter strings; for example, 36 becomes 10.
        SecureRandom random = new SecureRandom();
        return new BigInteger(MAXIMUM_BIT_LENGTH, random).toString(RADIX);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticker when the screen is hidden. The runnable would otherwise keep re-posting
        // itself. onRestart starts it again if decoding has not finished.
        handler.removeCallbacks(runnable1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A finished run has length 175, so it is not restarted. A run stopped midway resumes from
        // its current text.
        if (stringBuilder.length() < 170) {
            handler.postDelayed(runnable1, 50);
        }
    }

    private void connectToWifi(final String wifiSSID) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.connectwifi);
        dialog.setTitle("Password Hacked Successfully");
        // Set before the dialog shows, so Wifi_Connect shows its form from then on.
        connect=1;

        TextView textSSID = dialog.findViewById(R.id.textSSID1);
        pass = dialog.findViewById(R.id.textPassword);
        textSSID.setText(Wifi_AvailableWifi.selectedFromList);

        String randomText = getRandomText();
        pass.setText(randomText);

        AppCompatButton cancel = dialog.findViewById(R.id.cancel);
        AppCompatButton copy = dialog.findViewById(R.id.copy);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringYouExtracted = pass.getText().toString();
                // Below API 11 only the older text clipboard exists. From API 11 on, a labeled
                // plain-text clip is set as the primary clip.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(stringYouExtracted);
                    Toast.makeText(Wifi_Decoding.this.getApplicationContext(),"Password Copied",Toast.LENGTH_LONG).show();
                }
                else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Password", stringYouExtracted);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(Wifi_Decoding.this.getApplicationContext(),"Password Copied",Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Wraps the name and password in double quotes, the form WifiConfiguration uses for an SSID
     * and a WPA passphrase. It then adds the network and disconnects. enableNetwork with true
     * disables the other saved networks, and reconnect switches to the new one.
     */
    private void finallyConnect(String networkPass, String networkSSID) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", networkSSID);
        wifiConfig.preSharedKey = String.format("\"%s\"", networkPass);

        int netId = mainWifiObj.addNetwork(wifiConfig);
        mainWifiObj.disconnect();
        // enable it
        mainWifiObj.enableNetwork(netId, true);
        mainWifiObj.reconnect();

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = "\"\"" + networkSSID + "\"\"";
        conf.preSharedKey = "\"" + networkPass + "\"";
        mainWifiObj.addNetwork(conf);

    }
    @Override
    public void onBackPressed() {
        // Back leads to the category screen, which reads the rate flag that the back button set.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Wifi_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}
