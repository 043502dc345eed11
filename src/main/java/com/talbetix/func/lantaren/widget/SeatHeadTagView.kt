/*
 * Holds a single text label. The constructor adds the lazily inflated root, and setText overwrites
 * the label each time it is called.
 */
package com.talbetix.func.lantaren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talbetix.func.lantaren.databinding.LayoutSeatTagBinding

/**
 * 粉色标签 麦上人头像上的 作图标
 */
class SeatHeadTagView : LinearLayout {
    /**
     * Inflated without attaching, which is why the constructor calls addView on the root.
     */
    val binding: LayoutSeatTagBinding by lazy {
        LayoutSeatTagBinding.inflate(LayoutInflater.from(context), this, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    fun setText(msg: String) {
        binding.tagText.text = msg
    }
}
