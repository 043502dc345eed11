package com.talbetix.func.match.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.image.EventBus2;
import com.google.gson.Gson;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent;

import java.util.Collections;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A match call rings on the anchor's answer screen; the caller's cancel of that invite, or its time-out, closes the
 * screen (the fragment's bus lambdas, kinds 21 of DispatchingLambda and 23 of LambdaDispatcher2); another invite's
 * events leave it up.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FemaleMatchResponseActivityTest {

    @Test
    public void theCallersCancelOrTimeOutClosesItsAnswerScreen() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo caller = host.signIn("device-2");
        host.signIn("device-1");
        FemaleMatchResponseActivity cancelled = open(app, "invite-1", caller);
        FemaleMatchResponseActivity timedOut = open(app, "invite-2", caller);
        assertFalse(cancelled.isFinishing() || timedOut.isFinishing());

        EventBus2.Holder.instance.post(new InviteCancelEvent("invite-1", caller.getUserId()));
        assertTrue("the caller's cancel left its answer screen up", TestHost.waitFor(cancelled::isFinishing, 5));
        assertFalse("another invite's cancel closed the screen", timedOut.isFinishing());

        EventBus2.Holder.instance.post(new InviteTimeoutEvent("invite-2", Collections.singletonList("me")));
        assertTrue("the invite's time-out left its answer screen up", TestHost.waitFor(timedOut::isFinishing, 5));
        host.stop();
    }

    private static FemaleMatchResponseActivity open(Application app, String inviteId, UserInfo caller) {
        CallMaterData data = new CallMaterData(2, 0, "room-" + inviteId, "record-" + inviteId, caller.getUserId(),
                caller.getNickName(), null, V2TIMManager.getInstance().getServerTime(), CallMaterData.inviteTimeOut_IM,
                inviteId, null);
        Intent ring = new Intent(app, FemaleMatchResponseActivity.class)
                .putExtra("event", new C2cCallEvent(inviteId, new Gson().toJson(data)));
        return Robolectric.buildActivity(FemaleMatchResponseActivity.class, ring).setup().get();
    }
}
