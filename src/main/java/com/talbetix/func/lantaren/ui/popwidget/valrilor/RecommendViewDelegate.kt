/*
 * Supplies the row views for a SweetSimpleRecyclerView. onCreateViewHolder inflates the item
 * layout and wraps it in a RecommendViewHolder, whose bind fills the row from a ValriLorRecommend
 * and sends taps to the ClickHandler it is given.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.ItemValriLorDefaultBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorRecommend
import com.talbetix.game.ItemClickListener
import com.talbetix.soulu.common.widget.rvs.SweetSimpleViewHolder
import com.talbetix.soulu.common.widget.rvs.ClickHandler
import com.talbetix.soulu.common.widget.rvs.SweetSimpleDelegate

class RecommendViewDelegate : SweetSimpleDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): SweetSimpleViewHolder {
        // attachToRoot is false because the recycler view adds the row itself, while passing the
        // parent still lets the layout params apply.
        val binding = ItemValriLorDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendViewHolder(binding)
    }


    /** Every row has the one view type, VIEW_TYPE. */
    class RecommendViewHolder(val binding: ItemValriLorDefaultBinding) :
        SweetSimpleViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }

        override fun bind(position: Int, data: Any?, clickAction: ClickHandler?) {
            // Data of any other type leaves the row untouched, so a recycled row keeps its
            // previous title and listener.
            if (data is ValriLorRecommend) {
                binding.rootView.text = data.title
                // A new listener is set on every bind so the position and item it reports match
                // what the row now shows.
                binding.root.setOnClickListener(
                    ItemClickListener(
                        position,
                        data,
                        clickAction
                    )
                )
            }
        }
    }


}
