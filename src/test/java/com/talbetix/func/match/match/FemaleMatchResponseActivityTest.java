/*
 * Tests a female anchor's match answer screen end to end. The first part opens several answer
 * screens straight from hand-built call events, each keyed by its own invite id. Each screen is
 * then closed by a different event or tap: a cancel posted on the app's event bus, a time-out, or
 * the refuse control. Checking the one screen left open shows an event closes only the screen its
 * invite id matches. The second part sends a real invite over the IM while the caller's device is
 * signed in. It then switches devices so the invite and the later accept travel through IM
 * signalling, and the accept is checked on both sides by invite id.
 */
package com.talbetix.func.match.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import app.call.starter.CallManager;
import app.image.EventBus2;
import com.google.gson.Gson;
import com.talbetix.func.match.chat.AudioChatActivity;
import com.talbetix.func.match.databinding.FragmentFemaleMatchResponseBinding;
import com.talbetix.soulu.common.data.CallMaterData;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent;

import java.time.Duration;
import java.util.Collections;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A match call rings on the anchor's answer screen; the caller's cancel of that invite, or its time-out, closes the
 * screen (the fragment's bus lambdas, kinds 21 of DispatchingLambda and 23 of LambdaDispatcher2); another invite's
 * events leave it up. The anchor's refuse (iv_close, ClickDispatcher3 kind 27) closes it too. A real match call shows
 * its caller, and the anchor's accept (tv_answer) opens the call here and reaches the caller over the IM signalling.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FemaleMatchResponseActivityTest {

    @Test
    public void theCallersCancelOrTimeOutOrTheRefuseClosesItsAnswerScreenAndTheAcceptOpensTheCall() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo caller = host.signIn("device-2");
        UserInfo me = host.signIn("device-1");
        // Both screens come from the same caller but carry different invite ids, so each event
        // below can be checked against the screen it should not touch.
        FemaleMatchResponseActivity cancelled = open(app, "invite-1", caller);
        FemaleMatchResponseActivity timedOut = open(app, "invite-2", caller);
        assertFalse(cancelled.isFinishing() || timedOut.isFinishing());

        // The cancel names invite-1 and the caller's id, so only the first screen should close.
        EventBus2.Holder.instance.post(new InviteCancelEvent("invite-1", caller.getUserId()));
        assertTrue("the caller's cancel left its answer screen up", TestHost.waitFor(cancelled::isFinishing, 5));
        assertFalse("another invite's cancel closed the screen", timedOut.isFinishing());

        // The time-out names only invite-2. Its list holds the literal "me", not the signed-in
        // user's id.
        EventBus2.Holder.instance.post(new InviteTimeoutEvent("invite-2", Collections.singletonList("me")));
        assertTrue("the invite's time-out left its answer screen up", TestHost.waitFor(timedOut::isFinishing, 5));

        FemaleMatchResponseActivity refused = open(app, "invite-3", caller);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a device up for longer than isClickTooFast's 500 ms
        assertTrue(refused.getFragment().getBinding().genderImage.isShown());
        // The screen must be finishing right after the tap, with no polling; the throttle is
        // cleared by the clock advance above.
        TestHost.tap(refused.getFragment().getBinding().genderImage);
        assertTrue("the refuse left the answer screen up", refused.isFinishing());

        // The caller rings this user with a match call; the accept (tv_answer) opens it here and the caller hears it.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Single-element arrays let the bus lambdas hand their last event back to the test thread.
        // Both subscriptions are made before any switch, so neither event can arrive unobserved.
        C2cCallEvent[] incoming = new C2cCallEvent[1];
        InviteResponseEvent[] heard = new InviteResponseEvent[1];
        EventBus2.Holder.instance.observe(C2cCallEvent.class).subscribe(e -> incoming[0] = e);
        EventBus2.Holder.instance.observe(InviteResponseEvent.class).subscribe(e -> heard[0] = e);
        host.switchTo(app, "device-2");
        assertTrue(TestHost.waitFor(() -> caller.getUserId().equals(V2TIMManager.getInstance().getLoginUser()), 10));
        // data("", caller) yields room "room-", record "record-" and no invite id. The id the send
        // returns is kept so the accept can be matched to it.
        String inviteId = CallManager.INSTANCE.sendCallInvite(me.getUserId(), "room-match", data("", caller), null, false);
        // Signing this device back in is what lets its IM deliver the pending invite.
        host.switchTo(app, "device-1");
        assertTrue("the match call did not ring", TestHost.waitFor(() -> incoming[0] != null, 10));
        while (TestHost.nextStarted(app, 1) != null) ; // what the sign-in opened
        // The screen is built from the event the bus delivered, not from an intent the app
        // started.
        FemaleMatchResponseActivity answered = Robolectric.buildActivity(FemaleMatchResponseActivity.class,
                new Intent(app, FemaleMatchResponseActivity.class).putExtra("event", incoming[0])).setup().get();
        FragmentFemaleMatchResponseBinding binding = answered.getFragment().getBinding();
        // The caller's nickname is expected in the binding's timeText field, so the wait needs
        // that view shown and its text equal to the nickname.
        assertTrue("the caller's name does not show", TestHost.waitFor(() -> binding.timeText.isShown() && binding.timeText.getText().toString().equals(caller.getNickName()), 5));
        assertTrue(binding.nameText.isShown());
        TestHost.tap(binding.nameText);
        Intent chat = TestHost.nextStarted(app, 10);
        assertNotNull("the accept opened no call", chat);
        assertEquals(AudioChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(caller.getUserId(), chat.getStringExtra("user_id"));
        // The accept is a signalling reply to the caller, so the caller's device has to sign in
        // again to receive it.
        host.switchTo(app, "device-2");
        assertTrue("the caller did not hear the accept", TestHost.waitFor(() -> heard[0] != null, 10));
        assertEquals(inviteId, heard[0].getId());
        assertTrue(heard[0].getAccept());
        host.stop();
    }

    /**
     * Wraps the Gson JSON of data(inviteId, caller) in a fresh call event. setup() runs the
     * activity through create, start and resume.
     */
    private static FemaleMatchResponseActivity open(Application app, String inviteId, UserInfo caller) {
        Intent ring = new Intent(app, FemaleMatchResponseActivity.class)
                .putExtra("event", new C2cCallEvent(inviteId, new Gson().toJson(data(inviteId, caller))));
        return Robolectric.buildActivity(FemaleMatchResponseActivity.class, ring).setup().get();
    }

    /**
     * Room and record ids derive from the invite id: "invite-1" gives "room-invite-1" and
     * "record-invite-1". The start time is the IM server's current time.
     */
    private static CallMaterData data(String inviteId, UserInfo caller) {
        return new CallMaterData(2, 0, "room-" + inviteId, "record-" + inviteId, caller.getUserId(),
                caller.getNickName(), null, V2TIMManager.getInstance().getServerTime(), CallMaterData.inviteTimeOut_IM,
                inviteId, null);
    }
}
