/*
 * Shows a flash photo message as a card whose look and tap action depend on its view status and on
 * who sent it. The status comes from the message's cloud custom data JSON and falls back to 0 when
 * that data is missing or cannot be parsed. A viewed photo gets an overlay and a grey label, and
 * tapping it does nothing. An unviewed photo shows a blur drawable, and a tap sends
 * OnFlashPhotoClickEvent to the adapter's listener: with true for the user's own message and false
 * for a received one. On every bind the usual bubble background and plus view are removed, so the
 * card stands on its own.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.FlashPhotoCloudData
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import app.common.BaseApp
import app.image.JsonUtils

class MessageFlashPhotoHolder(parent: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(parent, eventListener) {

    /**
     * These lateinit views are assigned in initVariableViews. That method must run before
     * layoutVariableViews, because reading any of these views earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flashPhotoContainer: FrameLayout
    private lateinit var ivFlashPhoto: ImageView
    private lateinit var viewOverlay: View
    private lateinit var tvFlashStatus: TextView

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_flash_photo
    }

    override fun initVariableViews() {
        flashPhotoContainer = rootView.findViewById(R.id.flash_photo_container)
        ivFlashPhoto = rootView.findViewById(R.id.iv_flash_photo)
        viewOverlay = rootView.findViewById(R.id.view_overlay)
        tvFlashStatus = rootView.findViewById(R.id.tv_flash_status)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val flashData = parseCloudData(msg)
        // Missing data, a failed parse and a null status all become 0. For example, a null
        // cloudCustomData gives flashData null, then status 0, and the isSelf check below picks
        // the branch.
        val status = flashData?.flashPhotoStatus ?: 0

        // status 1: the flash photo has already been viewed
        if (status == 1) {
            // Removing the listener and turning off clickability makes a viewed card ignore taps.
            viewOverlay.visibility = View.VISIBLE
            tvFlashStatus.text = BaseApp.context.getString(R.string.flash_photo_viewed)
            tvFlashStatus.setTextColor(Color.parseColor("#999999"))
            flashPhotoContainer.isClickable = false
            flashPhotoContainer.setOnClickListener(null)
        } else if (msg.isSelf) {
            // Both unviewed branches reset the image, overlay, text and colour, because a recycled
            // holder may last have shown a viewed photo.
            ivFlashPhoto.setImageResource(R.drawable.shanzhao_guild_blur)
            viewOverlay.visibility = View.GONE
            tvFlashStatus.text = BaseApp.context.getString(R.string.flash_photo_not_viewed)
            tvFlashStatus.setTextColor(Color.WHITE)
            // A tap on the user's own photo goes through openFlashPhoto, which sends the event
            // with true.
            flashPhotoContainer.setOnClickListener { openFlashPhoto(this, msg, it) }
        } else {
            ivFlashPhoto.setImageResource(R.drawable.shanzhao_guild_blur)
            viewOverlay.visibility = View.GONE
            tvFlashStatus.text = BaseApp.context.getString(R.string.flash_photo_tap_to_view)
            tvFlashStatus.setTextColor(Color.WHITE)
            // A tap on a received photo sends the same event with false, which the adapter's
            // listener receives directly.
            flashPhotoContainer.setOnClickListener { eventListener.onEvent(MessageAdapter.Event.OnFlashPhotoClickEvent(msg, false)) }
        }

        // This reset runs on every bind, whatever the status: background resource 0, bubble
        // hidden, plus view hidden.
        binding.msgContentLay.setBackgroundResource(0)
        binding.flBubble.visibility = View.GONE
        hidePlusView()
    }

    /**
     * Returns null when timMessage or its cloudCustomData is null, and also when parsing throws. A
     * malformed payload therefore reads as status 0 instead of failing the bind.
     */
    private fun parseCloudData(msg: MessageInfo): FlashPhotoCloudData? {
        return try {
            msg.timMessage?.cloudCustomData?.let {
                JsonUtils.fromJson(it, FlashPhotoCloudData::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Sends the same event as onFlashPhotoOpen, with true for the sender's side.
         */
        private fun openFlashPhoto(holder: MessageFlashPhotoHolder, msg: MessageInfo, v: View) {
            holder.eventListener.onEvent(MessageAdapter.Event.OnFlashPhotoClickEvent(msg, true))
        }

        /** The sender's tap on the photo (the shared menu listener's entry). */
        @JvmStatic
        fun onFlashPhotoOpen(holder: MessageFlashPhotoHolder, msg: MessageInfo, v: View?) {
            holder.eventListener.onEvent(MessageAdapter.Event.OnFlashPhotoClickEvent(msg, true))
        }

        /** The receiver's tap on the photo (the shared action listener's entry). */
        @JvmStatic
        fun onFlashPhotoClick(holder: MessageFlashPhotoHolder, msg: MessageInfo, v: View?) {
            holder.eventListener.onEvent(MessageAdapter.Event.OnFlashPhotoClickEvent(msg, false))
        }
    }
}
