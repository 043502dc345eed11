/*
 * A bottom sheet menu whose content is BottomMenu2Binding, inflated once on first use of binding.
 * Callers append rows with addOption, each row being its own inflated LayoutOption2Binding with an
 * icon, a label and a click listener. Both binding and addOption use the fragment's
 * layoutInflater, which needs the fragment to be attached to a host. onAttachListener is invoked
 * right after attach, giving callers a point where options can be added.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.ui.misc.LambdaAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.BottomMenu2Binding
import com.talbetix.soulu.common.databinding.LayoutOption2Binding
import kotlin.lazy as fastLazy
import app.image.DensityUtils
import app.trace.TraceLog

class Menu2Fragment : BottomSheetDialogFragment() {

    /**
     * Inflated with a null parent and reused, so onCreateView hands back the same root and any
     * rows added earlier.
     */
    val binding by fastLazy { BottomMenu2Binding.inflate(layoutInflater, null, false,) }

    override fun getTheme(): Int {
        TraceLog.beginTrace("getTheme", "com/haflla/soulu/common/widget/Menu2Fragment")
        TraceLog.endTrace("getTheme", "com/haflla/soulu/common/widget/Menu2Fragment")
        return R.style.base_dialog_anim_style
    }

    private var attached = false

    /**
     * Called after super.onAttach, once the fragment has a host and layoutInflater can be used.
     */
    var onAttachListener: LambdaAction<*>? = null

    override fun onAttach(context: Context) {
        TraceLog.beginTrace("onAttach", "com/haflla/soulu/common/widget/Menu2Fragment")
        super.onAttach(context)
        attached = true
        onAttachListener?.invoke()
        TraceLog.endTrace("onAttach", "com/haflla/soulu/common/widget/Menu2Fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/haflla/soulu/common/widget/Menu2Fragment")
        val root = binding.root
        TraceLog.endTrace("onCreateView", "com/haflla/soulu/common/widget/Menu2Fragment")
        return root
    }

    override fun onDetach() {
        TraceLog.beginTrace("onDetach", "com/haflla/soulu/common/widget/Menu2Fragment")
        super.onDetach()
        attached = false
        TraceLog.endTrace("onDetach", "com/haflla/soulu/common/widget/Menu2Fragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/haflla/soulu/common/widget/Menu2Fragment")
        super.onViewCreated(view, savedInstanceState)
        TraceLog.beginTrace("initView", "com/haflla/soulu/common/widget/Menu2Fragment")

        // The title text comes from the "title" argument, passed to DensityUtils.setTextOrGone.
        DensityUtils.setTextOrGone(binding.title, arguments?.getString("title"))
        attached = true
        // This item only closes the sheet.
        binding.secondItemText.setOnClickListener {
            dismiss()
        }

        TraceLog.endTrace("initView", "com/haflla/soulu/common/widget/Menu2Fragment")
        TraceLog.endTrace("onViewCreated", "com/haflla/soulu/common/widget/Menu2Fragment")
    }

    /**
     * Each call appends one row at a fixed height of 60dp to menuContainer, in call order. The
     * whole row gets the listener, which is not wrapped with dismiss. A null icon hides the image
     * view.
     */
    fun addOption(@DrawableRes icon: Int?, text: String?, onClickListener: View.OnClickListener) {
        TraceLog.beginTrace("addOption", "com/haflla/soulu/common/widget/Menu2Fragment")
        // binding.root is passed only as the parent for inflation, with attachToRoot false. The
        // row is then added to menuContainer with explicit params.
        val optionItem = LayoutOption2Binding.inflate(layoutInflater, binding.root, false)
        binding.menuContainer.addView(
            optionItem.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(60)
            )
        )

        optionItem.root.setOnClickListener(onClickListener)

        if (icon != null) {
            optionItem.ivIcon.setImageResource(icon)
        }
        else {
            optionItem.ivIcon.visibility = View.GONE
        }

        optionItem.tv.text = text

        TraceLog.endTrace("addOption", "com/haflla/soulu/common/widget/Menu2Fragment")
    }
}
