/*
 * onCreate registers a receiver for scan-complete broadcasts, asks the WiFi manager for a new
 * scan, and fills the list at once from the results it already holds. Each later broadcast
 * rebuilds the whole list from the latest results. Tapping a row stores its SSID in a static
 * field, opens the decoding screen and finishes this one. onDestroy drops the receiver.
 */
package com.solrivel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the networks of the last WiFi scan. The tapped one is kept in selectedFromList for the
 * decoding and connect screens.
 */
public class Wifi_AvailableWifi extends Activity {
    /**
     * Static, so it outlives this activity and keeps the last tapped SSID for the screens that
     * follow.
     */
    public static String selectedFromList;
    WifiManager mainWifiObj;
    ListView list;
    BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showScanResults();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_availablewifi);
        list = findViewById(R.id.list);
        mainWifiObj = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        mainWifiObj.startScan();
        // Fills the list right away from results already held; the receiver refills it once the
        // new scan ends.
        showScanResults();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedFromList = (String) parent.getItemAtPosition(position);
                startActivity(new Intent(getApplicationContext(), Wifi_Decoding.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    private void showScanResults() {
        List<String> networks = new ArrayList<>();
        // There is no filtering, so each scan result gives one row, and an SSID heard from several
        // access points appears once per result.
        for (ScanResult scanResult : mainWifiObj.getScanResults()) {
            networks.add(scanResult.SSID);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, networks));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Wifi_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
