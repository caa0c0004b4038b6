/*
 * Screen between vcvc10 and vcvc6 that shows a banner through AdsManager and offers two buttons.
 * One opens this app's store listing; the other, when a connection is available, passes an intent
 * for vcvc6 to AdsManager.showNextAndFinish and otherwise shows a short toast.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrovo.istirja3ar9amlhatif.R;
import com.zalrovo.istirja3ar9amlhatif.share.AdsManager;

public class vcvc5 extends AppCompatActivity {

    public Button btnNext;
    public Button btn_rate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc5);


        btnNext = findViewById(R.id.btnpg4_4suiv);

        btn_rate=findViewById(R.id.btnrate);

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A VIEW intent with the browsable category on a web address lets the system pick
                // a browser or store app to open the listing; no connection check is made for this
                // button.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zalrovo.istirja3ar9amlhatif"));
                startActivity(i);
            }
        });

        AdsManager.showBanner(vcvc5.this);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                if (NetworkChecker.isConnected(vcvc5.this) == true) {


                    Intent i = new Intent(vcvc5.this, vcvc6.class);
                    AdsManager.showNextAndFinish(vcvc5.this,i);


                } else {
                    Toast.makeText(vcvc5.this, "المرجو تفعيل الأنترنت !", Toast.LENGTH_SHORT).show();
                }

            }
        });




    }


    @Override
    protected void onResume() {
        super.onResume();


        NetworkChecker.isConnected(vcvc5.this);
    }


    @Override
    public void onBackPressed() {


        // Back builds a new vcvc10 whose counter starts again at 0, so the user sits through its
        // progress wait again before its Next button works.
        Intent back = new Intent(vcvc5.this, vcvc10.class);
        startActivity(back);
        finish();


    }
}
