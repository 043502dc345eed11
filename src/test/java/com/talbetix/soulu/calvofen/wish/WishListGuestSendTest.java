package com.talbetix.soulu.calvofen.wish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.wallet.act.WalletActivityV6Test;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivityTest;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * A man sends the gifts of a woman's wish from her wish list in their chat; when he opens the list again, it shows him
 * no add button (adding a wish is a woman's; a man reaches it only through the membership dialog of the list's add
 * row).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WishListGuestSendTest {

    @Test
    public void aManWhoSentAWishsGiftsSeesNoAddButtonInTheList() throws Exception {
        TestHost host = new TestHost();
        try {
            // Another user (device-2) has a wish of 3 Hearts; device-1's user is a man with coins.
            JsonObject peer = WishListRoutesTest.aManBesideAWish(host);
            WalletActivityV6Test.buyPaid(host, "coins_600");
            UserInfo me = host.signIn("device-1");
            assertTrue(TestHost.waitFor(() -> me.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));

            Activity chat = TUIC2CChatActivityTest.openChat(peer);
            ViewGroup wishList = chat.findViewById(R.id.wish_list);
            assertTrue(TestHost.waitFor(() -> TestHost.shows(wishList, "0/3"), 10));
            WishListBannerFragment banner = FragmentManager.findFragment(wishList.getChildAt(0));
            DialogFragment sheet = openList(banner);
            assertFalse("the list shows a man the add button", sheet.requireDialog().findViewById(R.id.tv_btn).isShown());

            // He taps the wish's send button and confirms.
            View send = TestHost.waitFor(() -> {
                View row = sheet.requireDialog().findViewById(R.id.price_text);
                return row != null && row.isShown() ? row : null;
            });
            TestHost.tap(send);
            Dialog confirm = ShadowDialog.getLatestDialog();
            TestHost.tap(((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
            JsonObject hers = new JsonObject();
            hers.addProperty("userId", peer.get("userId").getAsString());
            assertTrue("the wish's gifts did not reach the server",
                    TestHost.waitFor(() -> WishListDeleteTest.wishes(host, hers).contains("\"sendNum\":3"), 10));

            DialogFragment again = openList(banner);
            assertTrue(TestHost.waitFor(() -> TestHost.shows(again.requireDialog().getWindow().getDecorView(), "Heart"), 10));
            assertFalse("after his send the list shows a man the add button", again.requireDialog().findViewById(R.id.tv_btn).isShown());
            assertFalse("after his send the list shows a man the add tip", again.requireDialog().findViewById(R.id.tv_tip).isShown());
        } finally {
            host.stop();
        }
    }

    /** Taps the banner once no list is open; gives the list's sheet once it shows the wish. */
    private static DialogFragment openList(WishListBannerFragment banner) throws Exception {
        FragmentManager manager = banner.getChildFragmentManager();
        assertTrue(TestHost.waitFor(() -> manager.findFragmentByTag("WishListFragmentBottomSheet") == null, 10));
        TestHost.tap(banner.requireView());
        DialogFragment sheet = TestHost.waitFor(() -> (DialogFragment) manager.findFragmentByTag("WishListFragmentBottomSheet"));
        assertTrue(TestHost.waitFor(() -> sheet.getDialog() != null && TestHost.shows(sheet.requireDialog().getWindow().getDecorView(), "Heart"), 10));
        return sheet;
    }
}
