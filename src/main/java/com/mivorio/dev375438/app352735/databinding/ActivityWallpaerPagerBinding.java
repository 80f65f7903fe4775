/*
 * Wraps the activity_wallpaer_pager layout. inflate creates the views, and the constructor
 * resolves every child once by ID into public fields, so the screen can use them without further
 * lookups. getRoot hands back the enclosing FrameLayout. Any ID absent from this layout leaves its
 * field null, because findViewById returns null instead of throwing.
 */
package com.mivorio.dev375438.app352735.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivorio.dev375438.app352735.R;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class ActivityWallpaerPagerBinding {
    private final FrameLayout rootView;
    public final TextView textMore2;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;
    public final Space spaceAdFullWallpaper;
    public final ViewPager viewPager;
    public final TextView textButton2;
    public final LinearLayout linerImageBack;

    private ActivityWallpaerPagerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.textMore2);
        frame2 = rootView.findViewById(R.id.frame2);
        adContainerView = rootView.findViewById(R.id.adContainerView);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        viewPager = rootView.findViewById(R.id.viewPager);
        textButton2 = rootView.findViewById(R.id.textButton2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated unattached, with no parent, and its root must be a FrameLayout or
        // this cast throws ClassCastException.
        return new ActivityWallpaerPagerBinding((FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
