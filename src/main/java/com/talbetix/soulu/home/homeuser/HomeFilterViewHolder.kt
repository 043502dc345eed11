/*
 * Supplies the list row for the filter item. create inflates ItemHomeFilterBinding from the
 * parent's context and hands its root and refer to the base holder of HomeUserDataListAdapter.
 */
package com.talbetix.soulu.home.homeuser

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talbetix.soulu.home.databinding.ItemHomeFilterBinding

class HomeFilterViewHolder(
    val binding: ItemHomeFilterBinding,
    refer: String?
) : HomeUserDataListAdapter.BaseViewHolder(binding.root, refer) {
    companion object {
        /**
         * View type constant 0 that identifies this holder's rows.
         */
        const val VIEW_TYPE = 0

        /**
         * Passing false for attachToRoot leaves adding the inflated view to the RecyclerView,
         * which attaches it itself.
         */
        fun create(parent: ViewGroup, refer: String?): HomeFilterViewHolder = HomeFilterViewHolder(
            ItemHomeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false), refer
        )
    }

    init {
        itemView.setOnClickListener {

        }
    }

    override fun bind(data: HomeUserData) {

    }

    override fun logViewAttachedToWindow(position: Int) {

    }

    override fun reportExposure(position: Int) {

    }
}
