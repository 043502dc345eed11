/*
 * Shows a SoundView in a focusable 36dp by 114dp popup that closes on outside touches. The content
 * is measured up front, and the view's scrub listener is a ForwardingSoundListener built from this
 * popup. The starting volume is applied once the view has had a chance to be laid out.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.talbetix.soulu.R
import util.dp

class SoundPopupWindow(
    context: Context,
    val volume: Int,
    /** Told each new volume the user scrubs to. */
    val soundListener: (Int) -> Unit,
) : PopupWindow(
    LayoutInflater
        .from(context)
        .inflate(R.layout.pop_sound, null),
    36.dp, 114.dp, true
) {
    /**
     * Measuring here gives contentView a measured size before the popup is shown.
     */
    init {
        isOutsideTouchable = true
        isSplitTouchEnabled = true
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(contentView.width),
                if (contentView.width == ViewGroup.LayoutParams.WRAP_CONTENT)
                    View.MeasureSpec.UNSPECIFIED
                else
                    View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(contentView.height),
                if (contentView.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                    View.MeasureSpec.UNSPECIFIED
                else
                    View.MeasureSpec.EXACTLY
            )
        )


        val soundView = contentView.findViewById<SoundView>(R.id.sound_view)

        soundView?.onScrubListener = ForwardingSoundListener(this)

        // setVolume derives its position from the view's height, which is zero before layout, so
        // the call is posted instead of being made during construction.
        soundView.post {
            soundView.setVolume(volume)
        }

    }

}
