package com.talbetix.soulu.common.widget.rvs

import android.view.ViewGroup

/** Makes the rows of a [SweetSimpleRecyclerView]; it needs a no-argument constructor. */
interface SweetSimpleDelegate {
    fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder
}
