/*
 * Deletes a wish through the UI and confirms that it is gone on both sides. A banner for
 * device-1's own wish of 3 Hearts comes from WishListRoutesTest, and a tap on it opens the wish
 * list sheet. The sheet's delete icon opens a confirmation dialog, and its ok button is tapped.
 * The server's wish list for the user must then no longer contain "Heart", and the sheet must lose
 * the row.
 */
package com.talbetix.soulu.calvofen.wish;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CustomViewDialog;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** A woman deletes a wish from her wish list (opened from the wish banner): after she confirms, the server holds it no more and the list no longer shows it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WishListDeleteTest {

    @Test
    public void aConfirmedDeleteTakesTheWishOffTheServerAndTheList() throws Exception {
        TestHost host = new TestHost();
        // The try/finally stops the host even when an assertion fails partway.
        try {
            WishListBannerFragment banner = WishListRoutesTest.bannerOfAWish(host);
            assertTrue("the banner does not show", TestHost.waitFor(() -> banner.requireView().isShown(), 10));
            TestHost.tap(banner.requireView());
            DialogFragment sheet = TestHost.waitFor(() -> (DialogFragment) banner.getChildFragmentManager().findFragmentByTag("WishListFragmentBottomSheet"));
            // The sheet's dialog may not exist yet, and requireDialog would throw, so getDialog is
            // checked first; the lambda gives the delete icon only once it is shown, and null
            // before that.
            View delete = TestHost.waitFor(() -> {
                View row = sheet.getDialog() == null ? null : sheet.requireDialog().findViewById(R.id.second_image);
                return row != null && row.isShown() ? row : null;
            });
            TestHost.tap(delete);
            // The dialog opened last is the confirmation raised by the delete tap, so it is cast
            // to CustomViewDialog.
            CustomViewDialog confirm = (CustomViewDialog) ShadowDialog.getLatestDialog();
            TestHost.tap(confirm.findViewById(R.id.ok));

            JsonObject mine = new JsonObject();
            mine.addProperty("userId", banner.getUserId());
            // The server's answer is compared as raw JSON text, so the check passes once "Heart"
            // appears nowhere in it.
            assertTrue("the server still holds the wish", TestHost.waitFor(() -> !wishes(host, mine).contains("Heart"), 10));
            // findViewById gives null once the list holds no row with the delete icon.
            assertTrue("the list still shows the wish", TestHost.waitFor(() -> sheet.requireDialog().findViewById(R.id.second_image) == null, 10));
        } finally {
            host.stop();
        }
    }

    /**
     * Wraps the call's checked exception in an AssertionError so that waitFor lambdas, here and in
     * WishListGuestSendTest, can call it.
     */
    static String wishes(TestHost host, JsonObject params) {
        try {
            return host.call("user/wishList/info", params).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
