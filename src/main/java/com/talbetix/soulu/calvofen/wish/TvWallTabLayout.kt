/*
 * Gives each tab of a ViewPager2 a custom view whose indicator image and name label change with
 * selection. The constructor reads colours and a text size from the layout attributes once.
 * initTabView must then be called to build the tabs and register this view as its own selection
 * listener, after which every selection callback goes through showIndicator.
 */
package com.talbetix.soulu.calvofen.wish

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.analytics.TabAndRewardCallback
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.soulu.R
import styleable.Styleables

@SuppressLint("CustomViewStyleable")
class TvWallTabLayout(context: Context, attrs: AttributeSet?) :
    TabLayout(context, attrs, 0), TabLayout.OnTabSelectedListener {
    val indicatorColor: Int
    val tabTextColor: Int
    var tabTextSize: Int = 0
        private set

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // attribute indices into Styleables.TAB_LAYOUT
        context.obtainStyledAttributes(
            attrs, Styleables.TAB_LAYOUT, 0,
            R.style.Widget_Design_TabLayout
        ).apply {
            indicatorColor = getColor(22, DEFAULT_VALUE)
            tabTextColor = getColor(24, DEFAULT_VALUE)
            try {
                // The resource id read at index 23 names a text appearance style, and its text
                // size becomes tabTextSize; if reading it throws, tabTextSize stays 0.
                context.obtainStyledAttributes(
                    getResourceId(23, R.style.TextAppearance_Design_Tab),
                    androidx.appcompat.R.styleable.TextAppearance
                ).apply {
                    tabTextSize = getDimensionPixelSize(
                        androidx.appcompat.R.styleable.TextAppearance_android_textSize, 0
                    )
                }.recycle()
            } catch (e: Exception) {
            }
            recycle()
        }
    }

    /** One tab per page of [viewPager], labelled with [titles] in order. */
    fun initTabView(viewPager: ViewPager2, titles: Array<String>) {
        addOnTabSelectedListener(this)
        TabLayoutMediator(this, viewPager, TabAndRewardCallback(this, titles)).attach()
        // Marks the tab that is already selected after attaching directly, without waiting for a
        // selection callback.
        showIndicator(getTabAt(selectedTabPosition), true)
    }

    /**
     * Reselecting keeps the indicator shown.
     */
    override fun onTabReselected(tab: Tab) {
        showIndicator(tab, true)
    }

    override fun onTabSelected(tab: Tab) {
        showIndicator(tab, true)
    }

    override fun onTabUnselected(tab: Tab) {
        showIndicator(tab, false)
    }

    private fun showIndicator(tab: Tab?, isSelected: Boolean) {
        // Tabs without a custom view are left unchanged.
        if (tab != null && tab.customView != null) {
            tab.customView!!.findViewById<AppCompatImageView>(R.id.iv_indicator)
                .also {
                    it.visibility = if (isSelected) {
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            tab.customView!!.findViewById<TextView>(R.id.tv_name)
                .also { textView ->
                    textView.setTextAppearance(
                        context, if (isSelected) {
                            R.style.tab_text_bold
                        } else {
                            R.style.tab_text_normal
                        }
                    )
                    // Applying the style can change the text size, so the size read in init is set
                    // after it; 0 means none was found, and the style's own size is kept.
                    if (tabTextSize != 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                    }
                }
        }
    }
}
