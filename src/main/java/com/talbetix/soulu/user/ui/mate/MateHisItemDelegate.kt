/*
 * Builds the rows of the mate history list. The factory inflates one row binding for each view
 * holder, and the holder fills that row from a MateHisModel. The holder accepts Any? and casts it,
 * so a null model gives a blank row.
 */
package com.talbetix.soulu.user.ui.mate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.widget.rv.OnItemClickListener
import app.widget.rv.ViewHolderFactory
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper.getColor
import com.talbetix.soulu.common.utils.ResourceHelper.utc2Local
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import com.talbetix.soulu.user.databinding.UserLayoutItemHisBinding
import app.user.model.MateHisModel

class MateHisItemDelegate : ViewHolderFactory<MateHisModel>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        return MateHisViewHolder(
            UserLayoutItemHisBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Typed with Any?, so a non-null model of any other type than MateHisModel makes the cast
     * below throw ClassCastException.
     */
    class MateHisViewHolder(val binding: UserLayoutItemHisBinding): SweetSimpleViewHolder<Any?>(binding.root) {
        override fun bindData(model: Any?, position: Int, listener: OnItemClickListener?) {
            val item = model as MateHisModel?
            with(binding) {
                // The UTC timestamp is converted to local time; a missing item or timestamp shows
                // empty text.
                textView.text = item?.timestamp?.utc2Local() ?: ""
                // The duration gets an "s" suffix, so 45 shows as "45s".
                textView2.text = if (item == null) "" else "${item.duration}s"
                // 1 marks a good rating, 0 a bad one; anything else leaves the label empty
                if (item?.evaluation == 1) {
                    gradientTextView.setText(R.string.mate_good)
                    gradientTextView.setTextEnable()
                } else if (item?.evaluation == 0) {
                    gradientTextView.setText(R.string.mate_bad)
                    // A bad rating is drawn in color_33 through setTextUnable.
                    gradientTextView.setTextUnable(color = getColor(R.color.color_33))
                } else {
                    // Cleared explicitly so that a reused holder does not keep the previous row's
                    // label.
                    gradientTextView.text = ""
                }
            }
        }
    }
}
