/*
 * Password-entry screen for the network name held in Wifi_AvailableWifi.selectedFromList. The form
 * appears only once Wifi_Decoding has set its static connect flag to 1. Otherwise the screen shows
 * a not-connected message and a back button to the category screen. Entering a non-empty password
 * shows a toast and moves on to the exit screen.
 */
package com.solrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Wifi_Connect extends Activity {
    AppCompatButton connect;
    EditText editText;
    TextView textView,notconnected;
    int position;
    AppCompatButton back;
    RelativeLayout relativeLayout;
    Wifi_AdClass adClass= new Wifi_AdClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes StartApp before the layout is set. This call shows no ad by itself.
        adClass.StartAppAds(this);
        setContentView(R.layout.activity_wifi_connect);
        if(Wifi_AppStatus.getInstance(this).isOnline()) {
            LinearLayout layout = findViewById(R.id.Ad);
            LinearLayout strip = adClass.layout_strip(this);
            layout.addView(strip);
            adClass.AdMobBanner1(this);

        }
        connect=findViewById(R.id.connect);
        back=findViewById(R.id.back);
        notconnected=findViewById(R.id.notconnected);
        relativeLayout=findViewById(R.id.relative);
        textView=findViewById(R.id.password);
        textView.setText(Wifi_AvailableWifi.selectedFromList);
        editText=findViewById(R.id.edit_password);


        // Wifi_Decoding sets this to 1 in connectToWifi. Because it is a static field, it keeps
        // that value for the life of the process.
        if(Wifi_Decoding.connect==1){
            relativeLayout.setVisibility(View.VISIBLE);
            connect.setVisibility(View.VISIBLE);
            notconnected.setVisibility(View.INVISIBLE);
            back.setVisibility(View.INVISIBLE);
        }else {
            relativeLayout.setVisibility(View.INVISIBLE);
            connect.setVisibility(View.INVISIBLE);
            notconnected.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
        }
        // Defaults to 0 when the intent carries no POS extra.
        position=getIntent().getIntExtra("POS",0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Wifi_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

             connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the length is checked, so any text of one or more characters passes. No
                    // network call is made here; the toast just names the selected network.
                    if (editText.getText().length() >= 1) {

                        Toast.makeText(Wifi_Connect.this.getApplicationContext(),"Connected to " + Wifi_AvailableWifi.selectedFromList,Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getApplicationContext(), Wifi_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }else{
                        Toast.makeText(Wifi_Connect.this.getApplicationContext(),"Please enter the password",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Wifi_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
