// Stand-in for the AppLovin MAX SDK, not the real SDK: it serves no ads and asks no server.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxAd reports details such as the ad unit id.
 */
public class MaxAd {
}
