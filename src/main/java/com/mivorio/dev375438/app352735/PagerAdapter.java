/*
 * Supplies ViewPager pages from a list of image URLs. Each page is a new ImageView that Glide
 * fills from the URL at that position. The view is added to the container and also returned as the
 * page key, so isViewFromObject compares by identity and destroyItem removes that same view. Page
 * count follows the list size.
 */
package com.mivorio.dev375438.app352735;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of WallpaerPagerActivity, one full-screen image a URL.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final Context context;
    private final ArrayList<String> allImageList;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this.context = context;
        this.allImageList = allImageList;
    }

    @Override
    public int getCount() {
        return allImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the whole page and cuts off any overflow while keeping the image's
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(allImageList.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
