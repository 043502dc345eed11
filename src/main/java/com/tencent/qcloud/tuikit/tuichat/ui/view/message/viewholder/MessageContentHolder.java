/*
 * Binds the shared frame of a chat row. It shows the avatar on the left or right side by sender,
 * sizes the avatars and styles the name from MessageProperties, and picks the display name,
 * avatar, effects and bubble image from the sender's user info. It also shows the sending, failed
 * and read states and wires the click listeners. layoutViews runs the parent binding first and
 * calls layoutVariableViews last, so a subclass draws its content with bubbleUrl already set. The
 * static helpers route taps on content back to the list's listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cache.UserInfoCache;
import app.image.ImageLoader;
import app.session.UserInfoService;

import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.tencent.qcloud.tuikit.tuichat.databinding.MessageAdapterItemContentBinding;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;

/**
 * Holder of a message shown in a bubble beside the sender's avatar and name, with its sending
 * state. Subclasses fill the bubble in layoutVariableViews.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {
    public MessageAdapter.EventListener eventListener;
    public EffectsHeaderView leftUserIcon;
    public EffectsHeaderView rightUserIcon;
    public TextView usernameText;
    public LinearLayout msgContentLinear;
    public ImageView statusImage;
    public ProgressBar sendingProgress;
    public ImageView isReadText;
    public TextView unreadAudioText;
    public FrameLayout flBubble;
    public FrameLayout flInParty;
    /**
     * Reset on every layoutViews from the sender's user info. Null or empty means no custom
     * bubble, so hasBubble returns false and flBubble is hidden.
     */
    protected String bubbleUrl;
    private MessageAdapterItemContentBinding binding;

    /**
     * A view looked up here is null where the row layout lacks it. layoutViews null-checks
     * flInParty, isReadText and flBubble, but uses the other views directly.
     */
    public MessageContentHolder(View itemView, MessageAdapter.EventListener eventListener) {
        super(itemView);
        this.eventListener = eventListener;
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        flBubble = itemView.findViewById(R.id.fl_bubble);
        flInParty = itemView.findViewById(R.id.fl_in_party);
    }

    /** The views of the row (message_adapter_item_content), bound on first use. */
    public MessageAdapterItemContentBinding getBinding() {
        // Bound once on the same itemView and then reused on later calls.
        if (binding == null) {
            binding = MessageAdapterItemContentBinding.bind(itemView);
        }
        return binding;
    }

    /** Hides the line and the text under the bubble that tell of an added reward. */
    public void hidePlusView() {
        getBinding().msgPlusLine.setVisibility(View.GONE);
        getBinding().msgPlusTv.setVisibility(View.GONE);
    }

    public int getBubbleBgRes(boolean isSelf) {
        return isSelf ? R.drawable.bg_txt_chat_by_me : R.drawable.bg_txt_chat_by_others;
    }

    public boolean hasBubble() {
        return !TextUtils.isEmpty(bubbleUrl);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        if (flInParty != null) {
            // The party badge shows only on another user's message that carries a party room id.
            flInParty.setVisibility(!self && msg.inPartyRoomId != null ? View.VISIBLE : View.GONE);
        }

        int[] avatarSize = properties.getAvatarSize();
        // Both icons are resized even though one is hidden, so a reused row that switches sides
        // keeps the right size.
        if (avatarSize != null && avatarSize.length == 2) {
            for (View icon : new View[]{leftUserIcon, rightUserIcon}) {
                ViewGroup.LayoutParams params = icon.getLayoutParams();
                params.width = avatarSize[0];
                params.height = avatarSize[1];
                icon.setLayoutParams(params);
            }
        }

        // Other people's names show in groups, or when the properties ask for them.
        boolean showName = self ? properties.getRightNameVisibility() != 0
                : properties.getLeftNameVisibility() != 0 || msg.isGroup();
        usernameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        // Zero means unset, so a color value of 0 (fully transparent) can never be applied here.
        if (properties.getNameFontColor() != 0) {
            usernameText.setTextColor(properties.getNameFontColor());
        }
        if (properties.getNameFontSize() != 0) {
            usernameText.setTextSize(properties.getNameFontSize());
        }
        // The name falls back in this order: name card, friend remark, nickname, then the raw
        // sender id. For example, with no card but a remark of "Mom", "Mom" shows.
        if (!TextUtils.isEmpty(msg.nameCard)) {
            usernameText.setText(msg.nameCard);
        } else if (!TextUtils.isEmpty(msg.friendRemark)) {
            usernameText.setText(msg.friendRemark);
        } else if (!TextUtils.isEmpty(msg.nickName)) {
            usernameText.setText(msg.nickName);
        } else {
            usernameText.setText(msg.fromUser);
        }

        UserInfo me = UserInfoService.getUserInfo();
        // Own rows use the signed-in user's info and other rows use the info attached to the
        // message; if that is null, the cache is asked by msg.userId.
        UserInfo userInfo = self ? me : msg.fromUserInfo;
        if (userInfo == null) {
            userInfo = UserInfoCache.getUserInfo(msg.userId);
        }
        // For one's own rows the avatar comes only from the signed-in user, even when userInfo
        // came from the cache. For others it comes from their info, or from msg.otherFaceUrl when
        // no info was found. An empty result then falls back to the message's face url.
        String headUrl = me != null ? me.getLowQualityImg() : null;
        if (!self) {
            headUrl = userInfo != null ? userInfo.getLowQualityImg() : msg.otherFaceUrl;
        }
        if (TextUtils.isEmpty(headUrl)) {
            headUrl = msg.getFaceUrl();
        }
        String effectsUrl = userInfo != null ? userInfo.getEffectsUrl() : null;
        // Effects and bubble come from the same userInfo, so a sender with no info found gets
        // neither.
        bubbleUrl = userInfo != null ? userInfo.getChatBubbleUrl() : null;
        EffectsHeaderView icon = self ? rightUserIcon : leftUserIcon;
        icon.setHeaderUrl(headUrl);
        icon.setEffectsUrl(effectsUrl);

        // Status 2 is sent and 3 is failed; anything else of one's own is still going out.
        if (self) {
            // A message the peer has read also hides the spinner, even when its status is neither
            // 2 nor 3.
            sendingProgress.setVisibility(msg.status == 3 || msg.status == 2 || msg.isPeerRead() ? View.GONE : View.VISIBLE);
        } else {
            sendingProgress.setVisibility(View.GONE);
        }
        // The failed mark shows on any message with status 3, whether own or not.
        statusImage.setVisibility(msg.status == 3 ? View.VISIBLE : View.GONE);
        if (isReadText != null) {
            isReadText.setVisibility(self && msg.isPeerRead() ? View.VISIBLE : View.GONE);
        }

        if (flBubble != null) {
            if (TextUtils.isEmpty(bubbleUrl)) {
                flBubble.setVisibility(View.GONE);
            } else {
                flBubble.setVisibility(View.VISIBLE);
                ImageLoader.loadNinePatchBackground(flBubble, bubbleUrl);
            }
        }

        if (onItemLongClickListener != null) {
            // Each bind replaces these listeners with ones that capture this row's position and
            // message.
            msgContentFrame.setOnLongClickListener(v -> {
                onItemLongClickListener.onMessageLongClick(v, position, msg);
                return true;
            });
            leftUserIcon.setOnClickListener(v -> onItemLongClickListener.onUserIconClick(v, position, msg));
            rightUserIcon.setOnClickListener(v -> onItemLongClickListener.onUserIconClick(v, position, msg));
            if (flInParty != null) {
                flInParty.setOnClickListener(v -> onItemLongClickListener.onInPartyClick(msg.inPartyRoomId));
            }
        }
        // A failed message is tapped to get the menu that resends it.
        if (msg.status == 3 && onItemLongClickListener != null) {
            msgContentFrame.setOnClickListener(new ContentOrSelectClickListener(this, position, msg));
        } else {
            // Rows are reused, so clearing the click here keeps a row that once showed a failed
            // message from keeping its resend tap.
            msgContentFrame.setOnClickListener(null);
        }

        // Runs last, so subclasses see bubbleUrl and the shared views already set and can override
        // any of them.
        layoutVariableViews(msg, position);
    }

    /** A tap on the message itself goes to the list's listener as a text click. */
    public static void onMessageClick(MessageContentHolder holder, MessageInfo msg, View v) {
        if (holder != null && holder.onItemLongClickListener != null) {
            // Reads the holder's current adapter position rather than the one captured at bind
            // time. This stays correct after rows above are inserted, and gives
            // RecyclerView.NO_POSITION when the row is not bound.
            holder.onItemLongClickListener.onTextClick(v, holder.getBindingAdapterPosition(), msg);
        }
    }

    /** A tap on a message's content that no row action takes: it is consumed here, so it reaches no view behind. */
    public static void onContentClicked(View v) {
    }

    /** The body of a failed message was tapped: the row's menu opens, from which it is resent. */
    public static void onBodyClick(MessageContentHolder holder, int position, MessageInfo msg, View v) {
        if (holder != null && holder.onItemLongClickListener != null) {
            holder.onItemLongClickListener.onMessageLongClick(v, position, msg);
        }
    }
}
