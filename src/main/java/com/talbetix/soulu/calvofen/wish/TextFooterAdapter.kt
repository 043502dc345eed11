/*
 * Shows one optional footer row of text in a RecyclerView. getItemCount returns one while visible
 * is true and zero otherwise. On every bind the row's text view gets the current text, a 12sp size
 * and 16dp start and end margins, so a new value in text appears on the next bind. The size and
 * margin are converted to pixels once, when the adapter is constructed. Each method is bracketed
 * by paired TraceLog calls.
 */
package com.talbetix.soulu.calvofen.wish

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.databinding.LayoutWishFooterItemTextBinding
import app.image.DensityUtils

/**
 * text may be null, in which case the footer's text view shows nothing.
 */
class TextFooterAdapter(var text: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row appears or disappears only after the owner notifies the adapter of the change.
     */
    var visible = false

    /**
     * Already converted to pixels here, which is why bind applies it with COMPLEX_UNIT_PX rather
     * than as sp.
     */
    val textSize = DensityUtils.spToPx(12)
    val marginHorizontalPx = DensityUtils.dpToPx(16)

    override fun getItemCount(): Int {
        TraceLog.beginTrace(
            "getItemCount",
            "com/talbetix/soulu/calvofen/wish/TextFooterAdapter"
        )
        val itemCount = if (visible) 1 else 0
        TraceLog.endTrace(
            "getItemCount",
            "com/talbetix/soulu/calvofen/wish/TextFooterAdapter"
        )
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TraceLog.beginTrace(
            "onCreateViewHolder",
            "com/talbetix/soulu/calvofen/wish/TextFooterAdapter"
        )
        val bind = LayoutWishFooterItemTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ViewHolder(bind)
        TraceLog.endTrace(
            "onCreateViewHolder",
            "com/talbetix/soulu/calvofen/wish/TextFooterAdapter"
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TraceLog.beginTrace(
            "onBindViewHolder",
            "com/talbetix/soulu/calvofen/wish/TextFooterAdapter"
        )
        (holder as ViewHolder).bind()
        TraceLog.endTrace(
            "onBindViewHolder",
            "com/talbetix/soulu/calvofen/wish/TextFooterAdapter"
        )
    }

    inner class ViewHolder(private val binding: LayoutWishFooterItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // An empty listener marks the footer clickable, so taps on it are consumed by the row.
            itemView.setOnClickListener { }
        }

        fun bind() {
            TraceLog.beginTrace(
                "bind",
                "com/talbetix/soulu/calvofen/wish/TextFooterAdapter\$ViewHolder"
            )
            binding.tv.run {
                text = this@TextFooterAdapter.text
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextFooterAdapter.textSize.toFloat())
                // updateLayoutParams casts the existing params, so the text view's parent in the
                // layout must be a ConstraintLayout, or this line throws.
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd=  this@TextFooterAdapter.marginHorizontalPx
                    marginStart = this@TextFooterAdapter.marginHorizontalPx
                }
            }
            TraceLog.endTrace(
                "bind",
                "com/talbetix/soulu/calvofen/wish/TextFooterAdapter\$ViewHolder"
            )
        }

    }

}
