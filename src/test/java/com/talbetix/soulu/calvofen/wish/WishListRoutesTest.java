package com.talbetix.soulu.calvofen.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.session.UserInfoService;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.helper.ArouterHelper;

import java.util.Map;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The wish list's two routes (/calvofen/wish/WishListDialog from the wish banner, /tt_gift_func/WishListActivity
 * from the gift panel's wish list entry) open the wish list sheet with the wishes the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WishListRoutesTest {

    @Test
    public void bannerAndGiftPanelOpenTheWishListFromTheServer() throws Exception {
        TestHost host = new TestHost();
        try {
            WishListBannerFragment banner = bannerOfAWish(host);
            TextView progress = banner.requireView().findViewById(R.id.first_text);
            assertTrue("the banner does not show the wish's progress from the server",
                    TestHost.waitFor(() -> "0/3".contentEquals(progress.getText()), 10));

            banner.requireView().performClick();
            DialogFragment sheet = TestHost.waitFor(() -> (DialogFragment) banner.getChildFragmentManager().findFragmentByTag("WishListFragmentBottomSheet"));
            assertEquals(WishListFragmentBottomSheet.class, sheet.getClass());
            assertTrue("the banner's wish list does not show the server's wish",
                    TestHost.waitFor(() -> text(sheet.requireDialog().getWindow().getDecorView(), "Heart") != null, 10));
            sheet.dismissNow();

            // The gift panel of a call, on a screen of its own (the sheet's wishes are not the banner's then).
            FragmentActivity call = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            DialogFragment panel = ArouterHelper.getGiftDialog(UserInfoService.getUserInfo(), "wish_test", 3);
            panel.show(call.getSupportFragmentManager(), "giftList");
            View entry = TestHost.waitFor(() -> panel.getView() == null ? null : panel.getView().findViewById(R.id.tv_wish_list));
            entry.performClick();
            DialogFragment panelSheet = TestHost.waitFor(() -> (DialogFragment) call.getSupportFragmentManager().findFragmentByTag("WishListFragmentBottomSheet"));
            assertTrue("the gift panel's wish list does not show the server's wish",
                    TestHost.waitFor(() -> text(panelSheet.requireDialog().getWindow().getDecorView(), "Heart") != null, 10));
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

    /** The first shown text view under view whose text holds part, or null. */
    private static TextView text(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }
}
