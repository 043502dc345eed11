package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.friends.OpenChatActivityManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import java.util.function.BooleanSupplier;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The one-to-one chat: a text typed and sent shows in the chat and the conversation list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TUIC2CChatActivityTest {

    private final TestHost host = new TestHost();
    private JsonObject peer;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void sentTextShowsInTheChatAndTheConversationList() throws Exception {
        Activity chat = openChat();
        TestHost.type(chat.findViewById(R.id.chat_message_input), "hello there");
        TestHost.tap(chat.findViewById(R.id.send_btn));
        ViewGroup list = chat.findViewById(R.id.chat_message_layout);
        await(() -> TestHost.find(list, "hello there") != null);

        // The conversation list that the message tab hosts.
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TUIConversationFragment()).commitNow();
        ViewGroup conversations = tab.findViewById(R.id.conversation_list);
        await(() -> TestHost.find(conversations, "hello there") != null);
    }

    /** Signed in (the app logs in to IM), opens the chat with another user as the friend lists do; its title shows that user's name from the server. */
    private Activity openChat() throws Exception {
        peer = signInWithPeer(host);
        return openChat(peer);
    }

    /** Starts the app and signs device-1's user in (the app logs in to IM); gives another user, device-2's. */
    static JsonObject signInWithPeer(TestHost host) throws Exception {
        host.start();
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", "device-2");
        JsonObject peer = host.call("user/snackUser/fast/login", device).getAsJsonObject();
        UserInfo me = host.signIn("device-1");
        await(() -> me.getUserId().equals(V2TIMManager.getInstance().getLoginUser()));
        return peer;
    }

    /** Opens the chat with peer as the friend lists do; gives it once its title shows peer's name from the server. */
    public static Activity openChat(JsonObject peer) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        OpenChatActivityManager.INSTANCE.openChatActivity(application, peer.get("userId").getAsString(), "", 0, "");
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(application).getNextStartedActivity()) != null);
        assertEquals(TUIC2CChatActivity.class.getName(), started[0].getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, started[0]).setup().get();
        TextView title = chat.findViewById(R.id.page_title);
        await(() -> title.isShown() && peer.get("nickName").getAsString().contentEquals(title.getText()));
        return chat;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(TestHost.waitFor(condition, 10));
    }
}
