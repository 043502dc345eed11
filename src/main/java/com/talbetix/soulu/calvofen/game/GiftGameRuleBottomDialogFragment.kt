/*
 * Shows a bottom sheet dialog whose content is one inflated rule layout with a close button. The
 * binding is created lazily from the fragment's layoutInflater on first access in onCreateView and
 * reused in onViewCreated, so both work on the same view tree. The close button dismisses the
 * dialog, and getTheme supplies the style resource used for it.
 */
package com.talbetix.soulu.calvofen.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.trace.TraceLog

import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.databinding.DialogGiftGameRuleBinding

class GiftGameRuleBottomDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * The lazy value is cached for the fragment's lifetime, so a second onCreateView returns the
     * same root view instead of inflating a new one.
     */
    private val binding by lazy { DialogGiftGameRuleBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        // The first read happens here, so inflation takes place inside the getBinding trace pair.
        val binding = binding
        TraceLog.endTrace("getBinding", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        val root = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        super.onViewCreated(view, savedInstanceState)
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        val binding = binding
        TraceLog.endTrace("getBinding", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        // Dismissing from the button is the only close path wired in this class.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
    }

    override fun getTheme(): Int {
        TraceLog.beginTrace("getTheme", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        TraceLog.endTrace("getTheme", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        // A fixed style resource is returned; the dialog takes its theme from it and no other
        // theme logic runs here.
        return R.style.base_dialog_anim_style
    }

}
