// Stand-in for the AppLovin MAX SDK, not the real SDK: it serves no ads and asks no server.
// A loaded view reports onAdLoaded, then onAdDisplayed; expanding and collapsing need a person.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAd ad;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    /** The stand-in serves every format alike. */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Activity activity) {
        this(adUnitId, activity);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in serves one plain ad, so no extra parameter changes it. */
    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        MaxInterstitialAd.post(() -> {
            if (!MaxInterstitialAd.fills(adUnitId, listener)) {
                return;
            }
            ad = new MaxAd();
            setOnClickListener(view -> listener.onAdClicked(ad));
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }

    /** The stand-in has no new ads to refresh with. */
    public void startAutoRefresh() {
    }

    /**
     * Empty here; in the SDK it pauses the view's automatic refresh.
     */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        MaxInterstitialAd.post(() -> listener.onAdHidden(ad));
    }
}
