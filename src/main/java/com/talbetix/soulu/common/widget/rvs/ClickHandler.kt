package com.talbetix.soulu.common.widget.rvs

import android.view.View

/** A click on a row of a [SweetSimpleRecyclerView]: the view, the row and its item. */
fun interface ClickHandler {
    fun onClick(view: View, position: Int, item: Any?)
}
