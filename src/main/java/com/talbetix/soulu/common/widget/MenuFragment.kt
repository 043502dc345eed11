/*
 * Shows a bottom-sheet menu with a title and rows of options. The view tree is inflated lazily
 * from BottomMenuBinding, so `onCreateView` returns the same root that `addOption` appends rows
 * to. `onViewCreated` fills the title from the "title" argument. The `attached` flag turns true on
 * attach and in `initView`, and false on detach, and `attachCallback` runs on every attach.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.BottomMenuBinding
import com.talbetix.soulu.common.databinding.LayoutOptionBinding
import app.image.DensityUtils

class MenuFragment : BottomSheetDialogFragment() {
    private var attached = false
    var attachCallback : (() -> Unit)? = null

    /**
     * Lazy and shared by `onCreateView` and `addOption`, so rows added before or after the view is
     * created end up in the same root.
     */
    private val binding by lazy {
        BottomMenuBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int {

        return R.style.base_dialog_anim_style
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        attached = true
        // Runs after `super.onAttach`, so the fragment already has its host when the callback
        // fires.
        attachCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return binding.root
    }

    override fun onDetach() {

        super.onDetach()
        attached = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // 初始化视图和数据
        initView()
    }

    private fun initView() {

        DensityUtils.setText(binding.menuText, arguments?.getString("title"))
        attached = true
    }

    fun addOption(@DrawableRes icId: Int?, text: String?, listener: View.OnClickListener) {

        val optionBinding = LayoutOptionBinding.inflate(layoutInflater)
        // Each row goes after the existing children, so options appear below the title in call
        // order, each 60dp high and full width.
        binding.root.addView(
            optionBinding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(60))
        )
        optionBinding.root.setOnClickListener(listener)
        optionBinding.tv.text = text
        // A null `icId` leaves the text without an icon, and the zeros clear the top, end and
        // bottom drawables.
        if (icId != null) {
            optionBinding.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(icId, 0, 0, 0)
        }
    }

}
