/*
 * A settings row inflated into itself that reads a title, an icon and a text color from XML and
 * wires a text switcher to TextViewFactory. The name goes to a gradient text, while the XML color
 * and desc target the separate settingTitle. descTextSwitcher routes its text through the switcher
 * instead.
 */
package com.talbetix.soulu.user.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AttrIds
import app.util.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemMeSettingBinding
import app.user.handlers.TextViewFactory

class MeSettingView : ConstraintLayout {

    val binding by lazy { ItemMeSettingBinding.bind(this) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(this.context, R.layout.item_me_setting, this)
        // The indexes follow the order of AttrIds.ATTR_IDS_B: 2 for name, 1 for icon and 0 for
        // color.
        val array = this.context.obtainStyledAttributes(attrs, AttrIds.ATTR_IDS_B, 0, 0)
        this.name = array.getString(2)
        this.icon = array.getDrawable(1)
        // This falls back to color_99 when the attribute is not set.
        val color = array.getColor(0,
            resources.getColor(R.color.color_99))
        binding.settingTitle.setTextColor(color)
        array.recycle()
        // The switcher has to get its factory before the descTextSwitcher setter first calls
        // setText.
        binding.settingSwitcher.setFactory(TextViewFactory(this))
    }

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.ivIcon.visibility = if (field != null) View.VISIBLE else View.GONE
            binding.ivIcon.setImageDrawable(field)
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            ImageLoader.load(binding.ivIcon, field)
        }

    var name: String? = null
        set(value) {
            field = value
            binding.settingGradientText.text = name
        }

    var desc: String? = null
        set(value) {
            field = value
            // Any assignment, null included, shows settingTitle and hides settingValue.
            binding.settingTitle.visibility = View.VISIBLE
            binding.settingValue.visibility = View.GONE
            binding.settingTitle.text = value
        }

    var descTextSwitcher: String? = null
        set(value) {
            field = value
            binding.settingSwitcher.setText(field)
        }

    var descTextColor: Int? = null
        set(value) {
            field = value
            // A null value leaves the current title color as it is.
            value?.run { binding.settingTitle.setTextColor(this) }
        }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
    }
}
