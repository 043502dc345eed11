/*
 * Shows the edit dialog's program names as rows built in code; each row is one TextView with a
 * delete drawable at its end, and the list is diffed by the name string itself.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.image.DensityUtils
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter

/**
 * The program names being written in the edit dialog, numbered from 1 like its labels; tapping a
 * row's delete mark hands its name to [onDelete].
 */
class ProgramAdapter(private val onDelete: (String) -> Unit) :
    SimpleAdapter<String>(object : DiffUtil.ItemCallback<String>() {
        /**
         * A name is its own identity, so two equal names count as one item, and an edited name is
         * a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_VERTICAL
            setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(8), DensityUtils.dpToPx(12), DensityUtils.dpToPx(8))
            compoundDrawablePadding = DensityUtils.dpToPx(8)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lab_view_delete, 0)
        }
        return Holder(textView)
    }

    private inner class Holder(private val textView: TextView) : BaseViewHolder<String>(textView) {
        override fun bind(data: String, payloads: MutableList<Any>?) {
            // The number comes from the row's place in the adapter, so the first row reads "1.
            // name".
            textView.text = "${bindingAdapterPosition + 1}. $data"
            // The listener is on the whole row, so a tap anywhere on it hands the name over, not
            // only a tap on the drawable.
            textView.setOnClickListener { onDelete(data) }
        }
    }
}
