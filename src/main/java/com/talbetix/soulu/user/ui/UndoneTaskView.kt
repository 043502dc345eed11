/*
 * Compound view that inflates a task row layout into itself and exposes a name and an icon URL,
 * each pushed to its child view as soon as it is assigned. Only the XML constructor with
 * attributes exists.
 */
package com.talbetix.soulu.user.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ViewUndoneTaskBinding
import imageloader.load

class UndoneTaskView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        // Inflates into this view, so binding can later bind to this.
        View.inflate(context, R.layout.view_undone_task, this)
        setBackgroundResource(R.drawable.bg_task_edit_profile)
    }

    var name: String? = null
        set(value) {
            field = value
            binding.textView.text = value
        }

    var icon: String? = null
        set(value) {
            field = value
            // A null icon hides the image view, but load is still called with null.
            binding.ivIcon.isVisible = field != null
            binding.ivIcon.load(value)
        }

    /**
     * Lazy, so it binds only on first use, which comes after init has inflated the children.
     */
    private val binding: ViewUndoneTaskBinding by lazy { ViewUndoneTaskBinding.bind(this) }
}
