/*
 * A TabLayout that styles each tab's custom view by its selection state. A selected or reselected
 * tab shows its iv_indicator and a bold #333333 name. Other tabs hide the indicator and use a
 * normal #999999 name. Both states use 18 dp text.
 */
package com.talbetix.func.lantaren.share.pay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.talbetix.soulu.R

class TorreVikTabLayout(
    context: Context,
    attrs: AttributeSet?
) :
    TabLayout(context, attrs, 0), TabLayout.OnTabSelectedListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onTabReselected(tab: Tab) {
        updateTabState(tab, true)
    }

    override fun onTabSelected(tab: Tab) {
        updateTabState(tab, true)
    }

    override fun onTabUnselected(tab: Tab) {
        updateTabState(tab, false)
    }

    fun updateTabState(tab: Tab?, selected: Boolean) {
        // Tabs without a custom view are left alone. Any missing child view is skipped through the
        // safe calls below.
        if (tab == null || tab.customView == null) return
        val indicator = tab.customView?.findViewById<AppCompatImageView>(R.id.iv_indicator)
        indicator?.visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE

        }
        val nameTextView = tab.customView?.findViewById<TextView>(R.id.tv_name)
        if (selected) {
            // The text appearance is applied first, so the size and colour set after it override
            // whatever the style defines.
            nameTextView?.setTextAppearance(context, R.style.tab_home_text_bold)
            nameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            nameTextView?.setTextColor(Color.parseColor("#333333"))
        } else {
            nameTextView?.setTextAppearance(context, R.style.tab_home_text_normal)
            nameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            nameTextView?.setTextColor(Color.parseColor("#999999"))
        }
    }

}
