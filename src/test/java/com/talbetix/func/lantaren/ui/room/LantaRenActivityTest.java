package com.talbetix.func.lantaren.ui.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment;
import com.talbetix.func.lantaren.ui.room.fragment.ScoreBoardDialogFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A voice room made on the server, entered the app's way (EnterRoomService): its info from the server shows, the
 *  user is among its members, and takes a seat, which the server keeps and the seat
 *  shows; the scoreboard switched on from the effect menu shows its timer. */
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
        TestHost.tap(seats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar_container));
        shadowOf(Looper.getMainLooper()).idle();
        MicMenuSheetDialogFragment menu = (MicMenuSheetDialogFragment) room.getSupportFragmentManager().findFragmentByTag("MicMenuDialog");
        TestHost.tap(menu.requireDialog().findViewById(R.id.menu_take));
        assertTrue("the seat does not show the user", TestHost.waitFor(() -> TestHost.find(seats.findViewHolderForAdapterPosition(0).itemView, me.getNickName()) != null, 10));
        assertTrue(host.call("content/onMic/micUserList", roomParam).toString().contains("\"userId\":\"" + me.getUserId() + "\""));

        // the owner switches the scoreboard on from the effect menu, for 5 minutes: its timer shows
        TestHost.tap(TestHost.openEffectMenu(room).findViewById(R.id.ll_integrator));
        shadowOf(Looper.getMainLooper()).idle();
        ScoreBoardDialogFragment board = (ScoreBoardDialogFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScoreBoardDialogFragment).findFirst().get();
        TestHost.tap(TestHost.find(board.requireDialog().getWindow().getDecorView(), "5 min"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap a while after the menu's (taps within 0.5 s are dropped)
        TestHost.tap(board.getBinding().submitButton);
        String on = room.getString(R.string.scoreboard_on);
        assertTrue("the scoreboard's timer did not show", TestHost.waitFor(() -> TestHost.find(room.getWindow().getDecorView(), on) != null, 10));

        host.stop();
    }
}
