package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.wallet.act.WalletActivityV6Test;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The gift wall's gift tab shows the gifts the user received, counted, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftWallActivityTest {

    @Test
    public void showsTheGiftsReceived() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        host.signIn("device-2");
        String friendToken = host.token;
        WalletActivityV6Test.buyPaid(host, "coins_600");
        UserInfo me = host.signIn("device-1");
        String myToken = host.token;
        host.token = friendToken;
        JsonObject gift = new JsonObject();
        gift.addProperty("giftId", "1");
        gift.addProperty("giftNum", "2");
        JsonArray receivers = new JsonArray();
        JsonObject receiver = new JsonObject();
        receiver.addProperty("userId", me.getUserId());
        receivers.add(receiver);
        gift.add("receiveUser", receivers);
        host.call("user/sendGift/send/v2", gift);
        host.token = myToken;

        ARouter.getInstance().build("/user/GiftWallActivity").withString("userid", me.getUserId()).navigation(application);
        GiftWallActivity wall = Robolectric.buildActivity(GiftWallActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        ((ViewPager2) wall.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        RecyclerView[] list = new RecyclerView[1];
        for (int i = 0; i < 200 && (list[0] == null || list[0].getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list[0] = wall.findViewById(R.id.recycler_view2);
        }
        assertEquals("Rose", ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("x2", ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_subtitle)).getText().toString());
        host.stop();
    }
}
