/*
 * Shows a result dialog from a serialized JumpGiftInfo passed under the "data" argument, and
 * closes it at once, without the show event, when that argument is absent. onViewCreated loads the
 * gift image URL and the description text. It then wires the title to dispatch a built in-app link
 * and the result image to dispatch the info's own jump link. Each click closes the dialog and logs
 * an event, and on destroy the current task-chain entry, cast to DialogRegistry, is told the
 * dialog is hidden.
 */
package com.talbetix.func.lantaren.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.DialogFragmentSeedResultBinding
import com.talbetix.soulu.common.base.BaseDialogFragment
import app.image.ImageLoader
import app.model2.JumpGiftInfo
import home.popup.DialogRegistry
import app.chain.TaskChain
import util.Analytics
import androidx.core.os.BundleCompat
import app.config.AppConfig
import app.util.LanguageHelper

class NewbieSeedResultDialogFragment : BaseDialogFragment() {

    private val binding by lazy { DialogFragmentSeedResultBinding.inflate(layoutInflater) }

    /**
     * Read once, on first access; null when arguments are absent or hold nothing of that type
     * under "data".
     */
    val resultInfo: JumpGiftInfo? by lazy {
        arguments?.let { BundleCompat.getSerializable(it,
            "data",
            JumpGiftInfo::class.java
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
        // Closes before logging, so "magicbean_gift" is only reported when there is info to show.
        if (resultInfo == null) {
            dismissAllowingStateLoss()
            return
        }
        Analytics.logReport(
            reportName = "magicbean_gift",
        )
    }

    /**
     * Throws if the current task is not a DialogRegistry.
     */
    override fun onDestroy() {
        super.onDestroy()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls pass null to the loader and the text, rather than throwing, when the info is
        // null.
        ImageLoader.loadUrl(binding.bgImage, resultInfo?.giftUrl)
        binding.descText.text = resultInfo?.context

        binding.titleText.setOnClickListener {
            // The link is built from the app's scheme and host, not taken from the info.
            LanguageHelper.getUIBusService()?.dispatch(null, "${AppConfig.scheme}://${AppConfig.getHost()}/gift_wall")
            dismissAllowingStateLoss()
            // This click logs a gift wall event with from_type "1" instead of a click event name.
            Analytics.logReport(
                reportName = "gift_wall_show",
                param = mapOf(
                    "from_type" to "1"
                )
            )
        }
        // 结果图
        binding.resultImage.setOnClickListener {
            // Without a jump link nothing is launched, but the dialog still closes and the click is
            // still logged.
            resultInfo?.jumpUrl?.let {
                LanguageHelper.getUIBusService()?.dispatch(null, it)
            }
            dismissAllowingStateLoss()
            Analytics.logReport(
                reportName = "magicbean_sendgift_click",
            )
        }
    }
}
