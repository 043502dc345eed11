package com.talbetix.func.match.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ViewFlipper;

import app.image.JsonUtils;
import app.session.UserInfoService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.match.chat.AudioChatActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;

import java.time.Duration;

import kotlinx.coroutines.GlobalScope;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Matching (route /match/MatchActivity) asks the server for a match: it pairs the user with one who waits in the pool
 * (a female anchor on her match screen). A tap on the shown user dials the match and invites her; her match screen
 * rings its answer screen (FemaleMatchFragment's C2cCallEvent lambda, LambdaDispatcher3 kind 21), whose accept opens
 * the call on both sides.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MatchActivityTest {

    @Test
    public void matchingShowsTheUserTheServerPairs() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a device up for longer than startAudioChat's 500 ms
        org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The matched user: a female anchor with the answer switch on, waiting on her match screen (in the pool).
        host.signIn("device-2");
        JsonObject anchor = new JsonObject();
        anchor.addProperty("userAnchor", 1);
        host.call("user/snackUser/modifyUserInfo", anchor);
        UserInfo waiting = host.signIn("device-2");
        UserInfoService.updateMatchSwitch(GlobalScope.INSTANCE, true, null);
        assertTrue(TestHost.waitFor(() -> Boolean.TRUE.equals(UserInfoService.getAnswerMatchCall().getValue()), 10));
        ARouter.getInstance().build("/match/MatchActivity").navigation(app);
        Robolectric.buildActivity(MatchActivity.class, TestHost.nextStarted(app, 5)).setup();
        host.switchTo(app, "device-1");
        JsonObject male = new JsonObject();
        male.addProperty("gender", 1);
        host.call("user/snackUser/modifyUserInfo", male);
        UserInfo me = host.signIn("device-1");

        ARouter.getInstance().build("/match/MatchActivity").navigation(app);
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", intent);
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        MatchFragment match = (MatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ViewFlipper avatars = (ViewFlipper) match.getBinding().leftFrameLayout;
        assertTrue("the matched user's avatar does not show", TestHost.waitFor(() -> avatars.isShown() && avatars.getDisplayedChild() == 0, 10));
        assertEquals(waiting.getUserId(), match.getViewModel().getUserLiveData().getValue().getUserId());

        // A tap accepts the match: the call is dialled and its user invited; her match screen rings its answer screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TestHost.tap(avatars);
        assertTrue("the tap invited no one", TestHost.waitFor(() -> match.getInviteId() != null, 10));
        host.switchTo(app, "device-2");
        Intent ring; // past what the sign-in opened
        do ring = TestHost.nextStarted(app, 10); while (ring != null && !FemaleMatchResponseActivity.class.getName().equals(ring.getComponent().getClassName()));
        assertNotNull("the match's call rang no answer screen", ring);
        C2cCallEvent call = ring.getParcelableExtra("event");
        CallMaterData data = JsonUtils.fromJson(call.getMsg(), CallMaterData.class);
        assertTrue("not the match's call", data.getType() == 2 && data.isValid() && me.getUserId().equals(data.getUserId()));
        FemaleMatchResponseActivity ringing = Robolectric.buildActivity(FemaleMatchResponseActivity.class, ring).setup().get();
        assertTrue(ringing.getFragment().getBinding().nameText.isShown());
        TestHost.tap(ringing.getFragment().getBinding().nameText); // tv_answer
        assertNotNull("the matched user's accept opened no call", TestHost.nextStarted(app, 10));

        // Back on the matching side, the accepted call opens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        host.switchTo(app, "device-1");
        Intent chat = TestHost.nextStarted(app, 10);
        assertNotNull("the match call's accept opened no call", chat);
        assertEquals(AudioChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(waiting.getUserId(), chat.getStringExtra("user_id"));
        activity.finish();
        host.stop();
    }
}
