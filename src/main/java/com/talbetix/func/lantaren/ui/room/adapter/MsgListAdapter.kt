/*
 * Renders a room's message list in a RecyclerView. Each MsgEntity's type field becomes the view
 * type, onCreateViewHolder maps that number to a holder class, and onBindViewHolder fills each
 * holder according to its class. Unknown types fall back to an empty row. Diffing is handled by
 * the DiffUtil callback passed in, so the list changes through ListAdapter submissions. Attach and
 * detach events are forwarded to bubble holders, and because holders are recycled, binding resets
 * colors, backgrounds and scales before applying each item's values.
 */
package com.talbetix.func.lantaren.ui.room.adapter

import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewClickHandler
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.ui.click.ClickActionListener
import com.talbetix.func.lantaren.databinding.RoomMsgItemEmptyBinding
import com.talbetix.func.lantaren.databinding.RoomMsgTextBinding
import com.talbetix.func.lantaren.databinding.RoomMsgTextEnterRoomBinding
import com.talbetix.func.lantaren.ui.room.viewholder.BaseBubbleMsgViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgChatDiceViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgChatEmojiViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgChatLuckyNumberViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgChatPicViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgChatRoshamboViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgEnterRoomViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgFamilyJoinViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgGiftViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgRedPacketViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.MsgTextViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.PrivaZoRebateViewHolder
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import app.ui.click2.ClickDispatcher3
import util.dp
import app.image.ImageLoader
import app.trace.TraceLog
import util.LocaleUtils
import util.loadResized

