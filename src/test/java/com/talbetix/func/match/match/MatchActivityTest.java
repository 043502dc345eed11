package com.talbetix.func.match.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import app.image.EventBus2;
import app.image.JsonUtils;
import app.session.UserInfoService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Matching (route /match/MatchActivity) asks the server for a match: it pairs the user with one who waits in the pool. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MatchActivityTest {

    @Test
    public void matchingShowsTheUserTheServerPairs() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo waiting = host.signIn("device-2");
        JsonObject enter = new JsonObject();
        enter.addProperty("type", "1");
        host.call("user/match/user/pool", enter);
        host.signIn("device-1");
        JsonObject male = new JsonObject();
        male.addProperty("gender", 1);
        host.call("user/snackUser/modifyUserInfo", male);
        host.signIn("device-1");

        ARouter.getInstance().build("/match/MatchActivity").navigation(app);
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", intent);
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        MatchFragment match = (MatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ViewFlipper avatars = (ViewFlipper) match.getBinding().leftFrameLayout;
        assertTrue("the matched user's avatar does not show", TestHost.waitFor(() -> avatars.getDisplayedChild() == 0, 10));
        assertEquals(waiting.getUserId(), match.getViewModel().getUserLiveData().getValue().getUserId());

        // The matched user takes the match invite: the match's call goes to them over the IM signalling.
        C2cCallEvent[] call = new C2cCallEvent[1];
        EventBus2.Holder.instance.observe(C2cCallEvent.class).subscribe(e -> call[0] = e);
        EventBus2.Holder.instance.post(new InviteResponseEvent(null, waiting.getUserId(), true));
        assertTrue("no call was placed", TestHost.waitFor(() -> match.getBinding().progressBar.getVisibility() == View.GONE, 10));
        UserInfoService.logout(false);
        assertTrue(TestHost.waitFor(() -> V2TIMManager.getInstance().getLoginUser() == null, 10));
        host.signIn("device-2");
        assertTrue("the match's call did not reach the matched user", TestHost.waitFor(() -> call[0] != null, 10));
        CallMaterData data = JsonUtils.fromJson(call[0].getMsg(), CallMaterData.class);
        assertTrue("not a match call the matched user can answer", data.getType() == 2 && data.isValid());
        activity.finish();
        host.stop();
    }
}
