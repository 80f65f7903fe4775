package com.mivorio.dev375438.app352735;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * The app's start. It opens SecongPage and holds the interstitial state that the screens share.
 */
public class MainActivity extends AppCompatActivity {
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
