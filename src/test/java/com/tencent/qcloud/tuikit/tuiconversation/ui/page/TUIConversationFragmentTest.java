/*
 * Logs device-1 in on the server to learn its user id, then signs device-2 in and sends device-1 a
 * text through OpenChatActivityManager and the one-to-one chat screen. It then switches the app to
 * device-1, hosts TUIConversationFragment in a bare FragmentActivity, and waits for the text to
 * show as a conversation. A tap on that conversation's row must start TUIC2CChatActivity with
 * device-2's user id as the chatId extra. Every wait goes through await, which asserts that
 * TestHost.waitFor succeeded.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.friends.OpenChatActivityManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.function.BooleanSupplier;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The conversation list: a message from another user shows as a conversation; a tap opens the chat with that user. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TUIConversationFragmentTest {

    private final TestHost host = new TestHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void receivedMessageShowsAndOpensItsChat() throws Exception {
        Application application = host.start();
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", "device-1");
        // device-1 gets its user id from the fast-login call without the app signing in as it, so
        // the app can send to it while signed in as device-2.
        String myId = host.call("user/snackUser/fast/login", device).getAsJsonObject().get("userId").getAsString();

        // The other user writes to me from the app's one-to-one chat.
        UserInfo peer = host.signIn("device-2");
        // Sending needs the IM login to be device-2; otherwise the message would not come from the
        // other user.
        await(() -> peer.getUserId().equals(V2TIMManager.getInstance().getLoginUser()));
        OpenChatActivityManager.INSTANCE.openChatActivity(application, myId, "", 0, "");
        // Robolectric only records the start, so the intent it recorded is built into the chat
        // activity here.
        Activity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, TestHost.nextStarted(application, 10)).setup().get();
        TestHost.type(chat.findViewById(R.id.chat_message_input), "hi from device two");
        TestHost.tap(chat.findViewById(R.id.send_btn));
        await(() -> TestHost.find(chat.findViewById(R.id.chat_message_layout), "hi from device two") != null);

        // The other user signs out; I sign in; the message tab's conversation list shows the conversation.
        host.switchTo(application, "device-1");
        // The conversation list is created only after the IM login is device-1, so it loads
        // device-1's conversations.
        await(() -> myId.equals(V2TIMManager.getInstance().getLoginUser()));
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the conversation_list lookup on the next
        // line finds its view.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TUIConversationFragment()).commitNow();
        ViewGroup conversations = tab.findViewById(R.id.conversation_list);
        await(() -> TestHost.find(conversations, "hi from device two") != null);

        // A tap on it opens the one-to-one chat with the other user.
        View row = TestHost.find(conversations, "hi from device two");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestHost.tap(row);
        Intent started = TestHost.nextStarted(application, 10);
        assertEquals(TUIC2CChatActivity.class.getName(), started.getComponent().getClassName());
        // chatId must be the sender's id, device-2's, not the id of the user now signed in.
        assertEquals(peer.getUserId(), started.getStringExtra("chatId"));
    }

    /**
     * Asserting inside await makes a timeout fail the test at the wait that ran out.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(TestHost.waitFor(condition, 10));
    }
}
