/*
 * Shows a dialog about the translation limit, driven by the shared data in
 * TranslateLimitViewModel. Creating the fragment calls getData, the view logs the current
 * remaining count, and then a progress button follows each limit value. The button calls getData
 * again, textViewOne closes the dialog, and showSafeWhenLimit decides whether the dialog opens at
 * all.
 */
package com.talbetix.soulu.common.dialog

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.common.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.databinding.TuichatTranslateDialogBinding
import com.talbetix.soulu.common.livedata.TranslateLimitViewModel
import report.logReport

class TranslateDialogFragment : BaseDialogFragment() {

    /**
     * Inflated on first access and then kept, so onCreateView and every later use of binding share
     * one view tree.
     */
    private val bindingLazy = lazy {
        TuichatTranslateDialogBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any view exists, so the observer set up in onViewCreated can receive the
        // result.
        TranslateLimitViewModel.getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing limit is reported as the text "null"
        val remainTimes = TranslateLimitViewModel.limitLiveData().value?.remainTimes.toString()
        logReport(pageNameOrKey = "transl_tip_pop_show", cate2 = remainTimes)
        TranslateLimitViewModel.limitLiveData().observe(this) { limit ->
            binding.progressButton.progress = (limit.remainTimes ?: 0).toFloat()
            binding.progressButton.text =
                if (limit.unlimit == true) getString(R.string.tuichat_translate_button_limited) else ""
            // Only an unlimit of exactly true enables the button; false or null disables it.
            binding.progressButton.isEnabled = limit.unlimit == true
        }
        binding.progressButton.setOnClickListener {
            TranslateLimitViewModel.getData()
        }
        binding.textViewOne.setOnClickListener {
            dismiss()
        }
    }

    val binding: TuichatTranslateDialogBinding
        get() = bindingLazy.value

    fun showSafeWhenLimit(manager: FragmentManager) {
        // When the current value is null, or unlimit is false or null, the dialog is shown with
        // the tag "translate".
        if (TranslateLimitViewModel.limitLiveData().value?.unlimit == true) return
        showSafe(manager, "translate")
    }
}
