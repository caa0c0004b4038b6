/*
 * Screen that starts the process-wide Pangle interstitial request and fills native_container with
 * a native ad on creation. Its next button is gated by NetworkChecker. When online, it hands an
 * Initialization intent to AdsManager.showNextAndFinish, so navigation waits for any ready
 * interstitial to be dismissed. When offline, it shows a toast.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.activity.extraAdded.Initialization;
import com.zalrovo.istirja3ar9amlhatif.share.AdsManager;

/**
 * Shows the Pangle native ad and preloads its interstitial; the next button goes on to
 * Initialization.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // load is called before any click so the ad has time to arrive; if it has not when the
        // button is pressed, showNext skips straight to Initialization.
        AdsManager.load(this);
        AdsManager.showNative(this);

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked only at click time. Offline, nothing is started or
                // finished and the user stays here.
                if (NetworkChecker.isConnected(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, Initialization.class);
                    AdsManager.showNextAndFinish(MainActivity.this, i);
                } else {
                    Toast.makeText(MainActivity.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
