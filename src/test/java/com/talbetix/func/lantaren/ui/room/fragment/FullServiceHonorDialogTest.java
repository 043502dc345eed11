package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.tencent.imsdk.v2.ImServer;

import java.nio.charset.StandardCharsets;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The server's honor popup message (USER_HONOR_POPUP_IM) to a room's IM group shows the honor dialog with its ranks and countdown. */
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

        String popup = "{\"type\":\"USER_HONOR_POPUP_IM\",\"roomId\":" + id + ",\"honorPopupInfo\":{\"countdown\":8,\"popId\":\"honor-1\","
                + "\"rankList\":[{\"rank\":1,\"userId\":\"7\",\"username\":\"Star Singer\",\"giftNum\":99}]}}";
        ImServer.sendGroupCustomMessage("administrator", String.valueOf(id), popup.getBytes(StandardCharsets.UTF_8));

        FullServiceHonorDialog dialog = TestHost.waitFor(() -> (FullServiceHonorDialog) room.getSupportFragmentManager().findFragmentByTag("honor"));
        assertTrue(TestHost.waitFor(() -> dialog.getView() != null, 5));
        assertEquals("Star Singer", dialog.getBinding().crownViewOne.getBinding().nameText.getText().toString());
        assertEquals("99", dialog.getBinding().crownViewOne.getBinding().levelText.getText().toString());
        assertTrue(dialog.getBinding().descText.getText().toString().matches(".*[78].*"));
        host.stop();
    }
}
