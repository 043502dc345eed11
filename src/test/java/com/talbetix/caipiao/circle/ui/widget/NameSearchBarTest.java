package com.talbetix.caipiao.circle.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import start.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The index bar takes new labels: it shows again after an empty set and spreads them over its height. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NameSearchBarTest {

    private final TestHost host = new TestHost();
    private NameSearchBar bar;

    @Before
    public void drawn() throws Exception {
        bar = new NameSearchBar(host.start(), null);
        bar.layout(0, 0, 40, 540);
        bar.draw(new Canvas(Bitmap.createBitmap(40, 540, Bitmap.Config.ARGB_8888)));
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void newLabelsAreSpreadOverTheBar() {
        bar.setLabels(new String[]{"A", "B"});
        bar.draw(new Canvas(Bitmap.createBitmap(40, 540, Bitmap.Config.ARGB_8888)));
        // The second of two labels stands in the lower half of the 540 px bar, not at the 27 labels' spacing.
        assertTrue("labels kept the old spacing", 2 * (bar.labelSpacing + bar.labelHeight) > 270);
    }

    @Test
    public void labelsAfterAnEmptySetShowTheBarAgain() {
        bar.setLabels(new String[0]);
        bar.setLabels(new String[]{"A", "B"});
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
