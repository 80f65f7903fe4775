// Stand-in for the ad SDK, which is not served here; no network: show logs its ad unit ID and the screen.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("AdsStandIn", "interstitial show: " + adUnitId + " on " + activity.getClass().getSimpleName());
    }
}
