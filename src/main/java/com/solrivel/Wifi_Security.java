/*
 * Plays a staged scan screen. An animated drawable runs while a background thread counts ticks
 * every 100 ms and posts each tick to the main thread. There, fixed ticks reveal one status image
 * after another, and tick 100 swaps in the completed image. A banner strip is added only when
 * Wifi_AppStatus reports online. The counting thread touches no views itself, onDestroy interrupts
 * it, and back goes to the category screen.
 */
package com.solrivel;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class Wifi_Security extends Activity {
    /**
     * Written by the counting thread only; each posted runnable gets the value at post time as tick.
     */
    int progressStatus = 0;
    /**
     * Created during construction on the main thread, so its runnables run there and may touch
     * views.
     */
    private Handler handler = new Handler();
    Thread counter;
    ImageView connecttoinetrnet,animation,passwordencryption,clearhistory,wifistrengthanalyzed,securednetwork,protectionstatus;
    AnimationDrawable animationDrawable;
    ActivityManager activityManager;
    List<ActivityManager.RunningTaskInfo> recentTasks;
    Wifi_AdClass adClass=new Wifi_AdClass();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_security);
        if(Wifi_AppStatus.getInstance(Wifi_Security.this).isOnline())
        {
            LinearLayout layout=findViewById(R.id.Ad);
            // The strip is placed into the Ad container before AdMobBanner1 is called.
            LinearLayout strip=adClass.layout_strip(Wifi_Security.this);  layout.addView(strip);
            adClass.AdMobBanner1(Wifi_Security.this);
        }
        animation=findViewById(R.id.animation);
        // The drawable must be set as the background before getBackground can be cast to
        // AnimationDrawable and started.
        animation.setBackgroundResource(R.drawable.animation);
        animationDrawable = (AnimationDrawable)animation.getBackground();
        animationDrawable.start();
        connecttoinetrnet = findViewById(R.id.connecttoinetrnet);
        passwordencryption = findViewById(R.id.passwordencryption);
        clearhistory = findViewById(R.id.clearhistory);
        wifistrengthanalyzed = findViewById(R.id.wifistrengthanalyzed);
        securednetwork = findViewById(R.id.securednetwork);
        protectionstatus = findViewById(R.id.protectionstatus);
        // The thread is stopped when the activity is destroyed.
        counter = new Thread(new Runnable() {
            public void run() {
                // Runs 150 ticks. Tick k is posted after k-1 sleeps, so tick 20 arrives about 1.9
                // s in and tick 100 about 9.9 s in. Ticks 101 to 150 match no branch.
                while (progressStatus < 150) {
                    progressStatus++;
                    // The anonymous runnable needs a final local, because progressStatus keeps
                    // changing before the post runs.
                    final int tick = progressStatus;
                    handler.post(new Runnable() {
                        public void run() {

                            if(tick == 1)
                            {
                                connecttoinetrnet.setVisibility(View.VISIBLE);
                                connecttoinetrnet.setBackgroundResource(R.drawable.connecttoinetrnet);
                            }
                            if(tick == 20)
                            {
                                passwordencryption.setVisibility(View.VISIBLE);
                                passwordencryption.setBackgroundResource(R.drawable.passwordencryption);
                                // Fetches the running task list with no size limit and stores it
                                // in recentTasks.
                                activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
                                recentTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

                            }
                            if(tick == 40)
                            {
                                clearhistory.setVisibility(View.VISIBLE);
                                clearhistory.setBackgroundResource(R.drawable.clearhistory);

                            }
                            if(tick == 60)
                            {
                                wifistrengthanalyzed.setVisibility(View.VISIBLE);
                                wifistrengthanalyzed.setBackgroundResource(R.drawable.wifistrengthanalyzed);

                            }
                            if(tick == 80)
                            {
                                securednetwork.setVisibility(View.VISIBLE);
                                securednetwork.setBackgroundResource(R.drawable.securednetwork);

                            }

                            if(tick == 100)
                            {

                                protectionstatus.setVisibility(View.VISIBLE);
                                protectionstatus.setBackgroundResource(R.drawable.protectionstatus);
                                // Replaces the running AnimationDrawable background with the
                                // completed drawable, so the animation is no longer shown.
                                animation.setBackgroundResource(R.drawable.completed);
                            }

                        }
                    });
                    try {

                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt from onDestroy, even one that arrives between sleeps, makes
                        // the next sleep throw, so the loop ends here and no further ticks are
                        // posted.
                        return;
                    }
                }
            }
        });
        counter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        counter.interrupt();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back routes to the category screen, reusing an instance already in the task.
        startActivity(new Intent(getApplicationContext(),Wifi_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
