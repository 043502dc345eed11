/*
 * Tab strip that restyles a tab's custom view on selection changes: a selected tab shows its
 * indicator image and white bold text, and an unselected tab hides the indicator and uses grey
 * normal text.
 */
package com.talbetix.func.lantaren.share

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.talbetix.soulu.R

class ShareRoomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : TabLayout(context, attrs, 0), TabLayout.OnTabSelectedListener {
	
	companion object {
		const val DEFAULT_FLAG = 0
	}
	
	/**
	 * Reselecting keeps the selected style rather than toggling it.
	 */
	override fun onTabReselected(tab: Tab) {
		updateTabAppearance(tab, true)
	}
	
	override fun onTabSelected(tab: Tab) {
		updateTabAppearance(tab, true)
	}
	
	override fun onTabUnselected(tab: Tab) {
		updateTabAppearance(tab, false)
	}
	
	fun updateTabAppearance(tab1: Tab?, selected: Boolean) {
		tab1 ?: return
		// Tabs without a custom view keep the default look, since only the `iv_indicator` and
		// `tv_name` children are restyled.
		if (tab1.customView == null) return
		tab1.customView?.findViewById<AppCompatImageView>(R.id.iv_indicator)?.visibility =
			if (selected) View.VISIBLE else View.GONE
		val textView = tab1.customView?.findViewById<TextView>(R.id.tv_name)
		if (selected) {
			// Size is set after the text appearance, so 16 dip overrides any size in the style;
			// both branches use the same size, so only weight and colour differ.
			textView?.setTextAppearance(context, R.style.tab_home_text_bold)
			textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
			textView?.setTextColor(Color.parseColor("#FFFFFF"))
		} else {
			textView?.setTextAppearance(context, R.style.tab_home_text_normal)
			textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
			textView?.setTextColor(Color.parseColor("#999999"))
		}
	}
	
}
