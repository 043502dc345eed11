/*
 * Presents a dialog window that fills the screen, has a transparent background and shows at most
 * one of three guide pages, step1, step2 or step3, at a time. The view binding is inflated lazily
 * through the traced binding getter, so onCreateView creates it and every later access reuses it.
 * onViewCreated then sizes the window, wires the close button to dismiss, and shows the page for
 * currentStep, which starts at 1.
 */
package com.talbetix.soulu.calvofen.game

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialogFragment

import app.trace.TraceLog

import com.talbetix.soulu.calvofen.databinding.DialogGiftGameUserGuideBinding

class GiftGameUserGuideDialogFragment : AppCompatDialogFragment() {
    /**
     * Read only through the binding getter; the first read inflates the layout with the fragment's
     * layoutInflater.
     */
    val bindingLazy = lazy { DialogGiftGameUserGuideBinding.inflate(layoutInflater) }
    /**
     * The page shown by onViewCreated. A value outside 1..3 leaves every page hidden.
     */
    var currentStep = 1
    val totalSteps = 3

    /**
     * Every access is traced, including the cheap reads after the first inflation.
     */
    val binding: DialogGiftGameUserGuideBinding
        get() {
            TraceLog.beginTrace(
                "getBinding",
                "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
            )
            val value = bindingLazy.value
            TraceLog.endTrace(
                "getBinding",
                "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
            )
            return value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TraceLog.beginTrace(
            "onCreateView",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        val res = binding.root
        TraceLog.endTrace(
            "onCreateView",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        return res
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace(
            "onViewCreated",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        super.onViewCreated(view, savedInstanceState)

        // dialog can be null, for example when the fragment is not shown as a dialog; initWindow
        // takes a nullable receiver, so it then does nothing.
        dialog.initWindow()

        setupViews()
        showStep(currentStep)
        TraceLog.endTrace(
            "onViewCreated",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
    }

    // Transparent, full-screen window with centered content
    private fun Dialog?.initWindow() {
        TraceLog.beginTrace(
            "initWindow",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        this?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Assigning the modified params back through the attributes setter applies the new
            // width and height to the window.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.CENTER)
        }
        TraceLog.endTrace(
            "initWindow",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
    }

    private fun setupViews() {
        TraceLog.beginTrace(
            "setupViews",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        TraceLog.endTrace(
            "setupViews",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
    }

    fun showStep(step: Int) {
        TraceLog.beginTrace(
            "showStep",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )

        // All pages are hidden first, so moving from one step to another never leaves the previous
        // page visible.
        binding.step1.visibility = View.GONE
        binding.step2.visibility = View.GONE
        binding.step3.visibility = View.GONE

        // For example, step 2 maps to step2, which alone becomes visible; step 0 or 4 maps to
        // null, which leaves all three hidden.
        val currentView: View? = when (step) {
            1 -> binding.step1
            2 -> binding.step2
            3 -> binding.step3
            else -> null
        }
        currentView?.visibility = View.VISIBLE
        TraceLog.endTrace(
            "showStep",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
    }

    /**
     * Uses the same step-to-view mapping as showStep but does not change visibility; it returns
     * null outside 1..3.
     */
    fun getCurrentStepView(step: Int): View? {
        TraceLog.beginTrace(
            "getCurrentStepView",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        val layout = when (step) {
            1 -> binding.step1
            2 -> binding.step2
            3 -> binding.step3
            else -> null
        }
        TraceLog.endTrace(
            "getCurrentStepView",
            "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment"
        )
        return layout
    }

    companion object {
        /**
         * JvmStatic lets Java callers write GiftGameUserGuideDialogFragment.newInstance() without
         * the Companion qualifier; no arguments bundle is set.
         */
        @JvmStatic
        fun newInstance() = GiftGameUserGuideDialogFragment()
    }
}
