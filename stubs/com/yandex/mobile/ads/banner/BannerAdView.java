// Stand-in for the ad SDK, which is not served here; no network: an empty frame; a load logs its ad unit ID and size and answers onAdLoaded on the main thread.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdsStandIn", "banner load: " + adUnitId + " " + adSize);
        BannerAdEventListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(target::onAdLoaded);
        }
    }

    public void destroy() {
        Log.i("AdsStandIn", "banner destroy: " + adUnitId);
        listener = null;
    }
}
