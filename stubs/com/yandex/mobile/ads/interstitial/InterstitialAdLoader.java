// Stand-in for the ad SDK, which is not served here; no network: a load logs its ad unit ID and answers with an InterstitialAd on the main thread.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        String adUnitId = configuration.getAdUnitId();
        Log.i("AdsStandIn", "interstitial load: " + adUnitId);
        InterstitialAdLoadListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoaded(new InterstitialAd(adUnitId)));
        }
    }
}
