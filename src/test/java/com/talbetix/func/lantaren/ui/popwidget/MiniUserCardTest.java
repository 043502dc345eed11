/*
 * Drives the room screen against the test host with two accounts. The guest (device-2) signs in
 * first. Then device-1 signs in, enters a new room and makes the guest an admin through a server
 * call. The guest's custom message is pushed into the room's IM group, and the test finds that
 * message's row and taps its avatar. It then checks the mini card in order: its name, its
 * dismiss-admin label, and the kick-out dialog opened by its manage button. Each check sits behind
 * a TestHost.waitFor.
 */
package com.talbetix.func.lantaren.ui.popwidget;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.ImServer;

import java.nio.charset.StandardCharsets;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** In a room, the owner taps the avatar on a user's message: the user's mini card shows the
 *  user's name from the server, offers to dismiss the user the owner made an admin, and its manage button opens the
 *  kick-out dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MiniUserCardTest {

    @Test
    public void theCardShowsTheUserAndItsManageButtonOffersTheKick() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // The guest signs in before device-1. The room is entered after device-1's sign-in, so
        // device-1 is the one that enters it.
        UserInfo guest = host.signInNamed("device-2", "Nora");
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");
        JsonObject admin = new JsonObject();
        admin.addProperty("roomId", room.roomId);
        admin.addProperty("personId", guest.getUserId());
        // This admin call sends roomId as a number, while the other calls in these tests send it
        // as a string.
        host.call("content/room/setAdmin", admin);

        // the guest says hello in the room (her device sends it to the room's IM group); the owner taps her avatar on it
        String hello = "{\"type\":\"ROOM_MSG_TEXT_WITH_AT\",\"roomId\":" + room.roomId + ",\"content\":\"Hi all\",\"visible\":true,"
                + "\"userSimpleInfo\":{\"userId\":\"" + guest.getUserId() + "\",\"nickName\":\"Nora\"}}";
        // The group id is the room id as a decimal string: room 42 gives group "42". The body is
        // the JSON above as UTF-8 bytes.
        ImServer.sendGroupCustomMessage(guest.getUserId(), String.valueOf(room.roomId), hello.getBytes(StandardCharsets.UTF_8));
        ViewGroup messages = room.findViewById(R.id.message_list);
        // Scans the list's current children for one that contains "Hi all" and returns that child.
        // Returning null lets waitFor try again until the row is bound.
        View row = TestHost.waitFor(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) if (TestHost.find(messages.getChildAt(i), "Hi all") != null) return messages.getChildAt(i);
            return null;
        });
        // iv_icon is looked up inside the found row, so the tap hits this message's avatar and not
        // another row's.
        TestHost.tap(row.findViewById(R.id.iv_icon));
        // Finds the card by its type among the room's fragments and takes the first match. The
        // result is null while the card has not been added.
        MiniUserCardBottomSheetDialogFragment card = TestHost.waitFor(() -> room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MiniUserCardBottomSheetDialogFragment).map(f -> (MiniUserCardBottomSheetDialogFragment) f).findFirst().orElse(null));
        // String.valueOf turns a null text into "null", so the comparison fails instead of
        // throwing.
        assertTrue("the card did not show the user's name",
                TestHost.waitFor(() -> card.getBinding().lightTextView.isShown() && "Nora".equals(String.valueOf(card.getBinding().lightTextView.getText())), 10));
        // The expected label comes from the app's string resource, so the check follows the
        // resource's wording.
        String dismiss = room.getString(R.string.pop_dismiss_admin);
        assertTrue("the card does not offer to dismiss the admin", TestHost.waitFor(() -> card.getBinding().gradientTextFourth.isShown() && dismiss.contentEquals(card.getBinding().gradientTextFourth.getText()), 10));

        TestHost.tap(card.getBinding().linearLayoutH);
        String kick = room.getString(R.string.pop_kick_out);
        // The card's own sheet is also a dialog and could be the latest one, so comparing against
        // card.getDialog() rules it out. Only a newer dialog whose view tree contains the kick-out
        // text passes.
        assertTrue("the kick-out dialog did not show", TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != card.getDialog()
                && TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kick) != null, 10));
        host.stop();
    }
}
