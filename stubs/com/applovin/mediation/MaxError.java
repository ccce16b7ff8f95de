// Stand-in for the AppLovin MAX SDK, not the real SDK: it serves no ads and asks no server.
package com.applovin.mediation;

public class MaxError {
    /** What a load with a null or empty ad unit id gets: no network is asked for an ad. */
    public static final MaxError NO_FILL = new MaxError(204, "No Fill", "No ad unit id, so no network was asked");

    private final int code;
    private final String message;
    private final String adLoadFailureInfo;

    public MaxError(int code, String message, String adLoadFailureInfo) {
        this.code = code;
        this.message = message;
        this.adLoadFailureInfo = adLoadFailureInfo;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAdLoadFailureInfo() {
        return adLoadFailureInfo;
    }
}
