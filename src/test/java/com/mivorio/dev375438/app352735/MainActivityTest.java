/*
 * Checks the launch path. It builds MainActivity and takes the Intent it started, then confirms
 * that the Intent targets SecongPage. It builds SecongPage from that same Intent and drains
 * pending main-looper work. Finally it asserts that the rcvMain grid is visible and has at least
 * one laid-out child.
 */
package com.mivorio.dev375438.app352735;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensSecongPageWithItsGrid() {
        Intent next = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        SecongPage page = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewGroup grid = page.findViewById(R.id.rcvMain);
        assertTrue(grid.isShown() && grid.getChildCount() > 0);
    }
}
