/*
 * Signs one user in, enters a fresh room and opens the room's input dialog from the bottom bar,
 * then types and sends a line. The result is checked from two sides. First the message list: the
 * row with the text must also name the sender. Then the room's IM group history, read back through
 * the V2TIM message manager.
 */
package com.talbetix.func.lantaren.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** In a room entered the app's way, the user's text sent through the room's input shows in its message list and
 *  goes to the room's IM group. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomChatTest {

    @Test
    public void textSentInTheRoomShowsInItsMessagesAndReachesItsGroup() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");
        long id = room.roomId;

        TestHost.tap(room.getViewBinding().linearContainer1);
        // Idling the main looper lets the fragment transaction that shows the input dialog
        // complete, so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        InputTextMsgDialog input = (InputTextMsgDialog) room.getSupportFragmentManager().findFragmentByTag("");
        input.binding.inputEditText.setText("Hello, room");
        // The text has to be set before this tap, because atButton is the control that sends it.
        TestHost.tap(input.binding.atButton);
        ViewGroup messages = room.findViewById(R.id.message_list);
        assertTrue("the message did not show", TestHost.waitFor(() -> TestHost.find(messages, "Hello, room") != null, 10));
        // its row names the sender
        for (int i = 0; i < messages.getChildCount(); i++) {
            // Any row that holds the text must also show the sender's nickname. Rows without the
            // text are skipped.
            if (TestHost.find(messages.getChildAt(i), "Hello, room") != null) assertTrue(TestHost.find(messages.getChildAt(i), me.getNickName()) != null);
        }

        List<V2TIMMessage> sent = new ArrayList<>();
        // Reads up to 10 messages with a null last-message cursor. The size check below relies on
        // onSuccess having filled the list by the time this call returns.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(String.valueOf(id), 10, null, new com.tencent.imsdk.v2.V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> list) { sent.addAll(list); }
            // An error from the history read becomes a test failure.
            @Override public void onError(int code, String desc) { throw new AssertionError(desc); }
        });
        // Exactly one message is expected, so a duplicate send fails here just as a missing one
        // does.
        assertEquals(1, sent.size());
        // The custom element's bytes are decoded as UTF-8 and only searched for the text. The
        // surrounding JSON is not checked.
        assertTrue(new String(sent.get(0).getCustomElem().getData(), StandardCharsets.UTF_8).contains("Hello, room"));
        host.stop();
    }
}
