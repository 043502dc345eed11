/*
 * Supplies an optional one-row text header whose item count is 1 or 0, depending on headerVisible.
 * setShow changes that flag and reports an insert or a removal at position 0, so the list stays in
 * step with getItemCount. Binding applies the fixed text, a pixel text size and equal start and
 * end margins.
 */
package com.talbetix.soulu.user.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.user.databinding.HeaderItemTextBinding

class TextHeaderAdapter(
    val text: String?,
    val textSize: Int,
    val marginHorizontalPx: Int
) :
    RecyclerView.Adapter<TextHeaderAdapter.ViewHolder>() {

    /**
     * Assigning this directly changes getItemCount without notifying the list. setShow does both
     * together.
     */
    var headerVisible: Boolean = false

    /** Shows or hides the header row and notifies the list. */
    fun setShow(show: Boolean) {
        // Without this check, calling setShow(true) twice would report a second insert while the
        // count stays at 1, and the list's bookkeeping would no longer match.
        if (headerVisible == show) return
        headerVisible = show
        if (show) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int {
        return if (headerVisible) 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tv.apply {
            this.text = this@TextHeaderAdapter.text
            // textSize is applied as raw pixels, not scaled units.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextHeaderAdapter.textSize.toFloat())
            // The cast needs tv's parent to be a ConstraintLayout. Assigning the params back makes
            // the new margins take effect.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            val marginPx = marginHorizontalPx
            layoutParams.marginStart = marginPx
            layoutParams.marginEnd = marginPx
            this.layoutParams = layoutParams
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HeaderItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(val binding: HeaderItemTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Empty listener keeps the header clickable so clicks are consumed here
            itemView.setOnClickListener {
            }
        }
    }
}
