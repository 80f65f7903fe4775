/*
 * Tests the full-screen pager. Each activity is built from an Intent that carries a "list" of
 * image URLs and a "pos" start index, as the grid sends them. The images are real PNG files in the
 * app cache, so Glide can decode them without network access.
 */
package com.mivorio.dev375438.app352735;

import static android.os.Looper.getMainLooper;
import static com.mivorio.dev375438.app352735.TestSupport.glideModel;
import static com.mivorio.dev375438.app352735.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /**
     * Writes count 16x16 PNGs named 0.png, 1.png and so on into the cache directory and passes
     * their file URIs. For example, open(5, 3) gives five URLs and start page 3.
     */
    private static WallpaerPagerActivity open(int count, int pos) throws Exception {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            list.add(Uri.fromFile(file).toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", list)
                .putExtra("pos", pos);
        WallpaerPagerActivity activity = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pagerOpensAtPosAndShowsThatImage() throws Exception {
        WallpaerPagerActivity activity = open(5, 3);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        ImageView page = null;
        // ViewPager also keeps neighbouring pages as children, and child order need not follow
        // position, so the page is found by the URL Glide was given; page stays null if none
        // matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (activity.allImageList.get(3).equals(glideModel((ImageView) pager.getChildAt(i)))) {
                page = (ImageView) pager.getChildAt(i);
            }
        }
        // Glide decodes off the main thread, so the drawable is polled for; the lambda needs an
        // effectively final copy of page.
        ImageView shown = page;
        assertTrue(idleUntil(() -> shown.getDrawable() != null));
    }

    @Test
    public void backControlEndsThePager() throws Exception {
        WallpaerPagerActivity activity = open(2, 0);
        activity.findViewById(R.id.linerImageBack).performClick();
        // Tapping the back control must finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeLinkOpensDeveloperPageInPlayStore() throws Exception {
        TestSupport.assertStoreLinkStarted(open(1, 0), R.id.textButton2);
    }

    @Test
    public void spacerTakesStickyBannerHeightAndBannerLoadsOnce() throws Exception {
        TestSupport.assertStickyBanner(open(1, 0), R.id.spaceAdFullWallpaper);
    }
}
