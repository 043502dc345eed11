/*
 * Copies a RecyclerView's scrolling into a MsgRVHelperViewModel: starting a drag clears
 * isAtBottom, and once scrolling stops the last visible item decides it. Each initRV call adds
 * another listener.
 */
package com.talbetix.func.lantaren.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.ui.room.adapter.MsgListAdapter

class MsgRVScrollListener(
    private val model: MsgRVHelperViewModel
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                model.isAtBottom.value = false
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lm = recyclerView.layoutManager ?: return
                val adapter = recyclerView.adapter ?: return
                // With any other layout manager or adapter, stopping leaves both flags unchanged.
                if (lm is LinearLayoutManager && adapter is MsgListAdapter) {
                    // With 20 items and last visible position 19, 19 equals 20 - 1, so the list is
                    // at bottom. An empty list gives -1 (NO_POSITION) against 0 - 1 and also
                    // counts as at bottom.
                    if (lm.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                        model.isAtBottom.value = true
                    } else {
                        model.isAtBottom.value = false
                        // Stopping above the bottom hides the tip; reaching the bottom does not
                        // set it back to true.
                        model.showNewMsgTip.value = false
                    }
                }
            }
        }
    }
}

/** Follows [recyclerView]'s scrolling in this model: whether the list sits at its bottom, and the new-message tip. */
fun MsgRVHelperViewModel.initRV(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(MsgRVScrollListener(this))
}
