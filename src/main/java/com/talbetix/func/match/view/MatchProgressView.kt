package com.talbetix.func.match.view

import android.content.Context
import android.util.AttributeSet

/** The progress bar of the match screens (searching and answering time). */
class MatchProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBarView(context, attrs, defStyleAttr)
