/*
 * Shows a dialog built from a serialized SeedGiftInfo passed under the "data" argument, and closes
 * it at once when that argument is missing. onCreate checks the argument and logs a show event.
 * onViewCreated fills the count text and wires two click targets, one dispatching an in-app link
 * and one navigating by route path, and each closes the dialog and logs its own event. On destroy
 * it tells the current task-chain entry, cast to DialogRegistry, that this dialog is hidden.
 */
package com.talbetix.func.lantaren.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.DialogFragmentSeedBinding
import com.talbetix.soulu.common.base.BaseDialogFragment
import app.model2.SeedGiftInfo
import home.popup.DialogRegistry
import app.chain.TaskChain
import util.Analytics
import router.Router
import androidx.core.os.BundleCompat
import app.config.AppConfig
import app.util.LanguageHelper

class NewbieSeedDialogFragment : BaseDialogFragment() {

    private val binding by lazy { DialogFragmentSeedBinding.inflate(layoutInflater) }

    /**
     * Read once, on first access; null when there are no arguments or nothing of that type under
     * "data".
     */
    private val seedInfo: SeedGiftInfo? by lazy {
        arguments?.let { BundleCompat.getSerializable(it,
            "data",
            SeedGiftInfo::class.java
        ) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no info there is nothing to show, so the dialog closes and the show event is never
        // logged.
        if (seedInfo == null) {
            dismissAllowingStateLoss()
            return
        }
        Analytics.logReport(
            reportName = "magicbean_show",
        )
    }

    /**
     * The cast requires the current task to be a DialogRegistry; any other task type throws here.
     */
    override fun onDestroy() {
        super.onDestroy()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A safe call, so a null info sets null text rather than throwing.
        binding.countText.text = seedInfo?.context

        binding.titleText.setOnClickListener {
            // The link is built from the app's scheme and host, so its target follows AppConfig.
            LanguageHelper.getUIBusService()?.dispatch(null, "${AppConfig.scheme}://${AppConfig.getHost()}/magic_bean")
            dismissAllowingStateLoss()
            Analytics.logReport(
                reportName = "magicbean_rule_click",
            )
        }
        // 幸运豆点击
        binding.seedImage.setOnClickListener {
            // This click opens a route path, unlike the title click, which dispatches a link.
            Router.getInstance().build("/roomSo/RoomActivity").navigation(requireContext())
            dismissAllowingStateLoss()
            Analytics.logReport(
                reportName = "magicbean_wallet_click",
            )
        }
    }
}
