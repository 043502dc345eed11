/*
 * Supplies list rows that each pair an editable text field, bound to a ValriLorCusModel, with an
 * icon. onCreateViewHolder inflates the row, and bind stores the model, loads its title into the
 * field and sets up the icon click. A text watcher writes every edit back into the stored model's
 * title and shows a toast once the text reaches 30 characters.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.ItemValriLorCusBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.rvs.SweetSimpleViewHolder
import com.talbetix.soulu.common.widget.rvs.ClickHandler
import com.talbetix.soulu.common.widget.rvs.SweetSimpleDelegate
import app.util.ToastHelper

class CustomizeDelegate : SweetSimpleDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): SweetSimpleViewHolder =
        CustomizeViewHolder(
            ItemValriLorCusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    class CustomizeViewHolder(
        val binding: ItemValriLorCusBinding
    ) : SweetSimpleViewHolder(binding.root) {
        companion object {
            const val defaultType = 0
        }

        var model: ValriLorCusModel? = null

        init {
            // Keeps this holder out of the recycle pool, so each row keeps its own EditText and
            // watcher.
            setIsRecyclable(false)
        }

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Writes into whichever model was bound last; before the first bind the model is
                // null and nothing is stored.
                model?.title = s.toString()
                // At 30 characters or more, the toast shows on every further change, including
                // deletions that still leave 30 or more.
                if (s.toString().length >= 30)
                    // 上限30字
                    ToastHelper.showStringResToast(R.string.pan_max_30)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        override fun bind(position: Int, model: Any?, clickHandler: ClickHandler?) {
            if (model !is ValriLorCusModel) return
            this.model = model
            with(binding) {
                val et = editText
                val ivIcon = imageView
                // Detaches the watcher while the bound title is loaded, so setText does not write
                // back into the model or show the limit toast for a long title.
                et.removeTextChangedListener(textWatcher)
                et.setText(model.title)
                et.addTextChangedListener(textWatcher)
                // With three or fewer items the icon stays visible but its click does nothing.
                // With four, a click forwards this position and model to clickHandler.
                if (adapter.data.size <= 3) {
                    ivIcon.setImageResource(R.drawable.ic_lucky_pan_delete)
                    ivIcon.setOnClickListener { }
                } else {
                    ivIcon.setImageResource(R.drawable.ic_lucky_pan_delete)
                    ivIcon.setOnClickListener {
                        clickHandler?.onClick(it, position, model)
                    }
                }
            }
        }
    }
}
