/*
 * Shows one saved voice clip in an editable RecyclerView list: bind sizes the bubble from the
 * clip's duration, switches play and pause visuals from voice.isPlaying, and wires a play tap and
 * a delete long press. Taps go to onPlayClick, which drives the shared AudioPlayer, while the
 * companion holds handlers that forward a confirmed delete to the listener or report a cancel and
 * close the prompt.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import util.ResourceHelper
import app.util.TimeUtils2
import app.util.UiUtils
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatVoiceEditBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatVoiceListener
import app.image.DensityUtils

class CustomChatVoiceEditViewHolder(
    parent: ViewGroup,
    val listener: CustomChatVoiceListener?
) : RecyclerView.ViewHolder(
    ItemCustomChatVoiceEditBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    ).root
) {

    private val binding by lazy { ה(this) }
    /**
     * Bubble width bounds in pixels, read once per holder: minWidth is the width for a zero-length
     * clip, maxWidth the width for a clip of 30 seconds or more.
     */
    private val minWidth = DensityUtils.dpToPx(105)
    private val maxWidth = UiUtils.getScreenWidth(BaseApplication.context) -
            DensityUtils.dpToPx(54)

    /**
     * Interpolates linearly between minWidth and maxWidth and returns the result as a fraction of
     * maxWidth; e.g. with minWidth 300 and maxWidth 1000, 15 s gives 0.3 + 700 × 0.5 / 1000 =
     * 0.65, 0 s gives 0.3, and 45 s gives 1.
     */
    private fun getPercent(duration: Int): Float {

        // duration ratio against 30 seconds, clamped to [0, 1]

        val value = (duration * 1.0f / 30)
        val layout = if (value < 0f) 0f else if (value > 1f) 1f else value

        return (minWidth * 1f / maxWidth) + (maxWidth - minWidth) * layout / maxWidth
    }

    fun bind(voice: CustomChatVoice?, position: Int) {

        // Copies the current constraints of clRoot, changes only the percent width of llVoice and
        // writes them back, so the other layout constraints stay as inflated; recycled holders get
        // their width reset on every bind.
        val set = ConstraintSet()
        set.clone(binding.clRoot)
        set.constrainPercentWidth(binding.llVoice.id, getPercent(voice?.duration ?: 0))
        set.applyTo(binding.clRoot)

        // A null voice counts as not playing, so it shows the play icon and the static voice
        // image, not the animation.
        binding.ivPlay.setImageResource(
            if (voice?.isPlaying == true) R.drawable.ic_custom_chat_voice_pause
            else R.drawable.ic_custom_chat_voice_play
        )

        binding.ivVoice.visibility = if (voice?.isPlaying == true) View.GONE else View.VISIBLE
        binding.svgaVoice.visibility = if (voice?.isPlaying == true) View.VISIBLE else View.GONE
        // The label number is position + 1, so the first row reads as 1.
        binding.tvName.text = BaseApplication.context.getString(
            R.string.QuicklySaveMessages_31,
            (position + 1).toString()
        )
        binding.tvDuration.text = "${voice?.duration ?: 0}”"
        binding.ivPlay.setOnClickListener { onPlayClick(voice, it) }
        // Long press opens a cancelable delete prompt with stacked buttons and reports its
        // display; returning true consumes the press.
        binding.root.setOnLongClickListener {
            val context = it.context
            val dialog = CommonDialog.Builder(context)
            dialog.setCancelable(true)
            dialog.setMessage(ResourceHelper.getStr(R.string.QuicklySaveMessages_25))
            dialog.setButtonOrientation(LinearLayout.VERTICAL)
            dialog.setPositiveButton(ResourceHelper.getStr(R.string.QuicklySaveMessages_26),
                CustomChatVoiceEditDialogListener(0, this, voice))
            dialog.setNegativeButton(ResourceHelper.getStr(R.string.QuicklySaveMessages_27), DialogClickListener(0))
            dialog.show()

            ReportBuilder()
                .eventName("social_quickreply_page_show")
                .refer("voice_delete")
                .send()

            true
        }
    }

    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ה(owner: CustomChatVoiceEditViewHolder): ItemCustomChatVoiceEditBinding = ItemCustomChatVoiceEditBinding.bind(owner.itemView)

        /** The confirm button of the delete prompt (CustomChatVoiceEditDialogListener, kind 0). */
        @JvmStatic
        fun onDeleteConfirm(holder: CustomChatVoiceEditViewHolder, voice: CustomChatVoice?, dialog: DialogInterface?, which: Int) {
            // A confirmed delete is passed to the listener, if any, with the refer tag
            // voice_delete, then the prompt closes.
            holder.listener?.onDeleteClick(voice, "voice_delete")
            dialog?.dismiss()
        }

        /** The cancel button of the delete prompt: reports the cancel and closes the prompt. */
        @JvmStatic
        fun onDeleteCancel(dialog: DialogInterface?, which: Int) {
            ReportBuilder()
                .eventName("social_quickreply_page_click")
                .refer("voice_delete")
                .extra(null)
                .extra1("4")
                .label(null)
                .actionParam(null)
                .send()
            dialog?.dismiss()
        }
    }
}


private fun onPlayClick(voice: CustomChatVoice?, view: View) {
    // Taps are dropped if they come too fast, or if there is no voice or no URL to play.
    if (TimeUtils2.isClickTooFast()) return
    if (voice == null) return
    if (voice.url.isNullOrEmpty()) return

    if (voice.isPlaying) {
        AudioPlayer.getInstance().stopPlay()
    } else {
        // Stops any other clip that is playing before starting this one, so only one plays at a
        // time.
        if (AudioPlayer.getInstance().isPlaying) AudioPlayer.getInstance().stopPlay()
        AudioPlayer.getInstance().startPlay(voice.url, null)
    }
}
