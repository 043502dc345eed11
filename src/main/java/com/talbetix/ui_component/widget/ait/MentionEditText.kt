package com.talbetix.ui_component.widget.ait

import android.content.Context
import android.util.AttributeSet

/** The mention field ([com.talbetix.soulu.common.widget.MentionEditText]) as the video chat layouts name it. */
open class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : com.talbetix.soulu.common.widget.MentionEditText(context, attrs, defStyleAttr)
