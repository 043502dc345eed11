/*
 * Hosts the voice control: a FrameLayout that adds its inflated layout as its single child. That
 * layout holds an action icon and a circular progress ring. Every constructor calls init, which
 * adds that layout once. setStatus chooses which of the two is visible and which icon is shown.
 * Whenever the icon is shown, the ring is reset to 0. setProgress passes values through to the
 * ring view, which clamps them.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ViewVoiceRecordBinding

class VoiceRecordView : FrameLayout {
    /**
     * Inflated without a parent, so the root is attached only by the addView call in init.
     */
    private val binding: ViewVoiceRecordBinding by lazy {
        ViewVoiceRecordBinding.inflate(
            LayoutInflater.from(context),
        )
    }

    constructor(context: Context) : super(context) {
        init(context)
    }


    private fun init(context: Context) {
        // Each constructor calls init exactly once, so the root is never added twice to one
        // instance.
        addView(binding.root)
    }

    /**
     * [0..100]
     */
    fun setProgress(progress: Int) {
        // Values outside 0..100 are clamped by the ring's own setter.
        binding.circleProgress.progress = progress
    }

    /**
     * A status of 1 shows only the ring; 2 and 4 show the play icon; 3 shows the pause icon; null
     * or any other value shows the record icon.
     */
    fun setStatus(status: Int?) {
        when (status) {
            1 -> {
                binding.icAction.visibility = GONE
                binding.flProgress.visibility = VISIBLE
            }

            2, 4 -> {
                binding.icAction.visibility = VISIBLE
                binding.flProgress.visibility = GONE
                binding.icAction.setImageResource(R.drawable.ic_custom_chat_voice_play)
                // Resetting here means the ring starts empty the next time status 1 shows it,
                // unless setProgress is called first.
                setProgress(0)
            }

            3 -> {
                binding.icAction.visibility = VISIBLE
                binding.flProgress.visibility = GONE
                binding.icAction.setImageResource(R.drawable.ic_custom_chat_voice_pause)
                setProgress(0)
            }

            else -> {
                binding.icAction.visibility = VISIBLE
                binding.flProgress.visibility = GONE

                binding.icAction.setImageResource(R.drawable.ic_custom_chat_voice_record)
                setProgress(0)
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }
}
