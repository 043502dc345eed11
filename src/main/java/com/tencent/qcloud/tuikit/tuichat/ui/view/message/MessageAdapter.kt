/*
 * Holds the chat's messages in one list and turns each into a row: getItemViewType maps a message
 * to its msgType, or TYPE_INVISIBLE when hidden, onCreateViewHolder picks the holder for that type
 * and onBindViewHolder fills it. The add, update and remove methods change the list and send the
 * matching fine-grained notify, while setDataSource and the static helpers redraw everything. The
 * translate and event listeners are handed over only when a holder is made, so one set later
 * reaches only holders made after that.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.*

/**
 * Adapter of the chat's message list: one holder kind per message type, messages in time order.
 * Holders report clicks to [onItemLongClickListener] and other actions as [Event]s to [eventListener].
 */
class MessageAdapter : RecyclerView.Adapter<MessageBaseHolder>() {

    /** Something a message row asks the chat page to do. */
    sealed class Event {
        data class OnFlashPhotoClickEvent(val msg: MessageInfo, val isSelf: Boolean) : Event()
        object OnTopicNoticeClick : Event()
        data class OnTruthAnswer(val truthData: CustomChatText?, val answer: String) : Event()
        data class SendGiftEvent(
            val wishId: String,
            val giftId: String,
            val totalNum: Int,
            val gratitudeMethod: String?,
            val giftPrice: String
        ) : Event()
    }

    fun interface EventListener {
        fun onEvent(event: Event)
    }

    // Kept in the order messages were added; getDataSource returns this list itself, not a copy.
    private val items = ArrayList<MessageInfo>()
    var onItemLongClickListener: OnItemLongClickListener? = null
    var translateEventListener: MessageTextHolder.TranslateEventListener? = null
    // Defaults to a listener that ignores events, so holders are always given a non-null one.
    var eventListener: EventListener = EventListener { }
    var isLoading = false

    fun getDataSource(): List<MessageInfo> = items

