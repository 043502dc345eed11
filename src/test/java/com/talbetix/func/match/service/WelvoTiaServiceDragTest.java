/*
 * Drives the call float through a slow upward drag in a Robolectric run and checks that its window
 * position tracks the drag while no screen starts. A call is placed through TestHost and the
 * calling page's camera icon is tapped. The service that tap asked for is then run by hand, so
 * FloatBallManager holds a float view. Activity starts queued before the drag are drained, one
 * down, a run of one-pixel moves and an up are sent, and the layout params' y is compared with its
 * value before the drag.
 */
package com.talbetix.func.match.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.talbetix.func.match.view.WelvoTiaView;

import app.welvotia.FloatBallManager;
import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSettings;

/**
 * A calls B and makes the calling page small (its mini button), then drags the call's float (WelvoTiaService, float
 * type 1) slowly up the screen, a pixel at a time: the float follows the finger, and the drag opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WelvoTiaServiceDragTest {

    @Test
    public void slowDragOfTheFloatOpensNothing() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // Overlay drawing is granted in Robolectric's settings shadow before anything creates the
        // float.
        ShadowSettings.setCanDrawOverlays(true);
        TestHost.Call call = host.placeCall(app);
        TestHost.tap(call.calling.getBinding().cameraIcon);
        // Polls the shadow application until it reports a started service; this is the intent the
        // camera-icon tap produced.
        Intent small = TestHost.waitFor(() -> shadowOf(app).getNextStartedService());
        // Robolectric does not run started services on its own, so the service is built from that
        // intent, created, and given startCommand with flags 0 and start id 1.
        Robolectric.buildService(WelvoTiaService.class, small).create().startCommand(0, 1);
        WelvoTiaView ball = FloatBallManager.INSTANCE.getFloatView();
        assertNotNull("the small call shows no float", ball);
        // Pops every queued activity start until none is left, so the final check sees only starts
        // the drag itself causes.
        while (shadowOf(app).getNextStartedActivity() != null) { } // what opened before the drag

        // Each move is one pixel, so the drag covers three touch slops in total; with a slop of 8
        // that is 24 moves, from y 1000 to 976.
        int steps = 3 * FloatBallManager.INSTANCE.getTouchSlop();
        // Read before the down event, so the later comparison measures the whole drag.
        int startY = FloatBallManager.INSTANCE.getLayoutParams().y;
        long down = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        for (int i = 1; i <= steps; i++) {
            // Every event shares the down time; the i-th move is 16 ms after the down at y 1000 -
            // i, with x held at 100 so only the vertical position changes.
            ball.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, 100, 1000 - i, 0));
        }
        // The up comes at the last move's time and place, so it adds no movement of its own.
        ball.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * steps, MotionEvent.ACTION_UP, 100, 1000 - steps, 0));

        // Expects y to have changed by exactly the number of moves, startY + steps.
        assertEquals("the float did not follow the finger", startY + steps, FloatBallManager.INSTANCE.getLayoutParams().y);
        assertNull("a drag of the float opened a screen", TestHost.nextStarted(app, 2));
        host.stop();
    }
}
