/*
 * Row view with a label and a checkbox; its properties push their values into the inflated child
 * views.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.attr.AttrIds
import com.talbetix.func.lantaren.databinding.ViewFilterSettingBinding
import com.talbetix.soulu.R

class FilterSettingView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Lazy, so binding happens on first use, which in init comes after View.inflate has added the
     * child views.
     */
    private val binding by lazy { ViewFilterSettingBinding.bind(this) }


    companion object {
        const val defaultValue = 0
    }

    var name: String? = null
        set(value) {
            field = value
            binding.label.text = value
        }

    /**
     * The getter returns the last value set here, not the checkbox's current state.
     */
    var checked: Boolean=false
    set(value) {
        field = value
        binding.checkBox.isChecked = value
    }

    init {
        View.inflate(context, R.layout.view_filter_setting, this)
        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.dividerAttrs,0,0)
        name = attrArray.getString(0)
        attrArray.recycle()
    }


}
