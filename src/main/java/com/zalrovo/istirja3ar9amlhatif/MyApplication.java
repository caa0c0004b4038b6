/*
 * Application entry point whose onCreate builds one AppOpenManager, which then registers itself
 * for activity and process lifecycle events.
 */
package com.zalrovo.istirja3ar9amlhatif;

import android.app.Application;

import com.zalrovo.istirja3ar9amlhatif.share.AppOpenManager;

/**
 * Creates the app-open ad manager once for the whole process.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
