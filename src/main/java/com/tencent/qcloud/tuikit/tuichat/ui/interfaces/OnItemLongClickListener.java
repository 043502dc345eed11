/*
 * Callback contract that a message list uses to pass user actions back to its host: taps and long
 * presses on an item with its position and MessageInfo, guild invitation responses, gift sending
 * and entering a party.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.SendGiftInfo;
import com.talbetix.soulu.common.data.custommsg.GuildInvitationInfo;

import org.jetbrains.annotations.Nullable;

public interface OnItemLongClickListener {
    //消息列表item头像点击回调
    void onUserIconClick(View view, int position, MessageInfo msg);
    //消息列表item文本点击回调
    void onTextClick(View view, int position, MessageInfo msg);

    //消息列表item长按回调
    void onMessageLongClick(View view, int position, MessageInfo msg);

    void onGuildInviteResponseClick(View view, int position, MessageInfo msg, GuildInvitationInfo guildInfo, String where);

    void sendGift(SendGiftInfo giftInfo);

    void onInPartyClick(Long partyId);

    /**
     * Every string argument here may be null.
     */
    void onSendGift(@Nullable String toUserId, @Nullable String gifId, @Nullable String receiverName, boolean anonymous, @Nullable String sendMessageRoom);
}
