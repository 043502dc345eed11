package com.talbetix.func.lantaren.ui.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A voice room made on the server, entered the app's way (EnterRoomService): its info from the server shows, the
 *  user is among its members, and takes a seat, which the server keeps and the seat
 *  shows; the scoreboard switched on shows its timer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LantaRenActivityTest {

    @Test
    public void enteredRoomShowsTheServersRoomAndTheSeatMenuTakesASeat() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs", "announcement", "Welcome all");
        JsonObject roomParam = new JsonObject();
        roomParam.addProperty("roomId", String.valueOf(room.roomId));
        assertTrue(host.call("content/room/members", roomParam).toString().contains("\"userId\":\"" + me.getUserId() + "\""));

        // the first seat: the owner's seat menu, then "take"
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        assertTrue("no seats showed", TestHost.waitFor(() -> seats.findViewHolderForAdapterPosition(0) != null, 10));
        seats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MicMenuSheetDialogFragment menu = (MicMenuSheetDialogFragment) room.getSupportFragmentManager().findFragmentByTag("MicMenuDialog");
        menu.requireDialog().findViewById(R.id.menu_take).performClick();
        assertTrue("the seat was not taken", TestHost.waitFor(() -> me.getUserId().equals(seats.findViewHolderForAdapterPosition(0).itemView.getTag()), 10));
        assertTrue(host.call("content/onMic/micUserList", roomParam).toString().contains("\"userId\":\"" + me.getUserId() + "\""));

        // the owner switches the scoreboard on: its timer shows (the stub inflates)
        room.getLantaRenViewModel().switchScoreBoard(5L, null);
        assertTrue("the scoreboard's timer did not show", TestHost.waitFor(() -> room.getViewBinding().viewStub4.getParent() == null, 10));

        host.stop();
    }
}
