/*
 * Sets up a room whose seats need the owner's approval, owned by device-1 with take-mic permission
 * 3. The listener's mic application is sent as device-2 by switching host.token between the two
 * accounts. The owner then opens the mic manager from its button and waits for the dialog's window
 * to show the applicant. After the owner taps accept, the server's mic user list must include the
 * listener's id and the dialog must drop the applicant.
 */
package com.talbetix.func.lantaren.ui.mic;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.fragment.HomeFragmentTest;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** In a room whose seats are taken with the owner's leave (take-mic permission 3), a listener applies for a seat; the owner's mic manager
 *  button opens the manager, whose applications page shows the applicant (not its loading page), and the owner's
 *  accept seats them and leaves the page empty. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MicManagerFragmentTest {

    @Test
    public void theOwnerSeesAndAcceptsAMicApplication() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo listener = host.signInNamed("device-2", "Rosalind");
        // Each signIn replaces host.token, so the listener's token is saved before the owner signs
        // in.
        String listenerToken = host.token;
        host.signIn("device-1");
        String ownerToken = host.token;
        // enterNewRoom creates the room with takeMicPermission set to 3 and returns the entered
        // room activity.
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs", "takeMicPermission", 3);
        JsonObject apply = new JsonObject();
        apply.addProperty("roomId", String.valueOf(room.roomId));
        apply.addProperty("micIndex", "2");
        // This request is made as the listener, and the token is restored to the owner's straight
        // after. All later calls, including the mic list check, run as the owner.
        host.token = listenerToken;
        host.call("content/onMic/apply", apply);
        host.token = ownerToken;

        // The mic manager button must be visible before it is tapped, so the test waits for it.
        assertTrue("the mic manager button does not show", TestHost.waitFor(() -> room.getViewBinding().icon10.isShown(), 10));
        TestHost.tap(room.getViewBinding().icon10);
        // The dialog is found among the room's fragments by type and polled until it has been
        // added.
        MicManagerDialog manager = TestHost.waitFor(() -> (MicManagerDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MicManagerDialog).findFirst().orElse(null));
        // The dialog's window exists only once it is shown, so this polls until getDialog is
        // non-null.
        View sheet = TestHost.waitFor(() -> manager.getDialog() == null ? null : manager.getDialog().getWindow().getDecorView());
        assertTrue("the applications page does not show the applicant", TestHost.waitFor(() -> HomeFragmentTest.showsText(sheet, "Rosalind"), 10));

        TestHost.tap(sheet.findViewById(R.id.iv_accept));
        JsonObject roomParam = new JsonObject();
        roomParam.addProperty("roomId", String.valueOf(room.roomId));
        // The server is polled, not the UI, so the seat is proved by the server's mic user list.
        // The check matches the JSON text for a "userId" field equal to the listener's id.
        assertTrue("the applicant was not seated", TestHost.waitFor(() -> {
            try {
                // host.call throws checked exceptions, which the condition lambda cannot throw, so
                // they are rethrown unchecked.
                return host.call("content/onMic/micUserList", roomParam).toString().contains("\"userId\":\"" + listener.getUserId() + "\"");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10));
        // Once the application is accepted, the applicant must also leave the applications page,
        // leaving it empty.
        assertTrue("the accepted applicant still shows", TestHost.waitFor(() -> !HomeFragmentTest.showsText(sheet, "Rosalind"), 10));
        host.stop();
    }
}
