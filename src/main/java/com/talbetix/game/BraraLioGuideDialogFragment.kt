/*
 * Shows a bottom-sheet guide whose text bubble is visible only when the "showBubble" argument is
 * true; when hidden it is INVISIBLE, so it still takes space. Tapping anywhere on the root
 * dismisses it. onDismissCallback, if set, runs after each dismissal, however it was triggered.
 */
package com.talbetix.game

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.game.databinding.BraraLioGuideLayoutBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
class BraraLioGuideDialogFragment: BaseBottomSheetDialogFragment() {

    /**
     * Missing arguments count as false.
     */
    private val showBubbleLazy = lazy {
        arguments?.getBoolean("showBubble") ?: false
    }

    private val bindingLazy = lazy {
        BraraLioGuideLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingLazy.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingLazy.value.textView.visibility = if (showBubbleLazy.value) View.VISIBLE else View.INVISIBLE
        bindingLazy.value.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The callback runs after the base dismissal, once per onDismiss call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }


}
