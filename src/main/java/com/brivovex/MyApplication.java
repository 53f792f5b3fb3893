package com.brivovex;

import android.app.Application;
import android.os.Bundle;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The application: gives static access to itself, holds the one Volley request queue that every
 * screen adds its requests to, and logs analytics events.
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before any activity is created, so screens always get a non-null instance.
        // Before this line runs, getInstance returns null.
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public synchronized RequestQueue getRequestQueue() {
        // The queue is created on first use. Because the method is synchronized, two threads
        // cannot each build a queue.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public void trackEvent(String category, String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("action", action);
        bundle.putString("label", label);
        FirebaseAnalytics.getInstance(this).logEvent("track_event", bundle);
    }
}
