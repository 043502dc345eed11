package com.talbetix.soulu.common.dialog.newanchor

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import app.dialog.queue.DialogQueue
import app.handlers.MeSettingsClickListener
import app.ui.click2.ClickRouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogNewAnchorCertBinding
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import galdavex.NewGaldaVexManager

/**
 * New anchor guide, first step: get verified as a real person. Shows the rewards of the guide's
 * steps and leads to the verification page.
 */
class NewAnchorCertDialogFragment : BaseAppCompatDialogFragment() {

    /** Set when the dialog queue opened this dialog; the queue is released when it closes. */
    var fromDialogQueue = false

    private var _binding: DialogNewAnchorCertBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogNewAnchorCertBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)

        val certReward = NewGaldaVexManager.certTask()?.rewardDiamond ?: 0
        val guildReward = NewGaldaVexManager.guildTask()?.rewardDiamond ?: 0
        binding.statusText.text = getString(R.string.new_anchor_guide_reward, certReward.toString())
        binding.progressView.setProgress(1, NewGaldaVexManager.getTotalRewardDollar(), listOf(certReward, guildReward))

        // Tapping outside the card closes it; the button leads to the verification page.
        binding.container.setOnClickListener(ClickRouter(this, 18))
        binding.strokeText.setOnClickListener(MeSettingsClickListener(this))

        ReportBuilder()
            .eventName("task_popup_show")
            .itemId(NewGaldaVexManager.getCertTaskId().toString())
            .extra("new_anchor_verified")
            .send()
        return dialog
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        if (fromDialogQueue) DialogQueue.dismiss()
    }
}
