/*
 * Opens a new room as its owner, taps the mic mode row in the room settings and builds the
 * BaseEmptyActivity that tap queues. The page's first fragment is taken as
 * RoomTypeChangetFragment. The checks look for the mic mode string inside its title_bar view and
 * for the birthday_party string anywhere in its view.
 */
package com.talbetix.func.lantaren.ui.setting.type;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseEmptyActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The owner picks the room's mic mode from its settings: the page opens under its title bar and its first tab lists the room types. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomTypeChangetFragmentTest {

    @Test
    public void theMicModePageShowsItsTitleAndTheRoomTypes() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Quiet Hour");

        RecyclerView list = TestHost.openRoomSettings(room);
        // Waiting until the row shows keeps the tap from missing a row that is not yet bound.
        assertTrue("the settings offer no mic mode", TestHost.waitFor(() -> TestHost.shows(list, app.getString(R.string.mic_mode)), 10));
        TestHost.tap(list, app.getString(R.string.mic_mode));
        BaseEmptyActivity page = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        // The cast throws ClassCastException if another fragment comes first.
        RoomTypeChangetFragment types = (RoomTypeChangetFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The title is looked for only within title_bar, so the same string elsewhere on the page
        // does not count.
        assertTrue("the page shows no title", TestHost.waitFor(() -> TestHost.shows(types.requireView().findViewById(R.id.title_bar), app.getString(R.string.mic_mode)), 10));
        assertTrue("the room types do not show", TestHost.waitFor(() -> TestHost.shows(types.requireView(), app.getString(R.string.birthday_party)), 10));
        host.stop();
    }
}
