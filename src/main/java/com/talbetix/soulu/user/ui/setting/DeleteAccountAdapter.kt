/*
 * Shows a list of strings in one of two row layouts, fixed by reasonMode at construction: reason
 * rows with a radio button and a label, or info rows with a single text view. In reason mode,
 * selectedPosition is the only selection state. A tap or setSelected writes it, and
 * notifyDataSetChanged rebinds every row so that at most one radio is checked. A tap then tells
 * the listener. The RecyclerView overrides and holder getters are wrapped in TraceLog begin/end
 * pairs keyed by name and class path.
 */
package com.talbetix.soulu.user.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import app.trace.TraceLog

/**
 * Adapter for displaying the list of delete account reasons
 * Supports both reason selection mode and information display mode.
 */
class DeleteAccountAdapter(
    val reasons: ArrayList<String>,
    private val reasonMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the checked reason row; -1 matches no position, so nothing is checked until a tap
     * or setSelected.
     */
    var selectedPosition = -1
    /**
     * Null is allowed: taps still move the selection, but no callback runs.
     */
    var listener: OnDeleteAccountSettingReasonSelectedCallback? = null

    /** Told which reason row was tapped, with its holder. */
    interface OnDeleteAccountSettingReasonSelectedCallback {
        fun onReasonSelected(holder: ReasonViewHolder, pos: Int)
    }

    fun setOnReasonSelectedListener(listener: OnDeleteAccountSettingReasonSelectedCallback?) {
        this.listener = listener
    }

    /** Checks the reason at this position; -1 checks none. */
    fun setSelected(position: Int) {
        selectedPosition = position
        // Rebinds every row, because the previously checked row must also clear its radio; a
        // position past the end checks nothing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        TraceLog.beginTrace("getItemCount", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        val result = reasons.size
        TraceLog.endTrace("getItemCount", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        return result
    }

    override fun getItemViewType(position: Int): Int {
        TraceLog.beginTrace("getItemViewType", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        // The type depends only on reasonMode and never on position, so all rows share one layout;
        // onCreateViewHolder maps 1 to reason rows and anything else to info rows.
        val result = if (reasonMode) 1 else 0
        TraceLog.endTrace("getItemViewType", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        return result
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TraceLog.beginTrace("onBindViewHolder", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        if (holder is ReasonViewHolder) {
            holder.tvReason.text = reasons[position]
            // Set on every bind, since a recycled holder keeps the checked state of its previous
            // row.
            holder.rbReason.isChecked = (position == selectedPosition)

            holder.itemView.setOnClickListener {
                // Read at click time rather than captured from position, so it stays correct after
                // rows move; during a pending layout it can be RecyclerView.NO_POSITION (-1),
                // which unchecks every row.
                selectedPosition = holder.adapterPosition
                notifyDataSetChanged()
                // Called after the update, so the listener sees the new state: tapping row 2 sets
                // selectedPosition to 2, rebinds, then calls onReasonSelected(holder, 2).
                listener?.onReasonSelected(holder, selectedPosition)
            }
        } else if (holder is DeleteAccountViewHolder) {
            // Uses ?. because textView stays null if the info layout has no account_vector_info
            // view.
            holder.textView?.text = reasons[position]
        }
        TraceLog.endTrace("onBindViewHolder", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        val result = if (viewType == 1) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_delete_account_reason, parent, false)
            ReasonViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_delete_account_info, parent, false)
            DeleteAccountViewHolder(v).apply {
                textView = v.findViewById<TextView>(R.id.account_vector_info)
            }
        }
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter")
        return result
    }

    /**
     * ViewHolder for reason item
     */
    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbReason: RadioButton = itemView.findViewById(R.id.rb_reason)
            get() {
                TraceLog.beginTrace("getRbReason", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter\$ReasonViewHolder")
                val result = field
                TraceLog.endTrace("getRbReason", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter\$ReasonViewHolder")
                return result
            }
        val tvReason: TextView = itemView.findViewById(R.id.tv_reason)
            get() {
                TraceLog.beginTrace("getTvReason", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter\$ReasonViewHolder")
                val result = field
                TraceLog.endTrace("getTvReason", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter\$ReasonViewHolder")
                return result
            }
    }

    /**
     * ViewHolder for account info item
     */
    inner class DeleteAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = null
            get() {
                TraceLog.beginTrace("getTextView", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter\$DeleteAccountViewHolder")
                val result = field
                TraceLog.endTrace("getTextView", "com/talbetix/soulu/user/ui/setting/DeleteAccountAdapter\$DeleteAccountViewHolder")
                return result
            }
    }
}
