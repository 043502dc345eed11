package com.talbetix.func.lantaren.ui.popwidget;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;
import view.UserCardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** In a room, the owner opens a user's mini card as the room does on a seat or message tap: the card shows the
 *  user's name from the server, offers to dismiss the user the owner made an admin, and its manage button opens the
 *  kick-out dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MiniUserCardTest {

    @Test
    public void theCardShowsTheUserAndItsManageButtonOffersTheKick() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo guest = host.signInNamed("device-2", "Nora");
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");
        JsonObject admin = new JsonObject();
        admin.addProperty("roomId", room.roomId);
        admin.addProperty("personId", guest.getUserId());
        host.call("content/room/setAdmin", admin);

        UserCardDialog.INSTANCE.showMiniUserCard(guest.getUserId(), null, null, room.getSupportFragmentManager(),
                false, false, false, null, false);
        MiniUserCardBottomSheetDialogFragment card = TestHost.waitFor(() -> room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MiniUserCardBottomSheetDialogFragment).map(f -> (MiniUserCardBottomSheetDialogFragment) f).findFirst().orElse(null));
        assertTrue("the card did not show the user's name",
                TestHost.waitFor(() -> "Nora".contentEquals(card.getBinding().lightTextView.getText()), 10));
        String dismiss = room.getString(R.string.pop_dismiss_admin);
        assertTrue("the card does not offer to dismiss the admin", TestHost.waitFor(() -> dismiss.contentEquals(card.getBinding().gradientTextFourth.getText()), 10));

        card.getBinding().linearLayoutH.performClick();
        String kick = room.getString(R.string.pop_kick_out);
        assertTrue("the kick-out dialog did not show", TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != card.getDialog()
                && TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kick) != null, 10));
        host.stop();
    }
}
