package com.talbetix.soulu.common.widget.rvs

import android.view.ViewGroup

/** Makes the rows of a [SweetSimpleRecyclerView]; it needs a no-argument constructor. */
abstract class SweetSimpleDelegate {
    abstract fun onCreateViewHolder(parent: ViewGroup): SweetSimpleViewHolder

    fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder = onCreateViewHolder(parent)
}
