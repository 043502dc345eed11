/*
 * Supplies at most one row, a numeric edit field, to a RecyclerView, and the row exists only while
 * visible is true. Each view holder gets the click callback and the text-change callback from the
 * constructor. It appends a NumInputFilter to its edit field and attaches a WishTextWatcher that
 * receives onTextChange and this adapter. A partial bind whose payloads include the string
 * "hideKeyboard" closes the soft keyboard for the row. Every method is bracketed by paired
 * TraceLog begin and end calls under this class's path.
 */
package com.talbetix.soulu.calvofen.wish

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import app.gift.wish.WishTextWatcher
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.databinding.LayoutWishListSelectNumItemEditBinding

class EditNumAdapter(
    val clickListener: (() -> Unit)?,
    val onTextChange: (Editable?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var currentText = ""

    /**
     * Drives getItemCount: true yields one row and false yields none. The owner has to notify the
     * adapter after changing it, because nothing here does.
     */
    var visible = false

    override fun getItemCount(): Int {
        TraceLog.beginTrace(
            "getItemCount",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
        val itemCount = if (visible) 1 else 0
        TraceLog.endTrace(
            "getItemCount",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TraceLog.beginTrace(
            "onCreateViewHolder",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
        // attachToParent is false because RecyclerView attaches the item view itself. The parent
        // is still passed so the layout params from the XML are resolved against it.
        val bind = LayoutWishListSelectNumItemEditBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(bind, clickListener, onTextChange)
        TraceLog.endTrace(
            "onCreateViewHolder",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        TraceLog.beginTrace(
            "onBindViewHolder",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
        (holder as ViewHolder).bind(currentText)
        TraceLog.endTrace(
            "onBindViewHolder",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        TraceLog.beginTrace(
            "onBindViewHolder",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
        holder as ViewHolder
        // The base payload overload calls the two-argument onBindViewHolder, so every partial bind
        // still runs bind(currentText) before the payloads are examined.
        super.onBindViewHolder(holder, position, payloads)
        payloads.forEach {
            // The safe cast turns non-String payloads into null, so only an exact "hideKeyboard"
            // string acts. Each copy of it in the list triggers one more hide call.
            if ("hideKeyboard" == (it as? String)) {
                holder.hideKeyboard()
            }
        }
        TraceLog.endTrace(
            "onBindViewHolder",
            "com/talbetix/soulu/calvofen/wish/EditNumAdapter"
        )
    }

    inner class ViewHolder(
        private val binding: LayoutWishListSelectNumItemEditBinding,
        clickListener: (() -> Unit)?,
        onTextChange: (Editable?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole row forwards taps to clickListener. When the listener is null the row is
            // still clickable and the tap is consumed with no effect.
            itemView.setOnClickListener { clickListener?.invoke() }
            binding.editText.run {
                // Copies the field's current filters and adds NumInputFilter at the end, so any
                // filters set in the layout keep running before it.
                filters = filters.toMutableList().apply { add(NumInputFilter()) }.toTypedArray()
                // Added once, in init, so a recycled holder that is bound again does not collect
                // extra watchers.
                addTextChangedListener(WishTextWatcher(onTextChange,this@EditNumAdapter))
            }
        }

        fun bind(text: String) {
            TraceLog.beginTrace(
                "bind",
                "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder"
            )
            TraceLog.endTrace(
                "bind",
                "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder"
            )
        }

        fun hideKeyboard() {
            TraceLog.beginTrace(
                "hideKeyboard",
                "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder"
            )
            // The keyboard is dismissed using the edit field's window token, so the call only has
            // an effect while the field is attached to a window. Flag 0 requests no special hide
            // behaviour.
            val view = binding.editText
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            TraceLog.endTrace(
                "hideKeyboard",
                "com/talbetix/soulu/calvofen/wish/EditNumAdapter\$ViewHolder"
            )
        }


    }

}
