// Stand-in for the ad SDK, which is not served here; no network: a sticky banner is 50 dp high per 320 dp of width, at least 50 dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int widthDp;
    private final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, Math.max(50, widthDp * 50 / 320));
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return widthDp + "x" + heightDp + " dp";
    }
}
