package com.talbetix.soulu.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tab strip of the rooms page. */
class RoomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs)
