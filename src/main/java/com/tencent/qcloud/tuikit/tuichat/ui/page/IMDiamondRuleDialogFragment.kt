/*
 * Shows a full-screen dialog with a transparent background that lists diamond rules. onViewCreated
 * first sizes the window, then initView attaches the adapter, asks the view model to load, and
 * feeds each list the view model publishes into the adapter. initListener then wires the
 * background, top image, root, OK and close views. The static show creates the dialog only when
 * RemoteConfig.isUserShowState is true for the application context, and it swallows any exception.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.BaseApplication
import app.config.RemoteConfig
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogDiamondRuleBinding
import com.tencent.qcloud.tuikit.tuichat.ui.adapter.IMDiamondRuleAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.IMDiamondDialogViewModel

class IMDiamondRuleDialogFragment : AppCompatDialogFragment() {

    /**
     * Inflated on first access in onCreateView, so every later use refers to that same view tree.
     */
    private val binding by lazy { DialogDiamondRuleBinding.inflate(layoutInflater) }

    private val adapter by lazy { IMDiamondRuleAdapter() }

    /**
     * Scoped to this fragment through viewModels, so it outlives a configuration change together
     * with the fragment.
     */
    private val viewModel by viewModels<IMDiamondDialogViewModel>()

    private fun initListener() {
        binding.viewBg.setOnClickListener(ChatPageClickListener(0))
        binding.ivTop.setOnClickListener(SettingClickListener(0))
        binding.root.setOnClickListener(app.click2.ClickDispatcher(this, 3))
        binding.btnOk.setOnClickListener(app.ui.click2.ClickRouter(this, 5))
        binding.ivClose.setOnClickListener(ViewClickDispatcher(this, 1))
    }

    private fun initView() {
        binding.recycleView.itemAnimator = null
        binding.recycleView.adapter = adapter
        // LiveData gives its current value to an observer when the observer becomes active, so a
        // result set before observe runs is still shown.
        viewModel.loadData()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        viewModel.listLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun initWindow(dialog: Dialog?) {
        // With no dialog or no window there is nothing to size, so it returns.
        val window = dialog?.window ?: return
        val layoutParams = window.attributes
        // MATCH_PARENT in both directions lets the dialog cover the screen, so the layout itself
        // decides where its card sits.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent drawable replaces the default dialog frame, so only the layout's own
        // drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initWindow(dialog)
        initView()
        initListener()
    }

    // Clicks on the background and top image are consumed so they don't dismiss the dialog
    private fun onBackgroundClick(v: View) {}

    private fun onTopImageClick(v: View) {}

    private fun dismissFromRoot(v: View) {
        // dismissAllowingStateLoss still works after the activity has saved its state, where plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun dismissFromOk(v: View) {
        dismissAllowingStateLoss()
    }

    private fun dismissFromClose(v: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        /** The rules list's adapter (the shared lazy initializer's entry). */
        @JvmStatic
        fun createRuleAdapter(): IMDiamondRuleAdapter = IMDiamondRuleAdapter()

        /** The background and top image (the shared click listeners' kind 0): the tap is only consumed. */
        @JvmStatic
        fun onRuleClick(v: View?) {}

        /** The root, OK and close buttons (the shared click listeners' entry): the dialog closes. */
        @JvmStatic
        fun onViewClicked(fragment: IMDiamondRuleDialogFragment, v: View?) {
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun show(manager: FragmentManager) {
            // show commits a fragment transaction, which can throw, for example after state has
            // been saved. Any such exception ends here with no dialog.
            try {
                if (RemoteConfig.isUserShowState(BaseApplication.context)) {
                    // Added with a null tag, so nothing here checks for an instance that is
                    // already showing.
                    IMDiamondRuleDialogFragment().show(manager, null)
                }
            } catch (ignored: Exception) {
                // 兆底 防止崩溃
            }
        }
    }
}
