/*
 * Renders a rounded layout into a real bitmap and samples two pixels to prove the corners are
 * clipped. Native graphics mode gives Canvas real pixels, and the plain Application spares the
 * app's own startup. A red child fills a 100 by 100 layout with every corner radius at 40. The
 * parent FrameLayout is measured, laid out and drawn as a screen would do it.
 */
package com.talbetix.soulu.common.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A round layout without a background, drawn by its parent as on a screen, rounds the corners of what it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundRelativeLayoutTest {

    @Test
    public void clipsWhatItHoldsToItsRoundCorners() {
        Context context = RuntimeEnvironment.getApplication();
        RoundRelativeLayout round = new RoundRelativeLayout(context);
        // Each radius is 40 on a 100-pixel square, so the four arcs leave a straight run of 20
        // along every edge.
        round.setLeftTopRadius(40);
        round.setRightTopRadius(40);
        round.setLeftBottomRadius(40);
        round.setRightBottomRadius(40);
        View content = new View(context);
        content.setBackgroundColor(Color.RED);
        round.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout screen = new FrameLayout(context);
        screen.addView(round, new FrameLayout.LayoutParams(100, 100));
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // Exact 100-pixel specs plus the layout call give both the frame and the round layout real
        // bounds; without them nothing is drawn.
        screen.measure(exactly, exactly);
        screen.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        // The centre, 50,50, lies far from every arc, so the red content must show there.
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        // The pixel 1,1 lies about 55 from the top-left arc's centre at 40,40, beyond the radius
        // of 40. Clipping must leave it as the bitmap's starting transparent.
        assertEquals("the corner is not rounded", Color.TRANSPARENT, drawn.getPixel(1, 1));
    }
}
