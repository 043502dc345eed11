package com.talbetix.wallet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The line of the VIP progress bar, behind the level icons; its width is what the level
 * indicator is placed along.
 */
class LineProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
