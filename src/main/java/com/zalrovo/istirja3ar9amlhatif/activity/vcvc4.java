/*
 * Screen that leads into vcvc10: it shows a banner through AdsManager, and when Next is tapped
 * with a connection available it hands an intent for vcvc10 to AdsManager.showNextAndFinish;
 * without a connection it only shows a short toast.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.activity.extraAdded.Initialization;
import com.zalrovo.istirja3ar9amlhatif.share.AdsManager;

public class vcvc4 extends AppCompatActivity {
    public Button btnNext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc4);

        AdsManager.showBanner(vcvc4.this);

        btnNext = findViewById(R.id.btnsuivat);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (NetworkChecker.isConnected(vcvc4.this) == true) {


                    Intent i = new Intent(vcvc4.this, vcvc10.class);
                    AdsManager.showNextAndFinish(vcvc4.this,i);

                } else {
                    Toast.makeText(vcvc4.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }








    protected void onResume () {
        super.onResume();


        // The connection check's result is ignored here.
        NetworkChecker.isConnected(vcvc4.this);
    }


    @Override
    public void onBackPressed() {


        // Back leaves for Initialization and finishes this screen, replacing the default back
        // behaviour.
        Intent back = new Intent(vcvc4.this, Initialization.class);
        startActivity(back);
        finish();


    }

}
