/*
 * Screen that calls PrivacyPolicyUp.showPolicy as soon as its layout is set, then waits for
 * btn_start. That button starts MainActivity without finishing this screen.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrovo.istirja3ar9amlhatif.PrivacyPolicyUp;
import com.zalrovo.istirja3ar9amlhatif.R;

/**
 * First screen after the splash: shows the privacy policy, then opens MainActivity.
 */
public class HELPER extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper);

        // Runs on every creation of HELPER, including re-creation, before any click can be
        // handled.
        PrivacyPolicyUp.showPolicy(this);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is not called, so HELPER stays in the back stack below MainActivity.
                startActivity(new Intent(HELPER.this, MainActivity.class));
            }
        });
    }
}
