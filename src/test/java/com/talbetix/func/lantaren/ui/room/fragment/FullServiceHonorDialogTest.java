/*
 * Pushes three server-style custom messages into a fresh room's IM group. Each is sent as
 * "administrator" to the group named by the room id, and after each the test waits for what the
 * room shows. The honor popup fills the first crown view's name and count. The PK start shows the
 * MVP head view. The PK result fills the result dialog's punishment and red player. The result is
 * sent only after the PK bar has shown, so the two PK messages arrive in that order.
 */
package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.tencent.imsdk.v2.ImServer;

import java.nio.charset.StandardCharsets;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The server's honor popup message (USER_HONOR_POPUP_IM) to a room's IM group shows the honor dialog with its ranks and countdown; a PK's start (CREATE_ROOM_PK_SUCCESS) shows the PK bar and its result (ROOM_PK_RESULT) the result dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FullServiceHonorDialogTest {

    @Test
    public void theServersHonorPopupShowsInTheRoom() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");
        long id = room.roomId;

        // One rank entry, "Star Singer" with giftNum 99; the crown view is expected to show 99 as
        // its level text. countdown 8 feeds the description.
        String popup = "{\"type\":\"USER_HONOR_POPUP_IM\",\"roomId\":" + id + ",\"honorPopupInfo\":{\"countdown\":8,\"popId\":\"honor-1\","
                + "\"rankList\":[{\"rank\":1,\"userId\":\"7\",\"username\":\"Star Singer\",\"giftNum\":99}]}}";
        ImServer.sendGroupCustomMessage("administrator", String.valueOf(id), popup.getBytes(StandardCharsets.UTF_8));

        FullServiceHonorDialog dialog = TestHost.waitFor(() -> (FullServiceHonorDialog) room.getSupportFragmentManager().findFragmentByTag("honor"));
        // getView() must be non-null before the binding is read.
        assertTrue("the honor dialog does not show its first rank", TestHost.waitFor(() -> dialog.getView() != null && TestHost.find(dialog.getBinding().crownViewOne.getBinding().nameText, "Star Singer") != null, 5));
        assertEquals("99", dialog.getBinding().crownViewOne.getBinding().levelText.getText().toString());
        // The countdown starts at 8 but may have ticked by now, so a 7 or an 8 anywhere in the
        // description passes.
        assertTrue(dialog.getBinding().descText.getText().toString().matches(".*[78].*"));

        // The server's CREATE_ROOM_PK_SUCCESS starts a PK: the PK bar shows its MVP; its ROOM_PK_RESULT then shows the result dialog's winner and punishment.
        String start = "{\"type\":\"CREATE_ROOM_PK_SUCCESS\",\"roomId\":" + id + ",\"pkResult\":{\"pkRule\":0,\"roomUserPkMvpVO\":{\"userId\":\"9\",\"headAvatar\":\"http://127.0.0.1/mvp.png\"}}}";
        ImServer.sendGroupCustomMessage("administrator", String.valueOf(id), start.getBytes(StandardCharsets.UTF_8));
        // img_head_mvp can be absent until the PK bar is in the layout, hence the null check
        // before isShown().
        assertTrue("the PK bar does not show", TestHost.waitFor(() -> {
            View mvp = room.findViewById(R.id.img_head_mvp);
            return mvp != null && mvp.isShown();
        }, 5));
        // Red scores 50 to blue's 20. The one red player, "Red One", is expected in the result
        // dialog's fifth seat binding.
        String result = "{\"type\":\"ROOM_PK_RESULT\",\"roomId\":" + id + ",\"pkResult\":{\"redScore\":50,\"blueScore\":20,"
                + "\"pkPunishment\":\"Sing a song\",\"redUserInfo\":[{\"userId\":\"9\",\"nickName\":\"Red One\",\"score\":50}]}}";
        ImServer.sendGroupCustomMessage("administrator", String.valueOf(id), result.getBytes(StandardCharsets.UTF_8));
        // Found by type and not by tag. orElse(null) keeps waitFor trying until the dialog is
        // added.
        PkResultDialogFragment pk = TestHost.waitFor(() -> (PkResultDialogFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PkResultDialogFragment).findFirst().orElse(null));
        assertTrue("the PK result shows no punishment", TestHost.waitFor(() -> TestHost.find(pk.getBinding().textViewFirst, "Sing a song") != null, 5));
        // Read once, with no wait, after the punishment text has shown.
        assertEquals("Red One", pk.getBinding().seatFiveBinding.nameText.getText().toString());
        host.stop();
    }
}
