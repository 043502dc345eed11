/*
 * A settings entry with an icon, a title and a dot, inflated into itself. A name and a drawable
 * come from XML attributes, and each property setter pushes its value straight into the bound
 * child views.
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
import com.talbetix.soulu.user.databinding.ItemMeSettingIconBinding

class MeSettingIconView : ConstraintLayout {

    /**
     * The binding is lazy so that bind runs only after the constructor's inflate has added the
     * children.
     */
    private val binding by lazy {
        ItemMeSettingIconBinding.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(this.context, R.layout.item_me_setting_icon, this)
        val array = this.context.obtainStyledAttributes(attrs, AttrIds.ATTR_IDS_A, 0, 0)
        this.name = array.getString(1)
        this.icon = array.getDrawable(0);
        array.recycle()
    }

    /**
     * A null drawable hides the image view with GONE.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.ivIcon.visibility = if (field != null) View.VISIBLE else View.GONE
            binding.ivIcon.setImageDrawable(field)
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            // This loads into the same image view but leaves its visibility alone, so a view
            // hidden by a null icon stays hidden.
            ImageLoader.load(binding.ivIcon, field)
        }

    var name: String? = null
        set(value) {
            field = value
            binding.settingTitle.text = name
        }


    var showPoint: Boolean = false
        set(value) {
            field = value
            binding.point.visibility = if (value) View.VISIBLE else View.GONE
        }



}
