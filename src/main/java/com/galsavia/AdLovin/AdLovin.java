package com.galsavia.AdLovin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.galsavia.AdLovin.krypter.galsaviaKrypt;

/**
 * Wraps the AppLovin MAX interstitial, rewarded, banner and MREC formats and forwards every SDK
 * callback to mListener. Each format has its own setter for the unit id, its own load method and
 * its own group of listener callbacks.
 */
public class AdLovin extends galsaviaKrypt {
    private final String TagLog = "galsaviaDev";
    public AdLovin(Object mainObject, Context mainContext, boolean companionFeature) {
        super(mainObject, mainContext, companionFeature);
    }

    boolean isFbBiddingEnabled = false;
    public void IsFbBiddingEnabled(boolean value)
    {
        isFbBiddingEnabled=value;
    }
    private String mSdkKey;

    private String InterstitialUnitID;

    /**
     * The id is read only when LoadInterstitialId builds the ad object, so set it before loading.
     * A later change takes effect on the next load.
     */
    public void InterstitialUnitId(String value)
    {
        InterstitialUnitID=value;
    }
    // Rewards
    private String RewardedUnitID;
    public void RewardUnitAd(String value)
    {
        RewardedUnitID=value;
    }

    //Banner

    private String BannerUnitID;
    public void BannerUnitId(String unitId)
    {
        BannerUnitID=unitId;
    }

    private String MRECUnitID;
    public void MRECUnitId(String unitId)
    {
        MRECUnitID=unitId;
    }
    private MaxInterstitialAd interstitialAd;

