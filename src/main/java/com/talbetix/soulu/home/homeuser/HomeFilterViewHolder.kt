package com.talbetix.soulu.home.homeuser

import com.talbetix.soulu.home.databinding.ItemHomeFilterBinding

/**
 * bind, the attach log and exposure reporting do nothing here, so this row shows only what its
 * layout holds and reports nothing.
 */
class HomeFilterViewHolder(
    val binding: ItemHomeFilterBinding,
    refer: String?
) : HomeUserDataListAdapter.BaseViewHolder(binding.root, refer) {
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        itemView.setOnClickListener {

        }
    }

    override fun bind(data: HomeUserData) {

    }

    override fun onViewAttachToWindowLog(position: Int) {

    }

    override fun reportExposure(position: Int) {

    }
}
