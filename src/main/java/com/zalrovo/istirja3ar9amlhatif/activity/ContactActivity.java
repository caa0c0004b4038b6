/*
 * Terminal screen that only inflates activity_contact; it starts no other activity and loads no
 * ads, so the navigation chain ends here.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrovo.istirja3ar9amlhatif.R;

/**
 * Last screen of the chain, opened by vcvc7.
 */
public class ContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
    }
}
