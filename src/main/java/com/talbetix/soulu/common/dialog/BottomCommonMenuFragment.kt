package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.delegate.DelegateLambda
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.databinding.FragmentCommonBottomMenuBinding

/**
 * A bottom sheet with a title (argument "title") and a list of menu rows. Rows can be added once
 * the view is made: callers check [isReady], or leave [pendingAction] to run then.
 */
class BottomCommonMenuFragment : BaseBottomSheetDialogFragment() {

    private val binding by lazy { DelegateLambda(this, 9).invoke() as FragmentCommonBottomMenuBinding }

    /** Whether the view is made, so rows can be added. */
    var isReady = false
        private set

    /** Runs once the view is made. */
    var pendingAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.menuText.text = arguments?.getString("title").orEmpty()
        isReady = true
        pendingAction?.let {
            pendingAction = null
            it.invoke()
        }
    }

    /**
     * Adds a row with [icon] and [text]. A click runs [listener]; with [dismissOnClick] the sheet
     * closes first. [showDivider] draws a line above the row.
     */
    fun addMenuItem(
        @DrawableRes icon: Int,
        text: String?,
        showDivider: Boolean = true,
        dismissOnClick: Boolean = false,
        listener: View.OnClickListener?
    ) {
        val root = binding.root as LinearLayout
        val density = resources.displayMetrics.density
        if (showDivider) {
            root.addView(View(requireContext()).apply { setBackgroundColor(0x1F000000) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, density.toInt().coerceAtLeast(1)))
        }
        val row = TextView(requireContext()).apply {
            this.text = text
            gravity = Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            if (icon != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            compoundDrawablePadding = (12 * density).toInt()
            val pad = (16 * density).toInt()
            setPadding(pad, pad, pad, pad)
            setOnClickListener { v ->
                if (dismissOnClick) dismissAllowingStateLoss()
                listener?.onClick(v)
            }
        }
        root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?): BottomCommonMenuFragment = BottomCommonMenuFragment().apply {
            arguments = Bundle().apply { putString("title", title ?: "") }
        }

        /** [addMenuItem] with the default divider and click settings. */
        @JvmStatic
        fun addItem(dialog: BottomCommonMenuFragment, @DrawableRes icon: Int, text: String?, listener: View.OnClickListener?, mask: Int) {
            dialog.addMenuItem(icon, text, listener = listener)
        }
    }
}
