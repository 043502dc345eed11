package com.talbetix.ui_component.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls sideways when it is too long, whether or not it has the focus.
 */
open class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var marqueeRunning = false

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        setHorizontallyScrolling(true)
    }

    /** Starts scrolling the text (when it is longer than the view). */
    public override fun startMarquee() {
        marqueeRunning = true
        super.startMarquee()
    }

    /** Stops scrolling; the text is cut at the end instead. */
    public override fun stopMarquee() {
        marqueeRunning = false
        super.stopMarquee()
    }

    // Reported as focused so the marquee runs without the view holding the focus.
    override fun isFocused(): Boolean = marqueeRunning || super.isFocused()
}
