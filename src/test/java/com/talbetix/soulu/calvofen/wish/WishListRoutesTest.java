package com.talbetix.soulu.calvofen.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivityTest;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The chat page's wish banner shows the progress of the other user's wish from the server, and its tap opens the wish
 * list sheet (/calvofen/wish/WishListDialog) with the wishes the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WishListRoutesTest {

    @Test
    public void theChatPagesBannerOpensTheWishListFromTheServer() throws Exception {
        TestHost host = new TestHost();
        try {
            JsonObject peer = aManBesideAWish(host);
            UserInfo me = host.signIn("device-1");
            assertTrue(TestHost.waitFor(() -> me.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));

            Activity chat = TUIC2CChatActivityTest.openChat(peer);
            ViewGroup wishList = chat.findViewById(R.id.wish_list);
            assertTrue("the chat page's banner does not show the wish's progress from the server",
                    TestHost.waitFor(() -> TestHost.shows(wishList, "0/3"), 10));
            WishListBannerFragment banner = FragmentManager.findFragment(wishList.getChildAt(0));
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
     * Starts the app; another user (device-2) gets a wish of 3 Hearts on the server, and device-1's user is made a
     * man; gives the other user as the server's log-in gave it.
     */
    static JsonObject aManBesideAWish(TestHost host) throws Exception {
        host.start();
        JsonObject peer = host.call("user/snackUser/fast/login", deviceOf("device-2")).getAsJsonObject();
        host.signIn("device-2");
        host.call("user/wishList/create", aWishOf3Hearts());
        host.signIn("device-1");
        JsonObject man = new JsonObject();
        man.addProperty("gender", 1);
        host.call("user/snackUser/modifyUserInfo", man);
        return peer;
    }

    private static JsonObject deviceOf(String deviceId) {
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", deviceId);
        return device;
    }

    private static JsonObject aWishOf3Hearts() {
        JsonObject wish = new JsonObject();
        wish.addProperty("giftId", "2");
        wish.addProperty("giftNum", "3");
        wish.addProperty("gratitudeMethod", "A song");
        return wish;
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
        host.call("user/wishList/create", aWishOf3Hearts());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WishListBannerFragment banner = WishListBannerFragment.Companion.newInstance(me.getUserId());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        return banner;
    }
}
