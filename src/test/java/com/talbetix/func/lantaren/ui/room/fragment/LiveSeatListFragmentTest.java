/*
 * Enters a room created with type 4 and waits for LiveSeatListFragment to fill its count text. It
 * then recreates the activity and checks that the new instance shows the same fragment with its
 * count filled. liveSeats is the probe used on both instances.
 */
package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveSeatListFragmentTest {

    /** A live room (type 4) lists its seats in LiveSeatListFragment, which the screen's recreation (as on a rotation) restores. */
    @Test
    public void liveRoomsSeatListIsRestoredWhenTheScreenIsRecreated() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Live Night", "type", 4);
        assertTrue("the live seat list does not show", TestHost.waitFor(() -> liveSeats(room) != null, 10));
        room.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's recreate() builds a new activity instance. Reading the shadow's controller
        // field reflectively reaches that instance.
        LantaRenActivity again = (LantaRenActivity) ((org.robolectric.android.controller.ActivityController<?>) org.robolectric.util.ReflectionHelpers.getField(shadowOf(room), "controller")).get();
        // again != room proves that a new instance was made, not that the old one was reused.
        assertTrue("the recreated screen does not show the live seat list", again != room && TestHost.waitFor(() -> liveSeats(again) != null, 10));
        host.stop();
    }

    /** The room's live seat list once its bottom bar is filled in, else null. */
    private static LiveSeatListFragment liveSeats(LantaRenActivity room) {
        androidx.fragment.app.Fragment seats = room.getSupportFragmentManager().findFragmentById(R.id.container_seat_list);
        // Returns null unless all three hold: the container holds this fragment type, its view
        // exists, and its countText is non-empty.
        return seats instanceof LiveSeatListFragment && seats.getView() != null && ((LiveSeatListFragment) seats).getBinding().countText.length() > 0 ? (LiveSeatListFragment) seats : null;
    }
}
