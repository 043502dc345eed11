package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The one-to-one chat opens and sends while the requests for the other user's effects and intimacy fail on the network: the app does not crash. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TUIC2CChatRequestFailureTest {

    private final TestHost host = new TestHost();
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler before;

    @After
    public void stop() {
        Thread.setDefaultUncaughtExceptionHandler(before);
        host.stop();
    }

    @Test
    public void failedRequestsDoNotCrashTheChat() throws Exception {
        // What reaches the thread's uncaught handler is what ends the app on a device.
        before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        JsonObject peer = TUIC2CChatActivityTest.signInWithPeer(host);
        // The connection drops before an answer comes, as when the network goes away.
        for (String path : new String[]{"user/snackUser/effectAndChatBubble", "user/im/getIntimacy"}) {
            host.server.on(path, call -> {
                throw new IllegalStateException("connection lost");
            });
        }
        Activity chat = TUIC2CChatActivityTest.openChat(peer);
        TestHost.type(chat.findViewById(R.id.chat_message_input), "still here");
        TestHost.tap(chat.findViewById(R.id.send_btn));
        ViewGroup list = chat.findViewById(R.id.chat_message_layout);
        assertTrue(TestHost.waitFor(() -> TestHost.find(list, "still here") != null, 10));
        TestHost.waitFor(() -> !crashes.isEmpty(), 3);
        assertTrue("the app crashed: " + crashes, crashes.isEmpty());
    }
}
