/*
 * Renders a chat message whose custom element holds JSON for a CustomRoomMessage, and the emoji id
 * picks one of two branches. Ids "1" to "3" use the interactive container, and any other id uses
 * the plain emoji container. An interactive message not yet played shows a remote SVGA. A 2500 ms
 * timer then marks it played and re-binds, so the static result replaces the animation. The bound
 * message and position are kept so that timer can re-bind. svgaHudong's tag holds the message
 * hash, so a timer that fires after the holder was recycled changes nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.widget.NumTextView
import com.talbetix.soulu.common.widget.SvgaView
import com.opensource.svgaplayer.SVGAParser
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.opensource.svgaplayer.SVGAVideoEntity
import app.image.ImageLoader
import app.image.JsonUtils

class MessageEmojiHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(itemView, eventListener) {

    /**
     * Main-looper handler, so the delayed finish callback runs on the UI thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val parser by lazy {
        SVGAParser.shareParser().apply {
            init(itemView.context)
        }
    }

    /**
     * Remembered from the last bind so onPlayFinished can set isPlayed and re-bind the same item.
     */
    private var msg: MessageInfo? = null
    private var position: Int? = null

    private var containerEmoji: ViewGroup? = null
    private var containerHudong: ViewGroup? = null
    private var ivEmoji: ImageView? = null
    private var ivHudong: ImageView? = null
    private var svgaEmoji: SvgaView? = null
    private var svgaHudong: SvgaView? = null
    private var tvNumber: NumTextView? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_emoji
    }

    override fun initVariableViews() {
        containerEmoji = rootView.findViewById(R.id.container_emoji)
        containerHudong = rootView.findViewById(R.id.container_hudong)
        ivEmoji = rootView.findViewById(R.id.iv_emoji)
        ivHudong = rootView.findViewById(R.id.iv_hudong)
        svgaEmoji = rootView.findViewById(R.id.svga_emoji)
        svgaHudong = rootView.findViewById(R.id.svga_hudong)
        tvNumber = rootView.findViewById(R.id.tv_number)
        // Kept false so the attach and detach hooks below can stop and restart the emoji
        // animation.
        svgaEmoji?.clearsAfterDetached = false
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        this.msg = msg
        this.position = position
        // Holders are recycled, so every view is reset first; otherwise views shown for a previous
        // message type would stay visible.
        clearView()
        // Compared in onPlayFinished against the message bound at that time.
        svgaHudong?.tag = msg.hashCode()
        val customMessage = getCustomMessage(msg.timMessage)
        // If the message or its JSON is missing, only clearView's state remains: an empty emoji
        // container.
        customMessage?.let {
            // A null or unknown id also falls to the plain emoji branch.
            when (customMessage.emojiInfo?.id) {

                // 骰子
                "1" -> {
                    containerEmoji?.setVisibility(View.GONE)
                    containerHudong?.setVisibility(View.VISIBLE)
                    bindDiceView(msg, customMessage)
                }
                // 数字
                "2" -> {
                    containerEmoji?.setVisibility(View.GONE)
                    containerHudong?.setVisibility(View.VISIBLE)
                    bindNumberView(msg, customMessage)
                }
                // 石头剪刀布
                "3" -> {
                    containerEmoji?.setVisibility(View.GONE)
                    containerHudong?.setVisibility(View.VISIBLE)
                    bindRosView(msg, customMessage)
                }
                // 其它表情
                else -> {
                    containerEmoji?.setVisibility(View.VISIBLE)
                    containerHudong?.setVisibility(View.GONE)
                    bindEmojiView(customMessage.emojiInfo)
                }
            }
        }
        // Group messages only; onContentClick forwards further only for other users' messages.
        if (msg.isGroup) {
            msgContentFrame?.setOnClickListener { onContentClick(msg, position, it) }
        }
    }

    private fun bindDiceView(msg: MessageInfo, customMessage: CustomRoomMessage) {
        // A null hudong leaves the interactive container empty.
        customMessage.hudong?.let {
            if (msg.isPlayed) {
                svgaHudong?.visibility = View.GONE
                ivHudong?.visibility = View.VISIBLE
                // resultIndex 0 to 5 picks touzi_1 to touzi_6 (index 3 shows touzi_4), and any
                // other value shows touzi_1.
                ivHudong?.setImageResource(when (it.resultIndex) {
                    0 -> R.drawable.touzi_1
                    1 -> R.drawable.touzi_2
                    2 -> R.drawable.touzi_3
                    3 -> R.drawable.touzi_4
                    4 -> R.drawable.touzi_5
                    5 -> R.drawable.touzi_6
                    else -> R.drawable.touzi_1
                })
            } else {
                svgaHudong?.visibility = View.VISIBLE
                ivHudong?.visibility = View.GONE
                playRemoteSvga(customMessage.emojiInfo?.dynamicUrl)
            }
        }
    }

    private fun bindNumberView(msg: MessageInfo, customMessage: CustomRoomMessage) {
        customMessage.hudong?.let {
            if (msg.isPlayed) {
                svgaHudong?.visibility = View.GONE
                tvNumber?.visibility = View.VISIBLE
                // The raw resultIndex is shown without a range check, e.g. 7 shows "7".
                tvNumber?.text = it.resultIndex.toString()
            } else {
                svgaHudong?.visibility = View.VISIBLE
                tvNumber?.visibility = View.GONE
                playRemoteSvga(customMessage.emojiInfo?.dynamicUrl)
            }
        }
    }

    private fun bindRosView(msg: MessageInfo, customMessage: CustomRoomMessage) {
        customMessage.hudong?.let {
            if (msg.isPlayed) {
                svgaHudong?.visibility = View.GONE
                ivHudong?.visibility = View.VISIBLE
                // 0, 1 and 2 pick roshambo_s, _j and _b, and any other value shows roshambo_s.
                ivHudong?.setImageResource(when (it.resultIndex) {
                    0 -> R.drawable.roshambo_s
                    1 -> R.drawable.roshambo_j
                    2 -> R.drawable.roshambo_b
                    else -> R.drawable.roshambo_s
                })
            } else {
                svgaHudong?.visibility = View.VISIBLE
                ivHudong?.visibility = View.GONE
                playRemoteSvga(customMessage.emojiInfo?.dynamicUrl)
            }
        }
    }

    private fun bindEmojiView(emojiInfo: EmojiInfo?) {
        emojiInfo?.let {
            // 动态表情（svga 动画）
            if (!TextUtils.isEmpty(emojiInfo.dynamicUrl)) {
                svgaEmoji?.onLoadedPlay = true
                svgaEmoji?.load(emojiInfo.dynamicUrl)
                svgaEmoji?.visibility = View.VISIBLE
            } else {
                // 静态图片表情
                emojiInfo.url?.let { ImageLoader.loadImageWithPlaceholder(ivEmoji?.context, it, ivEmoji, R.drawable.ic_default, R.drawable.ic_default) }
                // Made visible even when url is null, in which case nothing is loaded into it.
                ivEmoji?.visibility = View.VISIBLE
            }
        }
    }

    private fun getCustomMessage(message: V2TIMMessage?): CustomRoomMessage? {
        return message?.let {
            // Decodes the bytes with the platform default charset; a parse failure returns null
            // instead of throwing.
            val customMessageStr = String(it.customElem.data)
            try {
                val data = JsonUtils.fromJson(customMessageStr, CustomRoomMessage::class.java)
                data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun clearView() {
        containerEmoji?.setVisibility(View.VISIBLE)
        containerHudong?.setVisibility(View.GONE)
        ivEmoji?.visibility = View.GONE
        ivHudong?.visibility = View.GONE
        svgaEmoji?.visibility = View.GONE
        svgaHudong?.visibility = View.GONE
        tvNumber?.visibility = View.GONE
    }

    /**
     * A single instance, so removeCallbacks can find and cancel a pending post.
     */
    private val finishPlayRunnable = Runnable {
        onPlayFinished()
    }

    private fun playRemoteSvga(url: String?) {
        // With a null url there is no animation and no timer, so the message is never marked
        // played here.
        url?.let {
            svgaHudong?.onLoadedPlay = true
            svgaHudong?.load(url)
            // 延时后视为播放结束
            handler.removeCallbacks(finishPlayRunnable)
            handler.postDelayed(finishPlayRunnable, 2500)
        }
    }

    private fun playAssetSvga(url: String) {
        parser.decodeFromAssets(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaHudong?.setVideoItem(videoItem)
                svgaHudong?.startAnimation()
            }

            override fun onError() {

            }
        })
    }

    /**
     * Null holder or message makes the call a no-op.
     */
    companion object {
        /** A tap on the content (the shared click listener's entry). */
        @JvmStatic
        fun onContentClick(holder: MessageEmojiHolder?, msg: MessageInfo?, position: Int, view: View) {
            if (holder != null && msg != null) holder.onContentClick(msg, position, view)
        }
    }

    private fun onContentClick(msg: MessageInfo, position: Int, view: View) {
        // Uses the long-click listener's onTextClick as the tap handler; with no listener a tap
        // does nothing.
        if (onItemLongClickListener != null && !msg.isSelf) {
            onItemLongClickListener?.onTextClick(view, position, msg)
        }
    }

    private fun onPlayFinished() {
        // Skips the update if the holder was since re-bound to a message with a different hash.
        if (svgaHudong?.tag == msg?.hashCode()) {
            // Set on the MessageInfo itself, so any later bind of this message shows the static
            // result instead of replaying.
            msg?.isPlayed = true
            msg?.let { position?.let { position -> layoutVariableViews(msg!!, position) } }
        }
    }

    /**
     * Restarts the emoji animation when the item scrolls back into view.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        svgaEmoji?.startAnimation()
    }

    /**
     * Stops the emoji animation while the item is off screen. svgaHudong is not stopped, and its
     * pending timer may still fire.
     */
    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        svgaEmoji?.stopAnimation()
    }
}
