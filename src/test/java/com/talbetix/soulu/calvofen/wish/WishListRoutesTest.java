package com.talbetix.soulu.calvofen.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.talbetix.soulu.common.data.UserInfo;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The wish banner shows the progress of the user's wish from the server, and its tap opens the wish list sheet
 * (/calvofen/wish/WishListDialog) with the wishes the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WishListRoutesTest {

    @Test
    public void theBannerOpensTheWishListFromTheServer() throws Exception {
        TestHost host = new TestHost();
        try {
            WishListBannerFragment banner = bannerOfAWish(host);
            assertTrue("the banner does not show the wish's progress from the server",
                    TestHost.waitFor(() -> TestHost.shows(banner.requireView(), "0/3"), 10));

            TestHost.tap(banner.requireView());
            DialogFragment sheet = TestHost.waitFor(() -> (DialogFragment) banner.getChildFragmentManager().findFragmentByTag("WishListFragmentBottomSheet"));
            assertEquals(WishListFragmentBottomSheet.class, sheet.getClass());
            assertTrue("the banner's wish list does not show the server's wish",
                    TestHost.waitFor(() -> sheet.getDialog() != null && TestHost.shows(sheet.requireDialog().getWindow().getDecorView(), "Heart"), 10));
        } finally {
            host.stop();
        }
    }

    /**
     * Starts the app with the wish gift feature on, signs device-1 in, makes it a wish of 3 Hearts (gift 2) on the
     * server and shows the user's wish banner on a screen; gives the banner.
     */
    static WishListBannerFragment bannerOfAWish(TestHost host) throws Exception {
        host.start();
        // The config server's part: the wish gift feature switched on.
        remoteconfig.RemoteConfig.getInstance().activate(Map.of("url_host_api", host.host, "url_host_wap", host.host,
                "url_host_wap_new", host.host, "wish_gift_open", "true"));
        UserInfo me = host.signIn("device-1");
        JsonObject wish = new JsonObject();
        wish.addProperty("giftId", "2");
        wish.addProperty("giftNum", "3");
        wish.addProperty("gratitudeMethod", "A song");
        host.call("user/wishList/create", wish);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WishListBannerFragment banner = WishListBannerFragment.Companion.newInstance(me.getUserId());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        return banner;
    }
}
