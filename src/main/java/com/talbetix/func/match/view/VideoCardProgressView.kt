package com.talbetix.func.match.view

import android.content.Context
import android.util.AttributeSet

/** The video chat's card time left, as a bar. */
class VideoCardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBarView(context, attrs, defStyleAttr)
