/*
 * Shows a full-screen, transparent-backed dialog with the combined diamond reward for the new
 * anchor guidance tasks, and sends a show event. All setup happens in onCreateDialog, which
 * inflates the binding, fills the reward and done texts, and makes both buttons dismiss the
 * dialog. The binding lives from onCreateDialog until onDestroyView clears it. When cleanupPending
 * is set, the teardown also calls DialogQueue.dismiss.
 */
package com.talbetix.soulu.common.dialog.newanchor

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import galdavex.NewGaldaVexManager
import app.dialog.queue.DialogQueue
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogNewAnchorRewardBinding
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Final reward dialog showing the total diamond reward when all new anchor
 * guidance tasks are completed.
 */
class NewAnchorRewardDialogFragment : BaseAppCompatDialogFragment() {

    /** When true, [DialogQueue.release] is called in [onDestroyView]. */
    var cleanupPending = false

    private var _binding: DialogNewAnchorRewardBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView, because the backing field is
     * null outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        _binding = DialogNewAnchorRewardBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)

        // Show total diamond reward from all anchor guidance tasks
        val totalReward = (NewGaldaVexManager.certTask()?.rewardDiamond ?: 0) +
            (NewGaldaVexManager.guildTask()?.rewardDiamond ?: 0)
        // Each task's rewardDiamond counts as 0 when its task is null, so a cert reward of 50 and
        // no guild task shows 50.
        binding.tvRewardAmount.text = getString(R.string.new_anchor_guide_n_diamonds_for_you, totalReward.toString())
        binding.tvDoneText.text = getString(R.string.new_anchor_guide_all_new_anchor_tasks_done) +
                "\n" + getString(R.string.new_anchor_guide_chat_to_earn_more_diamonds)

        // Close button
        binding.ivClose.setOnClickListener { dismiss() }

        // "Go" button
        binding.tvGo.setOnClickListener {
            dismiss()
        }

        // Report event
        ReportBuilder().eventName("task_popup_show").extra("new_anchor_final").send()

        return dialog
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        // The flag is read only at teardown, so it must be set before the dialog is destroyed;
        // while it is false, DialogQueue.dismiss is never called from here.
        if (cleanupPending) {
            DialogQueue.dismiss()
        }
    }
}
