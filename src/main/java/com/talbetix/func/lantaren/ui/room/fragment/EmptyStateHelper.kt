package com.talbetix.func.lantaren.ui.room.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows an empty view while a list has nothing to show. A RecyclerView is
 * followed through its adapter; any other container (a scroll view holding labels) through its
 * layout, counting the children of its content.
 */
object EmptyStateHelper {

    fun attachToRecyclerView(list: View, emptyView: View): EmptyStateHelper {
        val update = { setEmpty(emptyView, isEmpty(list)) }
        if (list is RecyclerView) {
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = update()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
            }
            list.adapter?.registerAdapterDataObserver(observer)
        }
        list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
        update()
        return this
    }

    private fun isEmpty(list: View): Boolean = when (list) {
        is RecyclerView -> (list.adapter?.itemCount ?: 0) == 0
        is ViewGroup -> {
            val content = if (list.childCount == 1) list.getChildAt(0) else list
            (content as? ViewGroup)?.childCount == 0
        }
        else -> false
    }

    private fun setEmpty(emptyView: View, empty: Boolean) {
        val state = if (empty) View.VISIBLE else View.GONE
        // The list itself stays visible so that its next layout is still seen.
        if (emptyView.visibility != state) emptyView.post { emptyView.visibility = state }
    }
}
