package com.talbetix.soulu.calvofen.widght

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * The birthday party's cakes on the gift dialog: shows how many cakes have been added, hidden
 * while there are none.
 */
class CakeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var cakeCount = 0
        set(value) {
            field = value
            text = value.toString()
            isVisible = value > 0
        }
}
