package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.ChatInfo;
import app.event5.EmojiSendEvent;
import app.event5.FloatingEvent;
import app.event5.RoomShareC2cEvent;
import app.image.JsonUtils;
import app.util.MatisseUtils;

import com.talbetix.soulu.common.base.BaseFragment;
import com.talbetix.soulu.common.data.MessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatFragmentBinding;
import com.tencent.qcloud.tuikit.tuichat.event.NewMessageEvent;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import router.Router;

/**
 * Base of the chat pages: shows the chat layout of R.layout.chat_fragment for the chat info of
 * its subclass, and sends what the layout and the events hand it through the presenter.
 */
public abstract class TUIBaseChatFragment extends BaseFragment {

    private ChatFragmentBinding binding;

    /** Made on first use, so subclasses can set the page up before the view is returned. */
    @NonNull
    public ChatFragmentBinding getBinding() {
        if (binding == null) {
            binding = ChatFragmentBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Nullable
    public ChatInfo getChatInfo() {
        return null;
    }

    @NonNull
    public String getPageName() {
        return "ChatPage";
    }

    @Nullable
    public ChatPresenter getPresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = getBinding().getRoot();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    /** Connects the layout to the presenter and the chat, and sets up the gift player. */
    public void initView() {
        getBinding().chatLayout.setPresenter(getPresenter());
        getBinding().chatLayout.setChatInfo(getChatInfo());
        getBinding().chatLayout.getInputLayout().getBinding().flPhoto.setOnClickListener(v -> initChooseMode$lambda$4(this, v));
        initGift();
    }

    public void initGift() {
    }

    /** Opens the gift list with the gift preselected; pages with gifts override it. */
    public void onSendGift(@Nullable String userId, @Nullable String avatar, @Nullable String nickname,
            boolean sendToAll, @Nullable String giftId) {
    }

    /** Opens the card of a user of this chat. */
    public void openUserBottomCard(@Nullable String userId, @Nullable String from, @Nullable String memberUserId) {
        openUserCenter(userId);
    }

    public void openUserCenter(@Nullable String userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        Router.build("/user/UserCenterActivity").withString("userId", userId)
                .withString("refer", getPageName()).navigation(getContext());
    }

    /** Sends a custom message whose data is the JSON of data, shown as message type msgType. */
    public void sendCustomMessage(Map<String, Object> data, int msgType) {
        String json = JsonUtils.toJson(data);
        V2TIMMessage timMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
        MessageInfo info = new MessageInfo();
        info.timMessage = timMessage;
        info.setMsgType(msgType);
        info.setSelf(true);
        info.msgTime = System.currentTimeMillis() / 1000;
        info.extraValue(json);
        getBinding().chatLayout.sendMessage(info);
    }

    private boolean isThisChat(@Nullable String userId) {
        ChatInfo info = getChatInfo();
        return userId != null && info != null && userId.equals(info.getId());
    }

    public static ChatInfo getChatInfo(TUIBaseChatFragment fragment) {
        return fragment.getChatInfo();
    }

    /** The photo button: picks an image or video to send. */
    public static void initChooseMode$lambda$4(TUIBaseChatFragment fragment, View view) {
        MatisseUtils.getImageAndVideo(fragment);
    }

    /** A tap on the chat's user opens that user's page. */
    public static void onJumpUserCenterClick(TUIBaseChatFragment fragment, View view) {
        ChatInfo info = fragment.getChatInfo();
        if (info == null || info.isGroupChat()) {
            return;
        }
        fragment.openUserCenter(info.getId());
    }

    public static void onClickView(TUIBaseChatFragment fragment, View view) {
        onJumpUserCenterClick(fragment, view);
    }

    public static void onViewClicked(TUIBaseChatFragment fragment, View view) {
        onJumpUserCenterClick(fragment, view);
    }

    /** Closes the keyboard when the message list is tapped. */
    public static void ٲ(TUIBaseChatFragment fragment, View view) {
        fragment.getBinding().chatLayout.getInputLayout().hideSoftInput();
    }

    /** The back control of the page. */
    public static void ڀ(TUIBaseChatFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /** A floating window came up: the keyboard gives way to it. */
    public static void ٴ(TUIBaseChatFragment fragment, FloatingEvent event) {
        if (event != null) {
            fragment.getBinding().chatLayout.getInputLayout().hideSoftInput();
        }
    }

    /** The chat shown, for the view-model owner that asks for it. */
    public static Object ٺ(TUIBaseChatFragment fragment) {
        return fragment.getChatInfo();
    }

    /** Sends the picked emoji to this chat. */
    public static void پ(TUIBaseChatFragment fragment, EmojiSendEvent event) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", "EMOJI");
        data.put("text", event.getText());
        data.put("emojiInfo", event.getEmojiInfo());
        fragment.sendCustomMessage(data, MessageInfo.MSG_TYPE_EMOJI);
    }

    /** Shares a room to this chat when the event names the chat's user. */
    public static Object onRoomShareEvent(TUIBaseChatFragment fragment, RoomShareC2cEvent event) {
        if (!fragment.isThisChat(event.getUserId())) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("type", "ROOM_SHARE");
        data.put("roomId", event.getRoomId());
        data.put("roomName", event.getRoomName());
        data.put("roomCover", event.getRoomCover());
        fragment.sendCustomMessage(data, MessageInfo.MSG_TYPE_ROOM_SHARE);
        return null;
    }

    /** A message that arrived for this chat joins the list. */
    public static Object onNewMessage(TUIBaseChatFragment fragment, NewMessageEvent event) {
        MessageInfo msg = event.getMsg();
        ChatInfo info = fragment.getChatInfo();
        if (msg == null || info == null) {
            return null;
        }
        boolean forThisChat = info.isGroupChat()
                ? Objects.equals(msg.groupId, info.getId())
                : Objects.equals(msg.userId, info.getId()) || Objects.equals(msg.fromUser, info.getId());
        if (forThisChat) {
            fragment.getBinding().chatLayout.getMessageAdapter().updateMessage(msg);
            fragment.getBinding().chatLayout.getMessageLayout().scrollToEnd();
        }
        return null;
    }

    /** Lambdas that hand their value on to the function they wrap. */
    @SuppressWarnings("unchecked")
    public static void ځ(Object function, Object value) {
        ((Function1<Object, Object>) function).invoke(value);
    }

    @SuppressWarnings("unchecked")
    public static void ٽ(Object function, Object value) {
        ((Function1<Object, Object>) function).invoke(value);
    }

    @SuppressWarnings("unchecked")
    public static void ٯ(Object function, Object value) {
        ((Function1<Object, Object>) function).invoke(value);
    }

    @SuppressWarnings("unchecked")
    public static void ٷ(Object function, Object value) {
        ((Function1<Object, Object>) function).invoke(value);
    }
}
