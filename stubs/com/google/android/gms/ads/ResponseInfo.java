// Stand-in for Google Mobile Ads' answer to a request: names the ad unit that answered.
package com.google.android.gms.ads;

public class ResponseInfo {

    private final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "ResponseInfo for " + adUnitId;
    }
}
