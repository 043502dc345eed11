/*
 * Presents a bottom sheet whose title comes from the "title" argument. Callers append rows to it
 * through addOption, each row having an icon, a text and a click listener. The binding is lazy, so
 * addOption and onCreateView work on one shared view tree. attached is set true in onAttach and
 * again in initView, and false in onDetach. attachCallback runs at the end of each onAttach, after
 * attached has turned true.
 */
package com.talbetix.soulu.user.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.FragmentBottomMenuBinding
import com.talbetix.soulu.user.databinding.LayoutPhotoOptionBinding
import kotlin.lazy
import com.talbetix.soulu.common.utils.dpToPx
import app.trace.TraceLog

class BottomMenuFragment : BottomSheetDialogFragment() {
    /**
     * Lazy, so rows added through addOption and the view returned by onCreateView belong to the
     * same inflated tree.
     */
    private val binding: FragmentBottomMenuBinding by lazy {
        FragmentBottomMenuBinding.inflate(layoutInflater)
    }

    /**
     * True between onAttach and onDetach, and set true again once the view is built.
     */
    var attached = false

    /**
     * Runs on every attach and is never cleared here; null means nothing runs.
     */
    var attachCallback: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        TraceLog.beginTrace("onAttach", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        super.onAttach(context)
        // Set before the callback, so the callback already sees attached as true.
        attached = true
        attachCallback?.invoke()
        TraceLog.endTrace("onAttach", "com/talbetix/soulu/user/ui/BottomMenuFragment")
    }

    override fun onDetach() {
        TraceLog.beginTrace("onDetach", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        super.onDetach()
        attached = false
        TraceLog.endTrace("onDetach", "com/talbetix/soulu/user/ui/BottomMenuFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        val temp = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        return temp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        super.onViewCreated(view, savedInstanceState)
        initView()
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/BottomMenuFragment")
    }


    fun addOption(@DrawableRes icon: Int,text : String?,onClickListener: View.OnClickListener){
        TraceLog.beginTrace("addOption", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        val optionBinding = LayoutPhotoOptionBinding.inflate(layoutInflater)
        // A width of -1 means MATCH_PARENT, and the height is 60 dp converted to pixels. Each call
        // appends at the end, so call order gives on-screen order, and repeated calls add
        // duplicate rows.
        binding.rootView.addView(optionBinding.root, ViewGroup.LayoutParams(-1,60.dpToPx()))
        optionBinding.root.setOnClickListener(onClickListener)
        optionBinding.iv.setImageResource(icon)
        optionBinding.tv.text = text
        TraceLog.endTrace("addOption", "com/talbetix/soulu/user/ui/BottomMenuFragment")
    }


    private fun initView() {
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        // With no arguments or no "title" key this sets null, which leaves the title empty.
        binding.menuText.text = arguments?.getString("title")
        attached = true
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/BottomMenuFragment")
    }

    override fun getTheme(): Int {
        TraceLog.beginTrace("getTheme", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        // Returns a fixed style resource for the sheet's dialog on every call.
        val temp = R.style.base_dialog_anim_style
        TraceLog.endTrace("getTheme", "com/talbetix/soulu/user/ui/BottomMenuFragment")
        return temp
    }
}
