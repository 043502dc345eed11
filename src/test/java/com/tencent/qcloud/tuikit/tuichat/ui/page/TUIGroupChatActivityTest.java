/*
 * Signs device-1 in, waits until the IM login user is that id, and creates a public group with an
 * id and name through the IM SDK. It then opens TUIGroupChatActivity by its ARouter route with the
 * extras a conversation row passes. The started intent is checked and built into an activity. The
 * test waits for the title to begin with the group name and for a sent text to show in the message
 * list.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A group chat opened by the conversation list's route shows the group's name and a text sent in it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TUIGroupChatActivityTest {

    private final TestHost host = new TestHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void sentTextShowsInTheGroup() throws Exception {
        Application app = host.start();
        String me = host.signIn("device-1").getUserId();
        // The group is created only after the IM login matches, so it is made by the signed-in
        // user.
        assertTrue(TestHost.waitFor(() -> me.equals(V2TIMManager.getInstance().getLoginUser()), 10));
        // Made as the app's group debug screen makes one (DebugGroupClickListener).
        V2TIMManager.getInstance().createGroup("Public", "group-1", "Night owls", new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
            }

            @Override
            public void onError(int code, String desc) {
                // An IM error fails the test from the callback; onSuccess does nothing, and the
                // route is opened without waiting for it.
                throw new AssertionError(desc);
            }
        });

        // As a tap on the group's row in the conversation list (ConversationCommonHolder.onItemClick).
        ARouter.getInstance().build("/tuichat/TUIGroupChatActivity").withString("chatId", "group-1")
                .withString("chatName", "Night owls").withString("from", "message_list").navigation(app);
        Intent started = TestHost.nextStarted(app, 5);
        assertEquals(TUIGroupChatActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start without creating the activity, so the test builds it from
        // that intent.
        Activity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, started).setup().get();
        TextView title = chat.findViewById(R.id.page_title);
        // Only the start of the title is compared: any text after the group name is accepted.
        assertTrue(TestHost.waitFor(() -> title.isShown() && title.getText().toString().startsWith("Night owls"), 10));

        TestHost.type(chat.findViewById(R.id.chat_message_input), "hello owls");
        TestHost.tap(chat.findViewById(R.id.send_btn));
        ViewGroup list = chat.findViewById(R.id.chat_message_layout);
        assertTrue(TestHost.waitFor(() -> TestHost.find(list, "hello owls") != null, 10));
    }
}