    // Replaces the whole list, and a null list leaves it empty; every row is redrawn because old
    // and new positions are not matched.
    fun setDataSource(list: List<MessageInfo>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addMessage(msg: MessageInfo) {
        items.add(msg)
        notifyItemInserted(items.size - 1)
    }

    /** Puts the message in place of the one with its id, or adds it at the end. */
    fun updateMessage(msg: MessageInfo) {
        // Matches by id and takes the first hit only, so if two entries share an id only the
        // earlier one is replaced.
        val index = items.indexOfFirst { it.id == msg.id }
        if (index >= 0) {
            items[index] = msg
            notifyItemChanged(index)
        } else {
            // An unknown id counts as a new message and goes to the end, not to its place in time.
            addMessage(msg)
        }
    }

    fun removeMessage(msg: MessageInfo) {
        val index = items.indexOfFirst { it.id == msg.id }
        // A message not in the list is ignored and nothing is notified; after a removal later rows
        // shift down by one, e.g. removing index 2 of 5 makes the old index 3 the new 2.
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    // Returns null for any position out of range instead of throwing.
    fun getItem(position: Int): MessageInfo? = items.getOrNull(position)


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Unlike getItem, this indexes directly and relies on RecyclerView asking only for valid
        // positions.
        val msg = items[position]
        // Hidden messages all share TYPE_INVISIBLE whatever their msgType, so they all get the
        // invisible holder.
        return if (msg.isIgnoreShow) TYPE_INVISIBLE else msg.msgType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Most types share the common content row layout, while own() inflates a layout of the
        // type's own; both leave attaching to RecyclerView.
        fun content() = inflater.inflate(R.layout.message_adapter_item_content, parent, false) as ViewGroup
        fun own(layout: Int) = inflater.inflate(layout, parent, false)
        // Any view type not listed here, including an unknown msgType, falls back to
        // MessageNoneMsgHolder.
        val holder: MessageBaseHolder = when (viewType) {
            TYPE_INVISIBLE -> MessageInvisibleMsgHolder(own(R.layout.message_adapter_item_invisible))
            MessageInfo.MSG_TYPE_TEXT -> MessageTextHolder(content(), translateEventListener, eventListener)
            MessageInfo.MSG_TYPE_EMOJI -> MessageEmojiHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_FAMILY_INVITE -> MessageFamilyInviteHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_FLASH_PHOTO -> MessageFlashPhotoHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_GROUP_GIFT -> MessageGroupGiftHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_GUILD_INVITE -> MessageGuildInviteHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_GUILD_REPLY -> MessageGuildReplyHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_PAY_SHARE -> MessagePayShareLinkHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_PIC_TEXT_LINK -> MessagePicTextLinkHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_SYS_SEND_MOMENT_POST -> MessagePostCommentHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_LUCK_PACKAGE -> MessageRedBagHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_ROOM_SHARE_GAME -> MessageRoomShareGameHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_ROOM_SHARE -> MessageRoomShareHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_TRUTH -> MessageTruthTopicHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_CALL_RESULT -> MessageCallHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_BUY_COIN -> MessageCoinBuyHolder(content(), eventListener)
            MessageInfo.MSG_TYPE_MINI_DATA_CARD -> MessageMiniDataCardHolder(content())
            MessageInfo.MSG_TYPE_SYSTEM_NOTICE -> MessageNoticeMsgHolder(content())
            MessageInfo.MSG_TYPE_SYSTEM_EXT_NOTICE -> MessageNoticeExtMsgHolder(content())
            MessageInfo.MSG_TYPE_TIP_MSG -> MessageTipMsgHolder(content())
            MessageInfo.MSG_TYPE_ACCOST -> MessageAccostMsgHolder(own(R.layout.message_adapter_content_accost))
            MessageInfo.MSG_TYPE_SYS_SEND_GIFT -> MessageSysSendGiftHolder(own(R.layout.message_adapter_content_sys_send_gift))
            MessageInfo.MSG_TYPE_SYSTEM_CUSTOM -> MessageSystemCustomHolder(own(R.layout.message_adapter_item_system_custom))
            MessageInfo.MSG_TYPE_VIDEO_CHAT_CALL_NOW -> MessageVideoChatHolder(own(R.layout.message_adapter_item_video_chat_call_now))
            MessageInfo.MSG_TYPE_TOPIC_PUSH -> MessageTopicNoticeHolder(own(R.layout.message_adapter_item_topic_notice), eventListener)
            else -> MessageNoneMsgHolder(own(R.layout.message_adapter_item_none))
        }
        // Each holder is linked back to this adapter before its first bind.
        holder.setAdapter(this)
        return holder
    }

    override fun onBindViewHolder(holder: MessageBaseHolder, position: Int) {
        // The long-click listener is set again on every bind, so one set later still reaches
        // recycled rows.
        holder.setOnItemClickListener(onItemLongClickListener)
        holder.layoutViews(items[position], position)
    }

    override fun onViewAttachedToWindow(holder: MessageBaseHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: MessageBaseHolder) {
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: MessageBaseHolder) {
        holder.onViewRecycled()
    }

    companion object {
        const val TYPE_INVISIBLE = -1

        /** Refreshes the rows, then runs the callback (posted once the list changed). */
        @JvmStatic
        fun א(adapter: MessageAdapter, callback: Runnable) {
            // The callback runs right after the notify, on the same call, before the list has laid
            // its rows out again.
            adapter.notifyDataSetChanged()
            callback.run()
        }

        /** Refreshes every row. */
        @JvmStatic
        fun ב(adapter: MessageAdapter) {
            adapter.notifyDataSetChanged()
        }

        /** Ends a load: refreshes every row. */
        @JvmStatic
        fun ג(adapter: MessageAdapter) {
            // The loading flag is cleared before the redraw, so a row that reads it while
            // rebinding sees false.
            adapter.isLoading = false
            adapter.notifyDataSetChanged()
        }
    }
}
