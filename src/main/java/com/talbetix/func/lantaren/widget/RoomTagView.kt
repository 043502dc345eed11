/*
 * Shows one text tag. The constructor attaches the lazily inflated root, and setData replaces its
 * text, with null accepted.
 */
package com.talbetix.func.lantaren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talbetix.func.lantaren.databinding.RoomTagViewBinding

class RoomTagView : FrameLayout {
    /**
     * Inflated with attachToParent false, so the constructor must add the root itself.
     */
    val binding: RoomTagViewBinding by lazy {
        RoomTagViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    fun setData(tag: String?) {
        binding.tagText.text = tag
    }
}