    public void InitializeSdk()
    {
        // The mediation provider is set on the SDK instance before initialization starts, so that
        // initialization runs in MAX mode.
        AppLovinSdk.getInstance( mInstance.getMyActivity() ).setMediationProvider( "max" );
        // Initialization finishes asynchronously. OnSdkInitialized arrives later through the
        // listener, so loads should wait for it.
        AppLovinSdk.initializeSdk( mInstance.getMyContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized
                mListener.OnSdkInitialized();
            }
        } );

        // The flag is read only here, so IsFbBiddingEnabled must be called before InitializeSdk to
        // have any effect.
        if(isFbBiddingEnabled)
        {
            AdSettings.setDataProcessingOptions( new String[]{} );
        }
    }
    public void LoadInterstitialId()
    {
        // Each call builds a new interstitial object and drops the reference to the previous one.
        // The listener is attached before loadAd, so the load result callback cannot be missed.
        interstitialAd = new MaxInterstitialAd(InterstitialUnitID,  mInstance.getMyActivity() );
        interstitialAd.setListener( new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad)

            {
                Log.d(TagLog,  "Interestitial Ad Loaded"  );

                mListener.OnInterstitialAdLoaded();
            }
            @Override
            public void onAdDisplayed(final MaxAd ad) {

                mListener.OnInterstitialAdDisplayed();
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                mListener.OnInterstitialAdHidden();

            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                mListener.OnInterstitialAdClicked();

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                Log.d(TagLog,  "Load Error Code -"+ error.getCode() + ". " + error.getMessage());

                // Only the interstitial load failure appends getAdLoadFailureInfo. The show
                // failure message carries just the code and the message.
                mListener.OnInterstitialLoadFail("Error Code -"+ error.getCode() + ". " + error.getMessage()+ " "+error.getAdLoadFailureInfo());

            }


            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Log.d(TagLog,  "Display Error Code -"+ error.getCode() + ". " + error.getMessage());

                mListener.OnInterstitialShowFail("Error Code -"+ error.getCode() + ". " + error.getMessage());

            }
        } );
        interstitialAd.loadAd();

    }
    /**
     * Returns false until LoadInterstitialId has run at least once. After that it defers to the
     * SDK's readiness state.
     */
    public boolean IsInterstitialAdReady()
    {
        if ( interstitialAd == null )
        {
            return false;
        }

        else return interstitialAd.isReady();
    }
    /**
     * A missing or not-ready ad is reported through OnInterstitialLoadFail, not
     * OnInterstitialShowFail. Callers must handle both, because SDK display errors still arrive as
     * show failures.
     */
    public void ShowInterstitialAd()
    {
        if ( interstitialAd == null )
        {
            mListener.OnInterstitialLoadFail("Ad Not loaded");
        }else
        {
            if (interstitialAd.isReady())
            {
                interstitialAd.showAd();
            }
            else
            {
                mListener.OnInterstitialLoadFail("Ad Not loaded");
            }
        }
    }
    private MaxRewardedAd rewardedAd;
    public void LoadRewardAd()
    {
        // getInstance takes the unit id, so RewardUnitAd must be set first. Each call sets the
        // listener again before loadAd.
        rewardedAd = MaxRewardedAd.getInstance(RewardedUnitID, mInstance.getMyActivity());
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd maxAd)
            {
                mListener.OnRewardAdStarted();
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd)
            {
                mListener.OnRewardAdCompleted();
            }

            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward)
            {
                // The reward label and amount are passed through unchanged; the label arrives as
                // the type argument.
                mListener.OnUserRewarded(reward.getLabel(),reward.getAmount());
            }

            @Override
            public void onAdLoaded(MaxAd maxAd)
            {
                Log.d(TagLog,  "Reward ad loaded"  );

                mListener.OnRewardAdLoaded();
            }


            @Override
            public void onAdDisplayed(final MaxAd maxAd)
            {

                mListener.OnRewardAdDisplayed();

            }

            @Override
            public void onAdHidden(final MaxAd maxAd)
            {
                mListener.OnRewardAdHidden();
            }

            @Override
            public void onAdClicked(final MaxAd maxAd)
            {
                mListener.OnRewardAdClicked();

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)

            {
                Log.d(TagLog,  "Load Error Code -"+ error.getCode() + ". " + error.getMessage());

                // Rewarded and view errors have no "Error Code -" prefix. For example, code 204
                // with message "No Fill" becomes "204. No Fill".
                mListener.OnRewardAdLoadFailed(error.getCode() + ". " + error.getMessage());
            }
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
                Log.d(TagLog,  "Display Error Code -"+ error.getCode() + ". " + error.getMessage());

                mListener.OnRewardAdShowFailed(error.getCode() + ". " + error.getMessage());


            }


        });
        rewardedAd.loadAd();
    }
    public boolean IsRewardAdReady()
    {
        if ( rewardedAd == null )
        {
            return false;
        }

        else return rewardedAd.isReady();
    }
    /**
     * As with interstitials, a missing or not-ready rewarded ad goes to OnRewardAdLoadFailed, not
     * OnRewardAdShowFailed.
     */
    public void ShowRewardAd()
    {
        if ( rewardedAd == null )
        {
            mListener.OnRewardAdLoadFailed("Ad not Loaded");
        }else
        {
            if (rewardedAd.isReady())
            {
                rewardedAd.showAd();
            }
            else
            {
                mListener.OnRewardAdLoadFailed("Ad Not Loaded");
            }
        }
    }
    private MaxAdView bannerAdView;

    public void LoadBannerAd(FrameLayout myLayout)
    {
        // Each call creates a new banner view and adds it to the given layout. A view added by an
        // earlier call is destroyed and taken out of its layout, so it stops loading and refreshing.
        DestroyAndRemove( this.bannerAdView );
        // The listener reads this local, not the field, so its callbacks touch only its own view.
        final MaxAdView bannerAdView = new MaxAdView( BannerUnitID, mInstance.getMyActivity() );
        this.bannerAdView = bannerAdView;
        bannerAdView.setListener( new MaxAdViewAdListener()
        {
            @Override
            public void onAdExpanded(final MaxAd ad)
            {
                mListener.OnBannerAdExpanded();

            }

            @Override
            public void onAdCollapsed(final MaxAd ad)
            {
                mListener.OnBannerAdCollapsed();

            }

            @Override
            public void onAdLoaded(final MaxAd ad) {
                //Banner Successfully Loaded

                bannerAdView.setVisibility(View.VISIBLE);

                mListener.OnBannerAdLoaded();


            }

            @Override
            public void onAdDisplayed(final MaxAd ad)
            {
                // Auto-refresh runs only while the banner is shown and stops when it is hidden.
                bannerAdView.startAutoRefresh();
                mListener.OnBannerAdDisplayed();

            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                bannerAdView.stopAutoRefresh();
                mListener.OnBannerAdHidden();

            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                mListener.OnBannerAdClicked();

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {

                // Setting the view to GONE means a failed banner takes up no space in the
                // container.
                bannerAdView.setVisibility(View.GONE);
                mListener.OnBannerAdLoadFailed(error.getCode() + ". " + error.getMessage());

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {

                bannerAdView.setVisibility(View.GONE);

                mListener.OnBannerAdDisplayFailed(error.getCode() + ". " + error.getMessage());
            }

        } );

        bannerAdView.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, Px2Dp( 50 ) ) );

        // The extra parameter is set before loadAd so that the very first request already carries
        // it.
        bannerAdView.setExtraParameter( "adaptive_banner", "true" );


        // Give the banner the container's background color
        int Bgcolor = Color.TRANSPARENT;
        // Only a ColorDrawable background gives a colour. With any other background, or none,
        // Bgcolor stays transparent.
        Drawable background = myLayout.getBackground();

        if ( background instanceof ColorDrawable ) {
            Bgcolor = ( (ColorDrawable) background ).getColor();
        }

        bannerAdView.setBackgroundColor( Bgcolor );
        // The view gets its layout params and parent before loadAd, so it can be shown as soon as
        // the ad arrives.
        myLayout.addView( bannerAdView );

        // Load the banner ad.
        bannerAdView.loadAd();

    }
    /**
     * Call only after LoadBannerAd. The destroyed view stays a child of the layout passed to that
     * call until the next LoadBannerAd.
     */
    public void DestroyBanner()
    {
        bannerAdView.destroy();
    }
    /**
     * Call only after LoadMrecAd. The destroyed view stays a child of the layout passed to that
     * call until the next LoadMrecAd.
     */
    public void DestroyMREC()
    {
        adView.destroy();
    }
    private MaxAdView adView;

    /** Destroys a view that an earlier load made, if any, and takes it out of its layout, if it is still in one. */
    private static void DestroyAndRemove(MaxAdView oldAdView)
    {
        if ( oldAdView == null )
        {
            return;
        }
        oldAdView.destroy();
        ViewGroup oldLayout = (ViewGroup) oldAdView.getParent();
        if ( oldLayout != null ) oldLayout.removeView( oldAdView );
    }

    public void LoadMrecAd(FrameLayout mLayout)
    {

        // As with the banner, a view added by an earlier call is destroyed and taken out of its layout.
        DestroyAndRemove( this.adView );
        // The MREC format is passed explicitly; without it MaxAdView would use the banner format.
        final MaxAdView adView = new MaxAdView( MRECUnitID, MaxAdFormat.MREC, mInstance.getMyActivity() );
        this.adView = adView;

        adView.setListener( new MaxAdViewAdListener()
        {
            @Override
            public void onAdExpanded(final MaxAd ad)
            {
                mListener.OnMrecAdExpanded();
            }

            @Override
            public void onAdCollapsed(final MaxAd ad)
            {
                mListener.OnMrecAdCollapsed();
            }

            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                //MREC Successfully Loaded
                adView.setVisibility(View.VISIBLE);
                mListener.OnMrecAdLoaded();

            }

            @Override
            public void onAdDisplayed(final MaxAd ad)
            {
                adView.startAutoRefresh();
                mListener.OnMrecAdDisplayed();
            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                adView.stopAutoRefresh();
                mListener.OnMrecAdHidden();
            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                mListener.OnMrecAdClicked();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                adView.setVisibility(View.GONE);
                mListener.OnMrecAdLoadFailed(error.getCode() + ". " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {

                adView.setVisibility(View.GONE);
                mListener.OnMrecAdDisplayFailed(error.getCode() + ". " + error.getMessage());

            }

        } );

        // The MREC size of 300x250 dp is converted to pixels for the current density. For example,
        // at density 2.0 this is 600x500 px.
        int Width = AppLovinSdkUtils.dpToPx( mInstance.getMyActivity(), 300 );
        int Height = AppLovinSdkUtils.dpToPx( mInstance.getMyActivity(), 250 );



        adView.setLayoutParams( new FrameLayout.LayoutParams(Width, Height  ) );

        // The view is added before loadAd, like the banner.
        mLayout.addView( adView  ); //Display Layout where you want MREC add

        // Load the ad
        adView.loadAd();

    }


    /**
     * Each method mirrors one SDK callback for one format. Error strings are already formatted as
     * the code, a period and then the message.
     */
    public interface AdLovinListener {
        void OnSdkInitialized();

        void OnInterstitialAdLoaded();

        void OnInterstitialAdDisplayed();

        void OnInterstitialAdHidden();

        void OnInterstitialAdClicked();

        void OnInterstitialLoadFail(String error);
        void OnInterstitialShowFail(String error);


        void OnRewardAdStarted();

        void OnRewardAdCompleted();

        /**
         * amount comes from MaxReward.getAmount, and type is the reward label.
         */
        void OnUserRewarded(String type, int Amount);

        void OnMrecAdClicked();

        void OnMrecAdCollapsed();

        void OnMrecAdDisplayFailed(String error);

        void OnMrecAdDisplayed();

        void OnMrecAdExpanded();

        void OnMrecAdHidden();

        void OnMrecAdLoadFailed(String error);

        void OnMrecAdLoaded();

        void OnRewardAdLoaded();

        void OnRewardAdDisplayed();

        void OnRewardAdHidden();


        void OnRewardAdClicked();


        void OnRewardAdLoadFailed(String error);
        void OnRewardAdShowFailed(String error);


        void OnBannerAdClicked();

        void OnBannerAdExpanded();

        void OnBannerAdCollapsed();

        void OnBannerAdLoaded();

        void OnBannerAdDisplayed();

        void OnBannerAdHidden();

        void OnBannerAdLoadFailed(String error);

        void OnBannerAdDisplayFailed(String error);


    }

    /**
     * The default is a do-nothing listener, so forwarded callbacks never meet a null field even if
     * setListener is never called.
     */
    public AdLovinListener mListener = new AdLovinListener()
    {

        @Override
        /**
         * <p>
         * callback  After successful initialization of AppLovin SDK
         * <p>
         */
        public void OnSdkInitialized() {

        }

        @Override
        /**
         * <p>
         * callback  After a interstitial ad is loaded for display.
         * <p>
         */

        public void OnInterstitialAdLoaded() {
        }

        @Override
        /**
         * <p>
         * callback  After a  interstitial ad is displayed on the screen.
         * <p>
         */

        public void OnInterstitialAdDisplayed() {
        }

        @Override
        /**
         * <p>
         * callback  After a interstitial ad is removed from the app view and device.
         * <p>
         */

        public void OnInterstitialAdHidden() {
        }

        @Override
        /**
         * <p>
         * callback  After a interstitial ad is clicked.
         * <p>
         */

        public void OnInterstitialAdClicked() {
        }

        @Override
        /**
         * <p>
         * callback  After a interstitial ad failed to load.
         * @param error This callback is triggered when an error occurred during interstitial load operation.
         * </p>
         */

        public void OnInterstitialLoadFail(String error) {

        }
        @Override
        /**
         * <p>
         * callback  After a interstitial ad failed to show.
         * @param error This callback is triggered when an error occurred during interstitial show operation.
         * </p>
         */

        public void OnInterstitialShowFail(String error) {

        }


        @Override
        /**
         * <p>
         * callback  After a reward ad is started
         * <p>
         */

        public void OnRewardAdStarted() {
        }

        @Override
        /**
         * <p>
         * callback  After a reward ad is completed.
         * <p>
         */

        public void OnRewardAdCompleted() {
        }

        @Override
        /**
         * <p>
         * callback  After a reward is earned.
         * <p>
         *
         * @param type Label of the granted reward.
         * @param amount Amount of the granted reward.
         */

        public void OnUserRewarded(String type, int amount) {
        }

        @Override
        /**
         * <p>
         * callback  After a Mrec ad is clicked.
         * <p>
         */

        public void OnMrecAdClicked() {
        }

        @Override
        /**
         * <p>
         * callback  After a Mrec ad is collapsed.
         * <p>
         */

        public void OnMrecAdCollapsed() {
        }

        @Override
        /**
         * <p>
         * callback  After a Mrec ad failed to show.
         * @param error This callback is triggered when an error occurred during ad display operation.
         * </p>
         */

        public void OnMrecAdDisplayFailed(String error) {
        }

        @Override
        /**
         * <p>
         * callback  After a MREC ad is displayed.
         * <p>
         */

        public void OnMrecAdDisplayed() {
        }

        @Override
        /**
         * <p>
         * callback  After a MREC ad is expanded.
         * <p>
         */

        public void OnMrecAdExpanded() {
        }

        @Override
        /**
         * <p>
         * callback After a MREC ad is hidden from on screen
         * <p>
         */

        public void OnMrecAdHidden() {
        }

        @Override
        /**
         * <p>
         * callback After a MREC ad failed to load
         * @param error This callback is triggered when an error occurred during Mrec load operation.
         * </p>
         */

        public void OnMrecAdLoadFailed(String error) {

        }

        @Override
        /**
         * <p>
         * callback After a MREC ad is loaded and ready to display
         * <p>
         */

        public void OnMrecAdLoaded() {

        }

        @Override
        /**
         * <p>
         * callback After a reward ad is loaded and ready to display
         * <p>
         */

        public void OnRewardAdLoaded() {
        }

        @Override
        /**
         * <p>
         * callback After a reward ad is displayed.
         * <p>
         */

        public void OnRewardAdDisplayed() {
        }

        @Override
        /**
         * <p>
         * callback After a reward ad is hidden from on screen
         * <p>
         */

        public void OnRewardAdHidden() {
        }

        @Override
        /**
         * <p>
         * callback After a reward ad is clicked.
         * <p>
         */

        public void OnRewardAdClicked() {
        }

        @Override
        /**
         * <p>
         * callback After a reward ad failed to load
         * <p>
         * @param error Error information for the load failure
         */

        public void OnRewardAdLoadFailed(String error) {

        }

        @Override
        /**
         * <p>
         * callback Failed to show a reward ad.
         * <p>
         * @param error Error information for the show failure
         */

        public void OnRewardAdShowFailed(String error) {

        }



        @Override
        /**
         * <p>
         * callback After a Banner ad is clicked
         * <p>
         */

        public void OnBannerAdClicked() {


        }

        @Override
        /**
         * <p>
         * callback After a Banner ad is expanded
         * <p>
         */

        public void OnBannerAdExpanded() {

        }

        @Override
        /**
         * <p>
         * callback After a Banner ad is collapsed
         * <p>
         */

        public void OnBannerAdCollapsed() {

        }

        @Override
        /**
         * <p>
         * callback After a Banner ad has loaded and can be displayed on the screen
         * <p>
         */

        public void OnBannerAdLoaded() {

        }

        @Override
        /**
         * <p>
         * callback After a Banner ad is displayed.
         * <p>
         */

        public void OnBannerAdDisplayed() {

        }

        @Override
        /**
         * <p>
         * callback After a Banner ad is hidden from on screen
         * <p>
         */

        public void OnBannerAdHidden() {

        }

        @Override
        /**
         * <p>
         * callback After a Banner ad failed to load
         * @param error This callback is triggered when an error occurred during banner load operation.
         * <p>
         */

        public void OnBannerAdLoadFailed(String error) {

        }

        @Override
        /**
         * <p>
         * callback when a Banner ad failed to display
         * @param error This callback is triggered when an error occurred during banner display operation.
         * <p>
         */

        public void OnBannerAdDisplayFailed(String error) {

        }



    };
    /**
     * This replaces the do-nothing default. Set it before InitializeSdk or any load call so that
     * early callbacks such as OnSdkInitialized reach the caller.
     */
    public void setListener(AdLovinListener listener) {
        mListener = listener;
    }


}
