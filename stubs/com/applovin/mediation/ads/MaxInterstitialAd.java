// Stand-in for the AppLovin MAX SDK, not the real SDK: it serves no ads and asks no server.
// Every callback is posted to the main Looper. Clicks need a person, so none is reported.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** A non-empty ad unit id fills and the ad is then ready; a null or empty one gets no fill. */
    public void loadAd() {
        post(() -> {
            // Any non-empty id fills here, whereas the SDK asks ad networks and can fail for other
            // reasons.
            if (!fills(adUnitId, listener)) {
                return;
            }
            ad = new MaxAd();
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Shows the ready ad and uses it up: it is not ready until the next load. */
    public void showAd() {
        final MaxAd shown = ad;
        if (shown == null || activity.isFinishing()) {
            post(() -> listener.onAdDisplayFailed(shown, new MaxError(1, "Cannot show: no ready ad or the Activity is finishing", null)));
            return;
        }
        ad = null;
        // Hidden follows displayed at once here; in the SDK it comes only when the user closes the
        // ad.
        post(() -> {
            listener.onAdDisplayed(shown);
            onShown(shown);
            listener.onAdHidden(shown);
        });
    }

    /** What happens between onAdDisplayed and onAdHidden: nothing, for an interstitial. */
    void onShown(MaxAd shown) {
    }

    /** Reports no fill for a null or empty ad unit id; true when the ad fills. */
    static boolean fills(String adUnitId, MaxAdListener listener) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            return true;
        }
        listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
        return false;
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
