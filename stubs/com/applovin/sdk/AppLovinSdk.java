// Stand-in for the AppLovin MAX SDK, not the real SDK: it serves no ads and asks no server.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /** The stand-in mediates nothing, so the provider changes nothing. */
    public void setMediationProvider(String mediationProvider) {
    }

    /** Reports onSdkInitialized later on the main Looper, as the SDK does. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Posted at once with an empty configuration, whereas the SDK first fetches its
        // configuration.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
