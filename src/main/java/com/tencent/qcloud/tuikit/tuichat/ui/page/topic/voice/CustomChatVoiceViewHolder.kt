/*
 * Renders one quick-reply voice row in a list and routes its two taps: the play button toggles
 * playback through the shared AudioPlayer, and a tap anywhere else on the row hands the voice to
 * the listener to be sent. bind() first resizes the voice bubble from the duration, then switches
 * the play/pause icon and the static or animated voice image from the model's isPlaying flag.
 * Playback is decided by that flag on the data, not by the player's own state.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

import android.support.v4.media.u5d2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.image.DensityUtils
import util.ClickUtils
import app.util.UiUtils
import com.talbetix.soulu.common.data.CustomChatVoice
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatVoiceBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatVoiceListener

class CustomChatVoiceViewHolder(
    parent: ViewGroup, val listener: CustomChatVoiceListener?
) : RecyclerView.ViewHolder(
    ItemCustomChatVoiceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {

    /**
     * The binding made by inflate in the constructor is not kept, so the views are looked up again
     * from itemView on first access.
     */
    private val binding: ItemCustomChatVoiceBinding by lazy { ItemCustomChatVoiceBinding.bind(itemView) }

    private val maxWidth = u5d2.ב(30, UiUtils.getScreenWidth(BaseApplication.context))
    /**
     * minWidth and maxWidth are both pixel values and set the ends of the range that getPercent
     * maps onto.
     */
    private val minWidth = DensityUtils.dpToPx(168)

    // Maps the duration (capped at 30) to a width fraction between minWidth and maxWidth.
    private fun getPercent(duration: Int): Float {
        val p = duration * 1f / 30
        val realP = when {
            p < 0f -> 0f
            p > 1f -> 1f
            else -> p
        }
        // For example, a duration of 15 gives p = 0.5, so the result is (minWidth + 0.5 ×
        // (maxWidth − minWidth)) / maxWidth, halfway between the two widths. A null or zero
        // duration gives minWidth / maxWidth.
        return realP * (maxWidth - minWidth) / maxWidth + minWidth * 1f / maxWidth
    }

    fun bind(voice: CustomChatVoice?) {
        val cs = ConstraintSet()
        // Cloning the current constraints keeps every other constraint on clRoot, so applyTo
        // changes only the bubble's width.
        cs.clone(binding.clRoot)
        cs.constrainPercentWidth(binding.llVoice.id, getPercent(voice?.duration ?: 0))
        cs.applyTo(binding.clRoot)

        // A null voice counts as not playing and is shown with the play icon and a zero duration.
        val playing = voice?.isPlaying == true

        binding.ivPlay.setImageResource(
            if (playing) R.drawable.ic_custom_chat_voice_pause else R.drawable.ic_custom_chat_voice_play
        )
        binding.ivVoice.visibility = if (playing) View.GONE else View.VISIBLE
        binding.svgaVoice.visibility = if (playing) View.VISIBLE else View.GONE
        binding.tvName.text = BaseApplication.context
            .getString(R.string.QuicklySaveMessages_31, (position + 1).toString())
        binding.tvDuration.text = "${voice?.duration ?: 0}”"

        binding.ivPlay.setOnClickListener { א(voice, it) }
        binding.root.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                // Each tap passes the tag "voice" with the voice, which may be null.
                listener?.let { it.onSendVoice(voice, "voice") }
            }
        }
    }

    companion object {
        /** The play button: plays the voice, or stops it when it is the one playing. */
        @JvmStatic
        fun א(voice: CustomChatVoice?, v: View?) {
            if (ClickUtils.isFastClick()) return
            // A null voice or an empty URL makes the tap do nothing.
            if (voice != null && !voice.url.isNullOrEmpty()) {
                if (voice.isPlaying) {
                    AudioPlayer.getInstance().stopPlay()
                } else {
                    // Any other voice still playing is stopped first, so only one plays at a time.
                    if (AudioPlayer.getInstance().isPlaying) {
                        AudioPlayer.getInstance().stopPlay()
                    }
                    AudioPlayer.getInstance().startPlay(voice.url, null)
                }
            }
        }

        /** A tap on the row (the shared menu listener's entry): the voice is sent. */
        @JvmStatic
        fun onSendClick(holder: CustomChatVoiceViewHolder, voice: CustomChatVoice?, v: View?) {
            if (!ClickUtils.isFastClick()) {
                holder.listener?.let { it.onSendVoice(voice, "voice") }
            }
        }
    }
}
