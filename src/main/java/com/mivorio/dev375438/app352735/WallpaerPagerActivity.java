/*
 * Shows a swipeable pager over a list of image addresses passed in the starting intent, opened at
 * the position that was passed. It uses the same sticky banner setup as the grid screen: padding
 * for the system bars, a spacer sized to the banner height, and a banner load deferred to the
 * first layout pass. A back label leaves the screen, and a store label opens the developer's store
 * page.
 */
package com.mivorio.dev375438.app352735;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mivorio.dev375438.app352735.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the intent's list extra. getStringArrayListExtra returns null when
     * the extra is missing, and that value goes directly to PagerAdapter.
     */
    ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Start page index from the pos extra, or 0 when it is absent.
     */
    int pos;
    private ActivityWallpaerPagerBinding mBinding;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Set this to render edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Pad views for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // The top system-bar inset pads the header text and the bottom inset pads the frame.
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0,0,0,insets.bottom);

            return windowInsets;
        });


        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the banner loads only on the first layout pass, once the
                // container has a real width.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // Runs before layout, so the size comes from the screen width, and the spacer takes the
        // banner's pixel height.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Set after the adapter, since the pager has no pages to select before it has one.
        mBinding.viewPager.setCurrentItem(pos);


        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage below keeps the link inside the store app.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the back label through the same path as the system back button.
                WallpaerPagerActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Uses the container width in dp, or the screen width while the container is still 0 wide; for
     * example, 1080 px at density 3.0 gives 360 dp.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }
    private BannerAdView mediation_banner_yandex = null;
    /**
     * Configures the layout's banner with its size and unit id, starts a load, and returns the
     * view for onDestroy to release.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView adContainerView = mBinding.adContainerView;
        adContainerView.setAdSize(adSize);
        adContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adContainerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

                // Releases a banner whose load completes after the activity is destroyed.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }

            }


            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adContainerView.loadAd(adRequest);
        return adContainerView;
    }

    @Override
    protected void onDestroy() {
        // Null if no layout pass ever ran, so there is nothing to release.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }
}
