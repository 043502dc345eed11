package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet

/** A [FlowLayout] of one line: children that don't fit on it are not shown. */
open class SingleFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {
    init {
        maxLines = 1
    }
}
