/*
 * Drives AdLovin against the stub SDKs under Robolectric and checks which listener callbacks
 * arrive, in what order and with what arguments. Each callback is recorded as a string in calls.
 * The stubs post their callbacks to the main Looper, so each test idles it before reading the
 * list. The xhdpi qualifier sets density 2.0, so every dp size doubles: the banner's 100 px height
 * is 50 dp, and the MREC's 600 by 500 px is 300 by 250 dp.
 */
package com.galsavia.AdLovin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.AdSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdLovinTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private AdLovin adLovin;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adLovin = new AdLovin(activity, activity, false);
        // Records each callback as its name and arguments, e.g. OnUserRewarded[coins, 10].
        adLovin.setListener((AdLovin.AdLovinListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdLovin.AdLovinListener.class},
                (proxy, method, args) -> {
                    // args is null for callbacks without parameters, so those are recorded as the
                    // bare method name.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
    }

    /** Runs the callbacks posted to the main Looper and returns all calls so far. */
    private List<String> idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    @Test
    public void initializeSdkReportsAndSetsFbOptionsOnlyWhenEnabled() {
        // The options field is static, so it is cleared first; if it stays null, InitializeSdk set
        // no options while Facebook bidding was off.
        AdSettings.dataProcessingOptions = null;
        adLovin.InitializeSdk();
        assertNull(AdSettings.dataProcessingOptions);
        // OnSdkInitialized arrives only once the Looper runs, because the stub posts it.
        assertEquals(List.of("OnSdkInitialized"), idle());

        adLovin.IsFbBiddingEnabled(true);
        adLovin.InitializeSdk();
        assertArrayEquals(new String[0], AdSettings.dataProcessingOptions);
    }

    @Test
    public void interstitialLoadsShowsAndIsUsedUp() {
        adLovin.InterstitialUnitId("interstitial");
        adLovin.LoadInterstitialId();
        // Until the posted load callback runs, the stub holds no ad and IsInterstitialAdReady is
        // false.
        idle();
        assertTrue(adLovin.IsInterstitialAdReady());
        adLovin.ShowInterstitialAd();
        assertEquals(List.of("OnInterstitialAdLoaded", "OnInterstitialAdDisplayed", "OnInterstitialAdHidden"), idle());
        // The stub drops its ad on show, so the ad is not ready again until another load.
        assertFalse(adLovin.IsInterstitialAdReady());
    }

    @Test
    public void interstitialFailuresGoToLoadOrShowFail() {
        // A show with no ready ad is reported through OnInterstitialLoadFail without waiting for
        // the Looper, which is why the third entry is in calls without an idle after the second
        // show.
        adLovin.ShowInterstitialAd();
        adLovin.InterstitialUnitId("");
        adLovin.LoadInterstitialId();
        idle();
        adLovin.ShowInterstitialAd();
        // The empty id draws the stub's NO_FILL error, written with a minus sign before its code
        // and with its failure info appended.
        assertEquals(List.of("OnInterstitialLoadFail[Ad Not loaded]",
                "OnInterstitialLoadFail[Error Code -204. No Fill " + MaxError.NO_FILL.getAdLoadFailureInfo() + "]",
                "OnInterstitialLoadFail[Ad Not loaded]"), calls);

        adLovin.InterstitialUnitId("interstitial");
        adLovin.LoadInterstitialId();
        idle();
        // A finishing Activity makes the stub's showAd fail even with a ready ad. That failure is
        // entry 4, after the three load failures and OnInterstitialAdLoaded.
        activity.finish();
        adLovin.ShowInterstitialAd();
        assertTrue(idle().get(4).startsWith("OnInterstitialShowFail[Error Code -"));
    }

    @Test
    public void rewardedAdGrantsItsRewardWhileShown() {
        adLovin.RewardUnitAd("rewarded");
        adLovin.LoadRewardAd();
        idle();
        assertTrue(adLovin.IsRewardAdReady());
        adLovin.ShowRewardAd();
        // During the show, the stub reports started, completed and the reward between displayed
        // and hidden, so the reward is recorded as OnUserRewarded[coins, 10].
        assertEquals(List.of("OnRewardAdLoaded", "OnRewardAdDisplayed", "OnRewardAdStarted", "OnRewardAdCompleted",
                "OnUserRewarded[" + MaxRewardedAd.REWARD.getLabel() + ", " + MaxRewardedAd.REWARD.getAmount() + "]",
                "OnRewardAdHidden"), idle());
    }

    @Test
    public void rewardedFailuresGoToLoadFailed() {
        adLovin.ShowRewardAd();
        adLovin.RewardUnitAd("");
        adLovin.LoadRewardAd();
        idle();
        adLovin.ShowRewardAd();
        // The two show failures differ in case: Ad not Loaded before any load, and Ad Not Loaded
        // after the failed one. The load failure carries only the code and the message.
        assertEquals(List.of("OnRewardAdLoadFailed[Ad not Loaded]", "OnRewardAdLoadFailed[204. No Fill]",
                "OnRewardAdLoadFailed[Ad Not Loaded]"), calls);
    }

    @Test
    public void bannerFillsItsContainerAndReportsClickAndHide() {
        FrameLayout layout = new FrameLayout(activity);
        layout.setBackground(new ColorDrawable(Color.BLUE));
        adLovin.BannerUnitId("banner");
        adLovin.LoadBannerAd(layout);
        idle();
        assertEquals(1, layout.getChildCount());
        View banner = layout.getChildAt(0);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        assertEquals(100, banner.getLayoutParams().height);
        assertEquals(Color.BLUE, ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The stub attaches its click listener when the ad loads, so this click reports
        // OnBannerAdClicked.
        banner.performClick();
        // The stub posts onAdHidden on destroy, so OnBannerAdHidden is recorded at the next idle.
        adLovin.DestroyBanner();
        assertEquals(List.of("OnBannerAdLoaded", "OnBannerAdDisplayed", "OnBannerAdClicked", "OnBannerAdHidden"), idle());
    }

    @Test
    public void bannerWithoutFillIsGoneAndTransparentOverPlainBackground() {
        FrameLayout layout = new FrameLayout(activity);
        adLovin.BannerUnitId("");
        adLovin.LoadBannerAd(layout);
        assertEquals(List.of("OnBannerAdLoadFailed[204. No Fill]"), idle());
        // Even without fill, a view is added to the container, hidden with GONE.
        View banner = layout.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) banner.getBackground()).getColor());
    }

    @Test
    public void mrecTakes300By250Dp() {
        FrameLayout layout = new FrameLayout(activity);
        adLovin.MRECUnitId("mrec");
        adLovin.LoadMrecAd(layout);
        idle();
        adLovin.DestroyMREC();
        assertEquals(List.of("OnMrecAdLoaded", "OnMrecAdDisplayed", "OnMrecAdHidden"), idle());
        View mrec = layout.getChildAt(0);
        assertEquals(600, mrec.getLayoutParams().width);
        assertEquals(500, mrec.getLayoutParams().height);
    }
}
