package com.zalrovo.istirja3ar9amlhatif.share;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter
{
    final AppOpenManager mReceiver;
    
    AppOpenManager_LifecycleAdapter(final AppOpenManager mReceiver) {
        this.mReceiver = mReceiver;
    }
    
    @Override
    public void callMethods(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event, final boolean onAny, final MethodCallsLogger methodCallsLogger) {
        // Only ON_START reaches the receiver, and never on the ON_ANY pass (onAny true). When a logger
        // is given, it must approve the call, so onStart runs at most once per event.
        if (!onAny && event == Lifecycle.Event.ON_START && (methodCallsLogger == null || methodCallsLogger.approveCall("onStart", 1))) {
            this.mReceiver.onStart();
        }
    }
}
