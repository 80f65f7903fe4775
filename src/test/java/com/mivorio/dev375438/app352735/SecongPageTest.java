package com.mivorio.dev375438.app352735;

import static android.os.Looper.getMainLooper;
import static com.mivorio.dev375438.app352735.TestSupport.glideModel;
import static com.mivorio.dev375438.app352735.TestSupport.idleUntil;
import static com.mivorio.dev375438.app352735.TestSupport.logsContaining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {
    /**
     * SHOWN matches the line InterstitialAd.show logs for this screen and LOADED the line the
     * loader logs, so counting them counts calls.
     */
    private static final String SHOWN = "interstitial show: demo-interstitial-yandex on SecongPage";
    private static final String LOADED = "interstitial load: demo-interstitial-yandex";

    /**
     * setup runs the activity through create, start, resume and visible. Idling the main looper
     * afterwards runs posted work, such as ad callbacks and grid layout, before any asserts.
     */
    private static SecongPage open() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return page;
    }

    /**
     * The expected URLs are 1-based in the file name: position 0 gives hipster1.jpg and position
     * 59 gives hipster60.jpg.
     */
    private static String url(int position) {
        return "https://images.example/hipster/hipster" + (position + 1) + ".jpg";
    }

    /**
     * Scrolling comes first because RecyclerView only keeps holders for rows it has laid out;
     * without it, an off-screen position such as 59 would give a null holder.
     */
    private static View cell(SecongPage page, int position) {
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        grid.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsSixtyUrlsInThreeColumns() throws Exception {
        SecongPage page = open();
        assertEquals(60, ((RecyclerView) page.findViewById(R.id.rcvMain)).getAdapter().getItemCount());
        // Cells 0 and 2 sharing a top edge while cell 3 sits lower shows there are exactly three
        // cells per row.
        assertEquals(cell(page, 0).getTop(), cell(page, 2).getTop());
        assertTrue(cell(page, 3).getTop() > cell(page, 2).getTop());
        for (int position : new int[] {0, 1, 2, 59}) {
            assertEquals(url(position), glideModel((ImageView) cell(page, position)));
        }
    }

    @Test
    public void tapOnCellOpensPagerAtThatPosition() {
        SecongPage page = open();
        cell(page, 4).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(60, list.size());
        assertEquals(url(59), list.get(59));
    }

    @Test
    public void everySecondTapShowsTheCachedInterstitialAndLoadsTheNext() throws Exception {
        // Clears the shared static ad state so the click count starts at zero whatever earlier
        // tests did.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        SecongPage page = open();

        // The asserts fix this cadence. Tap 1 creates no loader. Tap 2 leads to a loaded
        // interstitial with one load logged and nothing shown. Tap 3 shows nothing and logs no new
        // load. Tap 4 shows the cached ad once and logs a second load, leaving the counter at 4.
        cell(page, 0).performClick();
        assertNull(MainActivity.mInterstitialAdLoader);
        cell(page, 0).performClick();
        assertTrue(idleUntil(() -> MainActivity.mInterstitialAd != null));
        cell(page, 0).performClick();
        assertEquals(0, logsContaining(SHOWN));
        assertEquals(1, logsContaining(LOADED));
        cell(page, 0).performClick();
        assertEquals(4, MainActivity.clickCounterAd);
        assertEquals(1, logsContaining(SHOWN));
        assertEquals(2, logsContaining(LOADED));
        // Destroying the screen is expected to clear the shared loader again.
        new Instrumentation().callActivityOnDestroy(page);
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void spacerTakesStickyBannerHeightAndBannerLoadsOnce() {
        TestSupport.assertStickyBanner(open(), R.id.SpaceAdsSecondPage);
    }

    @Test
    public void rateDialogAppearsOnThirdLaunchOnly() throws Exception {
        // Clears AppRate's static singleton by reflection, so an instance left by an earlier test
        // does not carry over.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        open();
        open();
        // No dialog appears after two launches; the third open must show one.
        assertNull(ShadowDialog.getLatestDialog());
        open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storeLinkOpensDeveloperPageInPlayStore() {
        TestSupport.assertStoreLinkStarted(open(), R.id.textGoMarketSecondPage);
    }

    @Test
    public void privacyLinkOpensInfoPageWithPrivacyText() {
        SecongPage page = open();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        // Building InfoPage from the Intent the link started also checks where the link points.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        TextView text = info.findViewById(R.id.textPrivacy);
        assertTrue(text.isShown());
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }
}
