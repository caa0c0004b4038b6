/*
 * Shows a timed progress screen whose button leads on to vcvc4 once enough time has passed and the
 * device is online. onCreate starts a background thread that raises a shared counter every 294 ms.
 * It posts each value to the progress bar through a main-thread Handler, and the button's click
 * handler reads the same counter to decide whether to proceed. Pressing back returns to
 * MainActivity instead of the previous screen.
 */
package com.zalrovo.istirja3ar9amlhatif.activity.extraAdded;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.activity.MainActivity;
import com.zalrovo.istirja3ar9amlhatif.activity.NetworkChecker;
import com.zalrovo.istirja3ar9amlhatif.activity.vcvc4;

public class Initialization extends AppCompatActivity {
    static int id=1;
    private int MyProgresseta =0;
    private ProgressBar MyProgress;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * run there, where views may be touched.
     */
    private Handler mHandler = new Handler();
    Button btnNxt;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private final String TAG = Initialization.class.getSimpleName();
    protected void onRestart() {
        super.onRestart();


        // No interstitial is created in this screen
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialization);



        MyProgress = findViewById(R.id.progress_bar);
        btnNxt = findViewById(R.id.btn1_Nextpg8);

        // The counter is written by this worker thread and read by the click handler on the main
        // thread; the loop's isDestroyed check stops the thread after the screen goes away.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 130 steps of 294 ms each take about 38,220 ms; the loop ends there or once the
                // screen is destroyed.
                while (MyProgresseta < 130 && !isDestroyed()) {
                    MyProgresseta += 1;

                    // Update the progress bar
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyProgress.setProgress(MyProgresseta);


                        }
                    });

                    try {
                        // Just to display the progress slowly
                        Thread.sleep(294);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the counter reaches 98 do nothing; at 294 ms per step that is 98 ×
                // 294 = 28,812 ms, about 29 s after the screen opens.
                if (MyProgresseta >= 98) {
                    if (NetworkChecker.isConnected(Initialization.this)) {
                        // Here Internet is available
                         Intent intent = new Intent(Initialization.this, vcvc4.class);
                         startActivity(intent);


                         // Finishing removes this screen from the back stack, so going back from
                         // vcvc4 does not return here.
                         finish();
                    } else {
                        // here Internet not available
                        Toast.makeText(Initialization.this,
                                "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {


        super.onDestroy();
    }

    @Override //an overridden method to check if there is Internet connection or not
    protected void onResume() {
        super.onResume();
        NetworkChecker.isConnected(Initialization.this);
    }

    @Override
    public void onBackPressed() {

        // Back always goes to MainActivity and this screen is finished, rather than the default
        // behaviour of just closing it.
        Intent intent = new Intent(Initialization.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
