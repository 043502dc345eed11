package com.talbetix.ui_component.decoration

import android.view.View

/** Tells a [PowerfulStickyDecoration] the group of each list position and the view of its header. */
interface ViewLookup {
    /** The group [position] belongs to; null for a position with no group. */
    fun getGroupName(position: Int): String?

    /** The header view of the group of [position]. */
    fun getGroupView(position: Int): View
}
