package com.mivorio.dev375438.app352735;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.yandex.mobile.ads.banner.BannerAdSize;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

final class TestSupport {
    /** The URL that Glide was asked to load into this view. */
    static Object glideModel(ImageView view) throws ReflectiveOperationException {
        // The private model field is read by reflection. getRequest finds the request Glide stored
        // on the view; if there is none, Field.get with a null target throws NullPointerException.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(new DrawableImageViewTarget(view).getRequest());
    }

    static long logsContaining(String text) {
        // This counts every captured entry whose message contains the text, whatever its tag, so
        // repeated loads or shows show up as higher counts.
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            // The real sleep lets work done on other threads post its results before the next
            // idle; the final check means a success in the last round still returns true.
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    static void assertStoreLinkStarted(Activity activity, int linkId) {
        activity.findViewById(linkId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", intent.getDataString());
    }

    /** The spacer has the sticky banner's height; the banner loads once, also after a new layout, and goes with the screen. */
    static void assertStickyBanner(Activity activity, int spacerId) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The expected size is computed as the screen does, from the width in dp, rounded. For
        // example, 1080 px at density 2.625 gives 411 dp, and the stub's height is max(50,
        // 411*50/320) = 64 dp, which is 168 px.
        BannerAdSize size = BannerAdSize.stickySize(activity, Math.round(metrics.widthPixels / metrics.density));
        assertEquals(size.getHeightInPixels(activity), activity.findViewById(spacerId).getLayoutParams().height);
        // Forcing a new layout pass checks that a layout callback does not load the banner a
        // second time.
        activity.getWindow().getDecorView().requestLayout();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logsContaining("banner load: demo-banner-yandex"));
        new Instrumentation().callActivityOnDestroy(activity);
        assertEquals(1, logsContaining("banner destroy"));
    }
}
