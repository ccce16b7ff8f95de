/*
 * Builds a vertical layout holding two empty FrameLayouts, the banner above the MREC. It then
 * configures AdLovin with this Activity as both its host object and its Context, and starts the
 * SDK. Nothing loads until OnSdkInitialized, which starts all four loads. Each full-screen ad is
 * shown the moment it loads, and every other callback only logs its name and arguments under the
 * Example tag.
 */
package com.galsavia.AdLovin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The README's example: an app that starts the SDK, shows both full-screen ads and lays out a banner and an MREC. */
public class ExampleActivity extends Activity {
    private static final String TAG = "Example";
    private AdLovin adLovin;
    private FrameLayout bannerLayout;
    private FrameLayout mrecLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        bannerLayout = new FrameLayout(this);
        mrecLayout = new FrameLayout(this);
        root.addView(bannerLayout);
        root.addView(mrecLayout);
        setContentView(root);

        adLovin = new AdLovin(this, this, false);
        // The listener and unit ids are set before InitializeSdk, since the loads that use them
        // start from OnSdkInitialized.
        adLovin.setListener(new Listener());
        // These ids are placeholders. Under the stub SDK any non-empty id fills, so every load
        // here succeeds when the test runs it.
        adLovin.InterstitialUnitId("YOUR_INTERSTITIAL_UNIT_ID");
        adLovin.RewardUnitAd("YOUR_REWARDED_UNIT_ID");
        adLovin.BannerUnitId("YOUR_BANNER_UNIT_ID");
        adLovin.MRECUnitId("YOUR_MREC_UNIT_ID");
        adLovin.InitializeSdk();
    }

    /**
     * This is a non-static inner class, so its callbacks can reach adLovin and the two containers
     * of the enclosing Activity.
     */
    private class Listener implements AdLovin.AdLovinListener {
        @Override public void OnSdkInitialized() {
            Log.i(TAG, "OnSdkInitialized");
            // Each load answers later through its Loaded or load-failure callback below.
            adLovin.LoadInterstitialId();
            adLovin.LoadRewardAd();
            adLovin.LoadBannerAd(bannerLayout);
            adLovin.LoadMrecAd(mrecLayout);
        }
        @Override public void OnInterstitialAdLoaded() {
            Log.i(TAG, "OnInterstitialAdLoaded");
            // Showing uses the ad up, and nothing here loads again, so the interstitial in this
            // example shows at most once.
            adLovin.ShowInterstitialAd();
        }
        @Override public void OnRewardAdLoaded() {
            Log.i(TAG, "OnRewardAdLoaded");
            // This ad is likewise shown at most once; the reward arrives through OnUserRewarded
            // while the ad is shown.
            adLovin.ShowRewardAd();
        }
        /**
         * Logs the amount before the type, e.g. OnUserRewarded 10 coins for the stub's reward.
         */
        @Override public void OnUserRewarded(String type, int amount) { Log.i(TAG, "OnUserRewarded " + amount + " " + type); }
        @Override public void OnInterstitialAdDisplayed() { Log.i(TAG, "OnInterstitialAdDisplayed"); }
        @Override public void OnInterstitialAdHidden() { Log.i(TAG, "OnInterstitialAdHidden"); }
        @Override public void OnInterstitialAdClicked() { Log.i(TAG, "OnInterstitialAdClicked"); }
        @Override public void OnInterstitialLoadFail(String error) { Log.i(TAG, "OnInterstitialLoadFail " + error); }
        @Override public void OnInterstitialShowFail(String error) { Log.i(TAG, "OnInterstitialShowFail " + error); }
        @Override public void OnRewardAdStarted() { Log.i(TAG, "OnRewardAdStarted"); }
        @Override public void OnRewardAdCompleted() { Log.i(TAG, "OnRewardAdCompleted"); }
        @Override public void OnRewardAdDisplayed() { Log.i(TAG, "OnRewardAdDisplayed"); }
        @Override public void OnRewardAdHidden() { Log.i(TAG, "OnRewardAdHidden"); }
        @Override public void OnRewardAdClicked() { Log.i(TAG, "OnRewardAdClicked"); }
        @Override public void OnRewardAdLoadFailed(String error) { Log.i(TAG, "OnRewardAdLoadFailed " + error); }
        @Override public void OnRewardAdShowFailed(String error) { Log.i(TAG, "OnRewardAdShowFailed " + error); }
        @Override public void OnBannerAdLoaded() { Log.i(TAG, "OnBannerAdLoaded"); }
        @Override public void OnBannerAdDisplayed() { Log.i(TAG, "OnBannerAdDisplayed"); }
        @Override public void OnBannerAdHidden() { Log.i(TAG, "OnBannerAdHidden"); }
        @Override public void OnBannerAdClicked() { Log.i(TAG, "OnBannerAdClicked"); }
        /**
         * The stubs never call the expanded or collapsed callbacks, since these need a person, so
         * these logs stay silent in the test.
         */
        @Override public void OnBannerAdExpanded() { Log.i(TAG, "OnBannerAdExpanded"); }
        @Override public void OnBannerAdCollapsed() { Log.i(TAG, "OnBannerAdCollapsed"); }
        @Override public void OnBannerAdLoadFailed(String error) { Log.i(TAG, "OnBannerAdLoadFailed " + error); }
        @Override public void OnBannerAdDisplayFailed(String error) { Log.i(TAG, "OnBannerAdDisplayFailed " + error); }
        @Override public void OnMrecAdLoaded() { Log.i(TAG, "OnMrecAdLoaded"); }
        @Override public void OnMrecAdDisplayed() { Log.i(TAG, "OnMrecAdDisplayed"); }
        @Override public void OnMrecAdHidden() { Log.i(TAG, "OnMrecAdHidden"); }
        @Override public void OnMrecAdClicked() { Log.i(TAG, "OnMrecAdClicked"); }
        @Override public void OnMrecAdExpanded() { Log.i(TAG, "OnMrecAdExpanded"); }
        @Override public void OnMrecAdCollapsed() { Log.i(TAG, "OnMrecAdCollapsed"); }
        @Override public void OnMrecAdLoadFailed(String error) { Log.i(TAG, "OnMrecAdLoadFailed " + error); }
        @Override public void OnMrecAdDisplayFailed(String error) { Log.i(TAG, "OnMrecAdDisplayFailed " + error); }
    }
}
