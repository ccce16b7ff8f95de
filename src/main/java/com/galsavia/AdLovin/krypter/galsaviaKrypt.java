/*
 * Keeps the two host objects given at construction and hands them back unchanged. The only value
 * it derives is a pixel size, computed from the Activity's display density and rounded to the
 * nearest whole pixel.
 */
package com.galsavia.AdLovin.krypter;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the host app's Activity and Context, through which AdLovin builds its ads and starts the
 * SDK.
 */
public class galsaviaKrypt {
    protected final galsaviaKrypt mInstance = this;
    private final Object mainObject;
    private final Context mainContext;

    /** mainObject is the host's Activity. companionFeature is kept for callers and changes nothing. */
    public galsaviaKrypt(Object mainObject, Context mainContext, boolean companionFeature) {
        this.mainObject = mainObject;
        this.mainContext = mainContext;
    }

    public Activity getMyActivity() {
        // The cast throws a ClassCastException when mainObject is not an Activity, so Px2Dp fails
        // the same way.
        return (Activity) mainObject;
    }

    public Context getMyContext() {
        return mainContext;
    }

    /** Turns density-independent pixels into pixels on the host's screen: 50 at density 2.0 gives 100. */
    public int Px2Dp(int dp) {
        return Math.round(dp * getMyActivity().getResources().getDisplayMetrics().density);
    }
}
