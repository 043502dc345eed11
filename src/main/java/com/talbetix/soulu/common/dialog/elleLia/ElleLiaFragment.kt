/*
 * A bottom sheet for three status settings: chat, privacy and invisible. It is backed by a view
 * model shared with the host activity. Each row's tap goes through checkSvip. That either calls
 * setSpecificMode on the view model or, when the config does not allow the change, uses
 * showVipDialog to send that type's link from the config to the UI bus. Tapping the header or the
 * icon closes the sheet, and each view creation sends a show event to reporting.
 */
package com.talbetix.soulu.common.dialog.elleLia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.binding.DelegateInitializer
import app.binding.LazyDelegateInvoker
import app.ui.click.DispatchCallback
import app.ellelia.InitViewCoroutine
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.BottomDialogElleLiaBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.launch

class ElleLiaFragment : BottomSheetDialogFragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * sheet.
     */
    val viewModelLazy = activityViewModels<ElleLiaSettingViewModel>(factoryProducer = { DelegateInitializer(5).invoke() as androidx.lifecycle.ViewModelProvider.Factory })
    val bindingLazy = lazy(LazyDelegateInvoker<BottomDialogElleLiaBinding>(this, 14))
    var customDialog: CustomViewDialog? = null

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    companion object {
        fun newInstance(): ElleLiaFragment = ElleLiaFragment().apply {
            arguments = Bundle().apply { putString("title", null) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding comes from bindingLazy on first access, so the inflater and container passed
        // in are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner) { DispatchCallback(this, 7).invoke(it) }

        lifecycleScope.launch(block = InitViewCoroutine(this, null))

        viewModel.configLiveData.observe(viewLifecycleOwner) { data -> }
        binding.headerLayout.setOnClickListener { dismiss() }
        binding.chatLayout.setOnClickListener {
            checkSvip("chat", viewModel.configLiveData.value?.canModifyChatStatus != 1) {
                viewModel.setSpecificMode("chat")
            }
        }
        binding.privacyLayout.setOnClickListener {
            checkSvip("privacy", viewModel.configLiveData.value?.canModifyPrivacyStatus != 1) {
                viewModel.setSpecificMode("privacy")
            }
        }
        binding.invisibleLayout.setOnClickListener {
            checkSvip("invisible", viewModel.configLiveData.value?.canModifyInvisibleStatus != 1) {
                viewModel.setSpecificMode("invisible")
            }
        }
        binding.iconView.setOnClickListener { dismiss() }

        ReportBuilder().eventName("im_ownerstatus_popup_show").send()
    }

    /**
     * The call sites pass priv as canModify...Status != 1, while canModifyType tests the same
     * field for == 1. For the three known types the test therefore comes down to priv. For
     * example, canModifyChatStatus 1 runs the callback, while 0 or a null config makes priv true
     * and canModifyType false, so the link dialog opens. An unknown type gives canModifyType
     * false, which leaves the choice to priv alone.
     */
    fun checkSvip(type: String, priv: Boolean, callback: () -> Unit) {
        val canModifyType = when (type) {
            "chat" -> viewModel.configLiveData.value?.canModifyChatStatus == 1
            "privacy" -> viewModel.configLiveData.value?.canModifyPrivacyStatus == 1
            "invisible" -> viewModel.configLiveData.value?.canModifyInvisibleStatus == 1
            else -> false
        }
        if (priv && !canModifyType) {
            showVipDialog(type)
        } else {
            callback.invoke()
        }
    }

    val binding: BottomDialogElleLiaBinding get() { return bindingLazy.value }

    val viewModel: ElleLiaSettingViewModel get() { return viewModelLazy.value }

    /**
     * Each known type dispatches its own link from the current config, with null as the first
     * argument. Any other type dispatches nothing.
     */
    fun showVipDialog(type: String) {
        when (type) {
            "chat" -> {
                BaseApplication.AppHolder.fetchUIBus().dispatch(null, viewModel.configLiveData.value?.chatStatusLink)
            }

            "privacy" -> {
                BaseApplication.AppHolder.fetchUIBus().dispatch(null, viewModel.configLiveData.value?.privacyStatusLink)
            }
            "invisible" -> {
                BaseApplication.AppHolder.fetchUIBus().dispatch(null, viewModel.configLiveData.value?.invisibleStatusLink)
            }
        }
    }
}
