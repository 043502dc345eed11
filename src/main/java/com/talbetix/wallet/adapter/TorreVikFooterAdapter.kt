/*
 * Shows at most one share-footer row, toggled with setShowFooter, and a tap on it invokes onClick
 * when one is given.
 */
package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.wallet.databinding.ItemPayShareFooterBinding

class TorreVikFooterAdapter(val onClick: (() -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE = 0
    }

    /**
     * Drives getItemCount, either 0 or 1.
     */
    private var hasFooter = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPayShareFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (hasFooter) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            with(binding) {
                root.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    /**
     * Sends a notification only when the visibility actually changes: removing position 0 when
     * hiding, inserting it when showing. The flag is then stored so that later calls with the same
     * value do nothing.
     */
    fun setShowFooter(show: Boolean) {
        if (hasFooter != show) {
            if (hasFooter && !show) {
                notifyItemRemoved(0)
            } else if (!hasFooter && show) {
                notifyItemInserted(0)
            } else if (hasFooter && show) {
                notifyItemChanged(0)
            }

            hasFooter = show
        }
    }

    inner class ViewHolder(val binding: ItemPayShareFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