class MsgListAdapter(callback: DiffUtil.ItemCallback<MsgEntity>) :
    ListAdapter<MsgEntity, RecyclerView.ViewHolder>(callback) {

    /**
     * Keyed by the number returned from getItemViewType; RecyclerView reuses a holder only for
     * later items of the same view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1001 -> {
                val b = RoomMsgTextBinding.inflate(layoutInflater)
                MsgTextViewHolder(b.root).apply {
                    textView = b.tvMsgContent
                    // The whole row is clickable; the listener receives this holder and the code
                    // 4.
                    itemView.setOnClickListener(ClickActionListener(this, 4))
                }
            }

            // 1002 and 1007 both use this holder class, so any difference between those two types
            // has to come from its bindMessage.
            1002 -> RoomMsgBubbleViewHolder(parent)

            1003 -> MsgChatPicViewHolder(
                parent,
                false
            ).apply { parentView = parent }

            1004 -> MsgChatLuckyNumberViewHolder(
                parent,
                false
            ).apply { parentView = parent }

            1005 -> MsgChatRoshamboViewHolder(
                parent,
                false
            ).apply { parentView = parent }

            1006 -> MsgChatDiceViewHolder(parent, false).apply { parentView = parent }

            1007 -> RoomMsgBubbleViewHolder(parent)

            1008 -> MsgGiftViewHolder(parent, false).apply { parentView = parent }

            1009 -> MsgChatEmojiViewHolder(
                parent,
                false
            ).apply {
                parentView = parent
                binding.emojiAnimation.setClearsAfterDetached(false)
            }

            1010 -> MsgRedPacketViewHolder(
                parent,
                false
            ).apply { parentView = parent }

            1011 -> MsgFamilyJoinViewHolder(parent)

            1012 -> {
                val bind = RoomMsgTextEnterRoomBinding.inflate(layoutInflater, parent, false)
                MsgEnterRoomViewHolder(bind)
            }

            // The type number is stored in the holder so onBindViewHolder can choose the button
            // label: 1014 gets Send_Again_4 and 1013 gets Send_Again_2.
            1013 -> PrivaZoRebateViewHolder(
                parent,
                1013
            )

            1014 -> PrivaZoRebateViewHolder(
                parent,
                1014
            )

            else -> EmptyViewHolder(RoomMsgItemEmptyBinding.inflate(layoutInflater).root)
        }
    }

    /**
     * Any value other than 1001 to 1014 produces an EmptyViewHolder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only bubble holders receive window events; every other holder type is not notified.
        if (holder is BaseBubbleMsgViewHolder) holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BaseBubbleMsgViewHolder) holder.onViewDetachedFromWindow()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Kotlin's when takes the first matching branch, so a holder that matches an earlier class
        // is bound there even if it is also a BaseBubbleMsgViewHolder.
        when (holder) {
            is MsgEnterRoomViewHolder -> {
                holder.message = item
                val userName = (if (item.hideInfo) BaseApplication.context.getString(R.string.Anonymity_name) else item.userName)
                val vb = holder.binding
                val vtBg = vb.dividerView
                val vtText = vb.marqueeText
                val ivPrefix = vb.enterAnimation
                // Reset to the plain background on every bind, because a recycled holder may still
                // show the previous entry's nine-patch background.
                vtBg.setBackgroundResource(R.drawable.bg_enter_room_msg_no)
                // Anonymous entries hide the prefix icon and skip the custom background, so only
                // the plain background remains.
                if (item.hideInfo) {
                    ivPrefix.visibility = View.GONE
                } else {
                    ImageLoader.loadNinePatchBackground(vtBg, item.customMsg?.hintBackground)
                    // Shown only when hintUrl is non-null and non-empty; the image is loaded at
                    // 14dp.
                    ivPrefix.visibility = if (item.customMsg?.hintUrl.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    ivPrefix.loadResized(item.customMsg?.hintUrl, 14.dp)
                }
                vtText.tag = item.userName
                // Level 3 enlarges the icon to 1.15 times, and levels 1, 2 and any other value set
                // it back to 1. The reset matters for recycled holders that last showed level 3.
                // Layout params are read and assigned back unchanged.
                when (item.customMsg?.levelType) {
                    1 -> ivPrefix.scaleX = 1f.also {
                        ivPrefix.scaleY = it
                    }

                    2 -> {
                        val layoutParams = ivPrefix.layoutParams as LinearLayout.LayoutParams
                        ivPrefix.scaleX = 1f
                        ivPrefix.scaleY = 1f
                        ivPrefix.layoutParams = layoutParams
                    }

                    3 -> {
                        val layoutParams = ivPrefix.layoutParams as LinearLayout.LayoutParams
                        ivPrefix.scaleX = 1.15f
                        ivPrefix.scaleY = 1.15f
                        ivPrefix.layoutParams = layoutParams
                    }

                    else -> {
                        val layoutParams = ivPrefix.layoutParams as LinearLayout.LayoutParams
                        ivPrefix.scaleX = 1f
                        ivPrefix.scaleY = 1f
                        ivPrefix.layoutParams = layoutParams
                    }
                }
                // The name is embedded in HTML markup, so it is escaped first
                val safeName = userName?.let { TextUtils.htmlEncode(it) }
                // For example, levelType 2 turns the escaped name into <font
                // color="#EECCAA"><b>name</b></font>, while level 1 and unknown levels use bold
                // only.
                val s = when (item.customMsg?.levelType) {
                    1 -> "<b>$safeName</b>"
                    2 -> "<font color=\"#EECCAA\"><b>$safeName</b></font>"
                    3 -> "<font color=\"#FFD990\"><b>$safeName</b></font>"
                    else -> "<b>$safeName</b>"
                }
                // The markup is inserted into the Entered_the_room format string, and the result
                // is parsed so that bold and font colors render.
                vtText.text = Html.fromHtml(vtText.resources.getString(R.string.Entered_the_room, s))
            }

            is MsgTextViewHolder -> {
                holder.entity = item
                // Set to white first, because a recycled holder may still carry the previous
                // message's color.
                holder.textView?.setTextColor(Color.WHITE)
                item.textColor?.let { tc ->
                    try {
                        // For example, "#FF8800" applies orange, while a string that parseColor
                        // rejects throws and is caught below.
                        holder.textView?.setTextColor(Color.parseColor(tc))
                    } catch (_: Exception) {
                        // An unparsable color keeps the default white
                    }
                }
                holder.textView?.text = item.content
            }

            is MsgChatPicViewHolder -> holder.bindMessage(item)
            is MsgChatLuckyNumberViewHolder -> holder.bindMessage(item)
            is MsgChatRoshamboViewHolder -> holder.bindMessage(item)
            is MsgChatDiceViewHolder -> holder.bindMessage(item)
            is RoomMsgBubbleViewHolder -> holder.bindMessage(item)
            is BaseBubbleMsgViewHolder -> holder.bindMessage(item)

            is MsgFamilyJoinViewHolder -> {
                // Only the click handler is bound here; the dispatcher receives the item and the
                // code 6.
                holder.lazyHolder.value.joinText.setOnClickListener(ClickDispatcher3(item, 6))
            }

            is PrivaZoRebateViewHolder -> {
                val p = holder.rebateType
                val b = holder.rebateButton
                if (1014 == p) b.value.sendButton.text =
                    BaseApplication.context.getString(R.string.Send_Again_4)
                else b.value.sendButton.text = BaseApplication.context.getString(R.string.Send_Again_2)
                // The send button's handler receives the code 1 together with the holder and the
                // item.
                b.value.sendButton.setOnClickListener(ViewClickHandler(1, holder, item))
                // Picks the text for the current app language. With the map {"en": "Hi"} and
                // language "en", the result is "Hi"; a null map or a missing key gives an empty
                // string. The TraceLog calls wrap only the language lookup.
                b.value.contentText.text = item.langTextMap
                    ?.let {
                        TraceLog.methodIn("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                        val language = LocaleUtils.getLanguage()
                        TraceLog.methodOut("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                        it[language]
                    } ?: ""
            }
        }
    }

    /**
     * Used for unrecognized view types; no branch in onBindViewHolder matches it, so nothing is
     * bound.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
