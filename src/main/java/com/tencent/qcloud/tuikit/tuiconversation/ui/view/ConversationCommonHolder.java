/*
 * Binds one conversation to its row views and routes the row's taps. A row tap goes through the
 * adapter's click routing, or opens the chat directly when no adapter is set. An avatar tap opens
 * the peer's user page. A separately delivered ice-break text can replace the last-message line,
 * and it is applied by rebinding the row in place.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;


import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.soulu.common.data.ConversationIceBreakInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationAdapterBinding;

/** Row of one IM conversation: avatar, name, last message, its time and the unread count. */
public class ConversationCommonHolder extends ConversationBaseHolder {
    public final ConversationAdapterBinding binding;
    public ConversationInfo conversationInfo;
    /**
     * Set only through ב and never cleared here. Once its description is non-empty, that text
     * replaces the last message on every later bind of this holder.
     */
    public ConversationIceBreakInfo iceBreakInfo;

    public ConversationCommonHolder(View itemView) {
        super(itemView);
        binding = ConversationAdapterBinding.bind(itemView);
        // The adapter's onBindViewHolder replaces this listener with its own on every bind. This
        // one acts only until the first bind.
        itemView.setOnClickListener(v -> onHolderClick(this, v));
    }

    @Override
    public void layoutViews(ConversationInfo conversation, int position) {
        // Stored before the null check, so a null bind clears it and later taps do nothing. The
        // views keep their previous contents.
        conversationInfo = conversation;
        if (conversation == null) {
            return;
        }
        binding.conversationTitle.setText(conversation.getShowName());
        binding.conversationLastMsg.setText(conversation.getLastMessageText());
        if (iceBreakInfo != null && !TextUtils.isEmpty(iceBreakInfo.getDes())) {
            binding.conversationLastMsg.setText(iceBreakInfo.getDes());
        }
        long time = conversation.getLastMessageTime();
        // The stored time is in seconds and is multiplied by 1000 for the millisecond API, so 120
        // becomes 120000. Zero or a negative time shows an empty label.
        binding.conversationTime.setText(time > 0
                ? DateUtils.getRelativeTimeSpanString(time * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                : "");
        int unread = conversation.getUnRead();
        binding.conversationUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // An unread count of 150 shows "99+". A count of 0 sets the text "0", but the badge is
        // hidden anyway.
        binding.conversationUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        binding.ivPin.setVisibility(conversation.isTop() ? View.VISIBLE : View.GONE);
        binding.conversationIcon.setHeaderUrl(conversation.getIconUrl());
        // Re-set on each bind. The handler reads conversationInfo at tap time, so it always acts
        // on the row's current conversation.
        binding.conversationIcon.setOnClickListener(v -> א(this, v));
    }

    /** A tap on the row goes to the adapter's click listener. */
    public static void onHolderClick(ConversationCommonHolder holder, View view) {
        // With both an adapter and a conversation, the adapter routes the tap. With a conversation
        // only, the chat opens directly. Without a conversation, nothing happens.
        if (holder.mAdapter != null && holder.conversationInfo != null) {
            ConversationListAdapter.handleItemClick(holder.mAdapter, holder,
                    holder.getBindingAdapterPosition(), holder.conversationInfo, view);
        } else if (holder.conversationInfo != null) {
            onItemClick(holder.conversationInfo, view);
        }
    }

    /** Opens the chat of the conversation. */
    public static void onItemClick(ConversationInfo info, View view) {
        // A missing conversation or empty id opens nothing.
        if (info == null || TextUtils.isEmpty(info.getId())) {
            return;
        }
        // The group flag picks the group or one-to-one chat route. The id and display name travel
        // as extras, and "from" marks the list as the source.
        ARouter.getInstance()
                .build(info.isGroup() ? "/tuichat/TUIGroupChatActivity" : "/tuichat/TUIC2CChatActivity")
                .withString("chatId", info.getId())
                .withString("chatName", info.getShowName())
                .withString("from", "message_list")
                .navigation(view != null ? view.getContext() : null);
    }

    /** A tap on the avatar of a one-to-one conversation opens the user's page. */
    public static void א(ConversationCommonHolder holder, View view) {
        ConversationInfo info = holder.conversationInfo;
        // Group conversations and empty ids do not open a user page.
        if (info == null || info.isGroup() || TextUtils.isEmpty(info.getId())) {
            return;
        }
        ARouter.getInstance().build("/user/UserCenterActivity")
                .withString("userId", info.getId())
                .withString("refer", "message_list")
                .navigation(view != null ? view.getContext() : null);
    }

    /** The conversation the row shows. */
    public static Object ג(ConversationCommonHolder holder) {
        return holder.conversationInfo;
    }

    /** The ice-break state of the row's conversation arrived: the row shows its text. */
    public static void ב(ConversationCommonHolder holder, ConversationIceBreakInfo info) {
        holder.iceBreakInfo = info;
        if (holder.conversationInfo != null) {
            // Rebinding applies the new text immediately. getBindingAdapterPosition may be -1 for
            // an unbound holder, but layoutViews here does not use the position.
            holder.layoutViews(holder.conversationInfo, holder.getBindingAdapterPosition());
        }
    }
}
