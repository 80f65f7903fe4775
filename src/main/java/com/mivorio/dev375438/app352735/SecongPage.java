/*
 * Shows a three-column grid of sixty remote image addresses, with a sticky banner ad below it, a
 * rate-this-app prompt, a link to the developer's store page and a link to InfoPage. onCreate sets
 * things up in a fixed order: view binding, edge-to-edge insets, a one-shot layout listener that
 * loads the banner once its container has a width, a spacer sized to the banner height, and then
 * the list and its adapter. Interstitial ads are shared through static fields on MainActivity.
 * showInterstitial counts clicks there, shows the cached ad on even counts, and then loads a fresh
 * one through reloadInterstitialAds and loadInterstitialAd.
 */
package com.mivorio.dev375438.app352735;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivorio.dev375438.app352735.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * Created in onCreate, and every later method reads its views through it, so none of them may
     * run before the inflate call.
     */
    private ActivitySecongPageBinding mBinding;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }
    /**
     * Image addresses passed to RecyclerViewAdapter in list order; filled in onCreate.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Set this to render edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Pad views for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            // Only system-bar insets are used. The top inset pads the header text and the bottom
            // inset pads the frame, so both clear the bars once the window draws edge-to-edge.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0,0,0,insets.bottom);

            // Returning the insets unconsumed lets child views still receive them.
            return windowInsets;
        });


        // The banner waits for a layout pass because getAdSize reads the container width, which is
        // 0 before layout.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the banner loads once; otherwise each later
                // layout pass would start another request.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        // This runs before layout, so getAdSize falls back to the screen width. For example, 1080
        // px at density 3.0 gives a 360 dp sticky size, and that size's pixel height becomes the
        // spacer height.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // Editing LayoutParams in place does not remeasure the view, so a new layout is requested.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Needs no minimum install days, a launch count of 3 and a one-day remind interval, and
        // offers a later button; monitor records this launch.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // The chosen button index is only logged.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        // Runs after monitor so the conditions set above are checked against counts that include
        // this launch.
        AppRate.showRateDialogIfMeetsConditions(this);
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                // Restricts the view intent to the store app package instead of letting any
                // handler open the link.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InfoPage from the privacy label.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });
        // Sixty entries numbered 1 to 60. Position i holds image i+1, and the grid shows them in
        // this order.
        imgArrylist.add("https://images.example/hipster/hipster1.jpg");
        imgArrylist.add("https://images.example/hipster/hipster2.jpg");
        imgArrylist.add("https://images.example/hipster/hipster3.jpg");
        imgArrylist.add("https://images.example/hipster/hipster4.jpg");
        imgArrylist.add("https://images.example/hipster/hipster5.jpg");
        imgArrylist.add("https://images.example/hipster/hipster6.jpg");
        imgArrylist.add("https://images.example/hipster/hipster7.jpg");
        imgArrylist.add("https://images.example/hipster/hipster8.jpg");
        imgArrylist.add("https://images.example/hipster/hipster9.jpg");
        imgArrylist.add("https://images.example/hipster/hipster10.jpg");
        imgArrylist.add("https://images.example/hipster/hipster11.jpg");
        imgArrylist.add("https://images.example/hipster/hipster12.jpg");
        imgArrylist.add("https://images.example/hipster/hipster13.jpg");
        imgArrylist.add("https://images.example/hipster/hipster14.jpg");
        imgArrylist.add("https://images.example/hipster/hipster15.jpg");
        imgArrylist.add("https://images.example/hipster/hipster16.jpg");
        imgArrylist.add("https://images.example/hipster/hipster17.jpg");
        imgArrylist.add("https://images.example/hipster/hipster18.jpg");
        imgArrylist.add("https://images.example/hipster/hipster19.jpg");
        imgArrylist.add("https://images.example/hipster/hipster20.jpg");
        imgArrylist.add("https://images.example/hipster/hipster21.jpg");
        imgArrylist.add("https://images.example/hipster/hipster22.jpg");
        imgArrylist.add("https://images.example/hipster/hipster23.jpg");
        imgArrylist.add("https://images.example/hipster/hipster24.jpg");
        imgArrylist.add("https://images.example/hipster/hipster25.jpg");
        imgArrylist.add("https://images.example/hipster/hipster26.jpg");
        imgArrylist.add("https://images.example/hipster/hipster27.jpg");
        imgArrylist.add("https://images.example/hipster/hipster28.jpg");
        imgArrylist.add("https://images.example/hipster/hipster29.jpg");
        imgArrylist.add("https://images.example/hipster/hipster30.jpg");
        imgArrylist.add("https://images.example/hipster/hipster31.jpg");
        imgArrylist.add("https://images.example/hipster/hipster32.jpg");
        imgArrylist.add("https://images.example/hipster/hipster33.jpg");
        imgArrylist.add("https://images.example/hipster/hipster34.jpg");
        imgArrylist.add("https://images.example/hipster/hipster35.jpg");
        imgArrylist.add("https://images.example/hipster/hipster36.jpg");
        imgArrylist.add("https://images.example/hipster/hipster37.jpg");
        imgArrylist.add("https://images.example/hipster/hipster38.jpg");
        imgArrylist.add("https://images.example/hipster/hipster39.jpg");
        imgArrylist.add("https://images.example/hipster/hipster40.jpg");
        imgArrylist.add("https://images.example/hipster/hipster41.jpg");
        imgArrylist.add("https://images.example/hipster/hipster42.jpg");
        imgArrylist.add("https://images.example/hipster/hipster43.jpg");
        imgArrylist.add("https://images.example/hipster/hipster44.jpg");
        imgArrylist.add("https://images.example/hipster/hipster45.jpg");
        imgArrylist.add("https://images.example/hipster/hipster46.jpg");
        imgArrylist.add("https://images.example/hipster/hipster47.jpg");
        imgArrylist.add("https://images.example/hipster/hipster48.jpg");
        imgArrylist.add("https://images.example/hipster/hipster49.jpg");
        imgArrylist.add("https://images.example/hipster/hipster50.jpg");
        imgArrylist.add("https://images.example/hipster/hipster51.jpg");
        imgArrylist.add("https://images.example/hipster/hipster52.jpg");
        imgArrylist.add("https://images.example/hipster/hipster53.jpg");
        imgArrylist.add("https://images.example/hipster/hipster54.jpg");
        imgArrylist.add("https://images.example/hipster/hipster55.jpg");
        imgArrylist.add("https://images.example/hipster/hipster56.jpg");
        imgArrylist.add("https://images.example/hipster/hipster57.jpg");
        imgArrylist.add("https://images.example/hipster/hipster58.jpg");
        imgArrylist.add("https://images.example/hipster/hipster59.jpg");
        imgArrylist.add("https://images.example/hipster/hipster60.jpg");

        // Show the images in a three-column grid
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter receives this activity as its context, together with the full list.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);
    }

    /**
     * Counts each call in MainActivity's shared counter and acts only on every second one. Counts
     * 1, 3 and 5 do nothing; counts 2, 4 and 6 show the cached interstitial if one exists, then
     * load the next.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd++;

        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
            }
            // The reload runs even when no ad was cached, so a pending or failed earlier load gets
            // another chance on the next even count.
            reloadInterstitialAds();
        }
    }

    /**
     * Replaces the shared loader with one bound to this activity, attaches a listener that stores
     * each loaded ad in MainActivity.mInterstitialAd, and then requests a load. Once the activity
     * is destroyed it only logs, so no new loader is bound to a finished activity.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Overwrites the shared ad, which is the one showInterstitial shows next.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(AdRequestError error) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }


    /**
     * Requests an ad for the interstitial unit id taken from resources. It does nothing while the
     * shared loader is null, as it is after onDestroy here clears it.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Converts the container width to dp for a sticky banner. Before the first layout the width is
     * 0, so the screen width is used instead. The division is done in floats and then rounded, for
     * example 1000 px / 2.625 = 380.95, which becomes 381 dp.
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

    /**
     * Holds the banner returned by loadBannerAd so it can be destroyed later; it stays null until
     * the first layout pass.
     */
    private BannerAdView mediation_banner_yandex = null;
    /**
     * Sets the layout's BannerAdView to the given size and the banner unit id, attaches a
     * listener, starts a load, and returns that same view, which the layout callback stores in
     * mediation_banner_yandex.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {

        BannerAdView adContainerView = mBinding.adContainerView;
        adContainerView.setAdSize(adSize);
        adContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adContainerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

                    // A load can finish after the activity is destroyed, and in that case the
                    // banner is released here.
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
        // Releases the banner only if a layout pass ever created it.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The static loader and its listener hold this activity.
        MainActivity.mInterstitialAdLoader = null;
        // Called last, after the ad objects are released.
        super.onDestroy();
    }
}
