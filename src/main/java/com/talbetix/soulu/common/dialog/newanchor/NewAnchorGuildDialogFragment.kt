/*
 * Builds a full-screen, untitled dialog for the new-anchor join-guild task. It shows the
 * certification and guild task diamond rewards and lists guilds from
 * NewGaldaVexManager.searchGuild. Tapping a guild opens its profile and dismisses the dialog. The
 * list first loads with a null search argument; typing waits for a pause via handler and
 * pendingRunnable, and clearing the box reloads the null search. Both searches run in scope and
 * write to binding, so onDestroyView removes the pending runnable and cancels scope's children
 * before clearing _binding, then releases DialogQueue when releaseOnDestroy is set.
 */
package com.talbetix.soulu.common.dialog.newanchor

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import app.dialog.queue.DialogQueue

import androidx.fragment.app.FragmentManager
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.databinding.DialogNewAnchorGuildBinding
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder

import galdavex.NewGaldaVexManager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 新人任务 - 加入公会 弹窗
 */
class NewAnchorGuildDialogFragment : BaseAppCompatDialogFragment() {

    private var _binding: DialogNewAnchorGuildBinding? = null
    /**
     * Throws if read before onCreateDialog inflates the views or after onDestroyView clears them,
     * so any caller must stay within that window.
     */
    val binding get() = _binding!!

    /**
     * Tapping a row hands that guild to navigateToEnterRoom, which opens its profile and closes
     * this dialog.
     */
    val adapter = GuildListAdapter { guild -> navigateToEnterRoom(guild) }

    /**
     * Holds the last scheduled search so the next keystroke or onDestroyView can remove it from
     * handler.
     */
    var pendingRunnable: Runnable? = null
    var releaseOnDestroy: Boolean = false

    /** Set when the dialog queue opened this dialog; the queue is reset when it closes. */
    var fromDialogQueue: Boolean
        get() = releaseOnDestroy
        set(value) {
            // Writes releaseOnDestroy; both names read and write one flag.
            releaseOnDestroy = value
        }

    val handler = Handler(Looper.getMainLooper())

    val scope = MainScope()

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        _binding = DialogNewAnchorGuildBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)

        // A missing task counts as 0 diamonds in the titles and in the progress bar.
        val certReward = NewGaldaVexManager.certTask()?.rewardDiamond ?: 0
        val guildReward = NewGaldaVexManager.guildTask()?.rewardDiamond ?: 0
        val totalDollar = NewGaldaVexManager.getTotalRewardDollar()
        binding.tvObtainedTitle.text = getString(R.string.new_anchor_guide_reward, certReward.toString())
        binding.tvNextTaskLabel.text = getString(R.string.new_anchor_guide_next_task_join_agency)
        binding.tvRewardDesc.text = getString(R.string.new_anchor_guide_reward_n_diamondsdiamond, guildReward.toString())
        binding.rewardProgress.setProgress(2, totalDollar, listOf(certReward, guildReward))

        binding.rvGuildList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGuildList.adapter = adapter

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        setupSearch()
        loadRecommendList()

        // Sent from onCreateDialog, so each creation of the dialog reports one show event.
        ReportBuilder()
            .eventName("task_popup_show")
            .itemId(NewGaldaVexManager.getGuildTaskId().toString())
            .extra("new_anchor_joined")
            .send()

        return dialog
    }

    private fun setupSearch() {
        binding.etSearch.doAfterTextChanged { s ->
            val keyword = s?.toString()?.trim() ?: ""
            if (keyword.isEmpty()) {
                binding.tvNotFound.visibility = View.GONE
                binding.rvGuildList.visibility = View.VISIBLE
                loadRecommendList()
                return@doAfterTextChanged
            }
            binding.tvNotFound.visibility = View.GONE
            binding.rvGuildList.visibility = View.VISIBLE
            // 输入停止后再搜索，避免每次输入都请求
            pendingRunnable?.let { handler.removeCallbacks(it) }
            pendingRunnable = Runnable {
                scope.launch {
                    // A keyword that isn't a whole number becomes null, the same argument the
                    // recommended list uses.
                    val results = NewGaldaVexManager.searchGuild(keyword.toLongOrNull())
                    // A null result leaves the list and the not-found label as they were.
                    if (results != null) {
                        adapter.submitList(results)
                        binding.tvNotFound.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
                        checkSubmittedStatus(results)
                    }
                }
            }
            handler.postDelayed(pendingRunnable!!, 500)
        }
    }

    fun loadRecommendList() {
        binding.tvNotFound.visibility = View.GONE
        binding.rvGuildList.visibility = View.VISIBLE
        scope.launch {
            val results = NewGaldaVexManager.searchGuild(null)
            if (results != null) {
                adapter.submitList(results)
                checkSubmittedStatus(results)
            }
        }
    }

    private fun checkSubmittedStatus(results: List<GuildSearchResult>) {
        if (results.any { it.hasApplied() }) {
            // Nothing in this class resets the hint, so once it shows the waiting text it keeps it
            // even when later lists have no applied guild.
            binding.etSearch.hint = getString(R.string.new_anchor_guide_submitted_waiting_reply)
        }
    }

    private fun navigateToEnterRoom(guild: GuildSearchResult) {
        // Returns without navigating or dismissing when the fragment has no context.
        val context = context ?: return
        MainRouteCenter.getService()
            .jumpRegimentProfileAct(context, guild.guildId, "", 0)
        dismiss()
    }

    override fun onDestroyView() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        // Only the children are cancelled, so scope stays usable; a search still running stops
        // here, before _binding becomes null.
        scope.coroutineContext.cancelChildren()
        _binding = null
        super.onDestroyView()
        if (releaseOnDestroy) DialogQueue.dismiss()
    }

    companion object {
        /** The dialog's views, for its search job. */
        @JvmStatic
        fun getBindingFrom(fragment: NewAnchorGuildDialogFragment): DialogNewAnchorGuildBinding = fragment.binding
    }
}
