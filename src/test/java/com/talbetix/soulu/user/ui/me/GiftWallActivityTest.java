package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The gift wall's tabs carry their titles (setupTabLayout$lambda$4); its gift tab shows the gifts the user received, counted, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftWallActivityTest {

    @Test
    public void showsTheGiftsReceived() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        UserInfo me = host.receiveGifts(new String[] {"1", "2"});

        ARouter.getInstance().build("/user/GiftWallActivity").withString("userid", me.getUserId()).navigation(application);
        GiftWallActivity wall = Robolectric.buildActivity(GiftWallActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        TabLayout tabs = wall.findViewById(R.id.tab_layout);
        assertEquals(wall.getString(R.string.giftwall_new_txt2), ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        ((ViewPager2) wall.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the gifts do not show", TestHost.waitFor(() -> (list[0] = wall.findViewById(R.id.recycler_view2)) != null && list[0].getChildCount() > 0, 10));
        assertEquals("Rose", ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("x2", ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_subtitle)).getText().toString());
        host.stop();
    }
}
