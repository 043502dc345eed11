/*
 * Shows an incoming bind invitation with the inviter's avatar, a title, a subtitle and a grid of
 * rewards, using a CP or friend layout chosen by msg.relationType. msg must be set before the
 * dialog is created. onCreateDialog inflates the layout, and bindViews fills it and wires the
 * agree, refuse and close buttons. Agree and refuse both go through updateBindApply, which uses
 * the loading flag and an overlay to block repeated taps. Its follow-up runs on a main-thread
 * scope that onDestroyView cancels.
 */
package com.talbetix.soulu.common.dialog.relation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.relation.dialog.RelationInviteLevelComparator
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationBindApplyMsg
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.utils.getStr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.talbetix.soulu.common.utils.loadUrl

/**
 * 绑定邀请通用弹窗
 * 自动适配 CP 和朋友关系的布局
 */
class RelationInviteDialogFragment : BaseAppCompatDialogFragment() {

    /**
     * Read only in onCreateDialog; changing it later does not redraw the dialog.
     */
    var msg: RelationBindApplyMsg? = null
    /**
     * Public so other code can read or clear it, as resetBindState does; it is true while a reply
     * is in progress.
     */
    @JvmField
    var loading = false

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val layoutRes = if (msg?.relationType == 1) {
            R.layout.dialog_relation_invite_cp
        } else {
            R.layout.dialog_relation_invite_friend
        }

        val view = layoutInflater.inflate(layoutRes, null)
        dialog.setContentView(view)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        bindViews(view)

        return dialog
    }

    private fun bindViews(view: View) {
        // A null msg leaves the layout unfilled and all three buttons without listeners.
        val msg = msg ?: return

        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        val rvRewards = view.findViewById<RecyclerView>(R.id.rv_rewards)
        val btnAgree = view.findViewById<View>(R.id.btn_agree)
        val btnRefuse = view.findViewById<View>(R.id.btn_refuse)
        val btnClose = view.findViewById<View>(R.id.btn_close)
        val loadingView = view.findViewById<FrameLayout>(R.id.loading_view)

        ivAvatar.loadUrl(msg.userAvatar)

        tvTitle.text = if (msg.relationType == 1) {
            R.string.invite_receive_cp.getStr(msg.userName)
        } else {
            R.string.invite_receive_friend.getStr(msg.userName)
        }

        tvSubtitle.text = if (msg.relationType == 1) {
            R.string.invite_receive_cp_reward.getStr()
        } else {
            R.string.invite_receive_friend_reward.getStr()
        }

        // Rewards are ordered by RelationInviteLevelComparator, and a null list gives an empty
        // grid; with 4 columns, 6 rewards fill two rows of 4 and 2.
        val rewardList = msg.rewardList?.sortedWith(RelationInviteLevelComparator<Any>()) ?: emptyList()
        rvRewards.layoutManager = GridLayoutManager(context, 4)
        // The adapter also gets relationType, the same value that chose the layout.
        rvRewards.adapter = RewardListAdapter(rewardList, msg.relationType)

        btnAgree.setOnClickListener {
            updateBindApply(msg, loadingView, true)
        }

        btnRefuse.setOnClickListener {
            updateBindApply(msg, loadingView, false)
        }

        btnClose.setOnClickListener {
            dismiss()
        }
    }

    // Guards against repeated clicks while the reply is in progress
    private fun updateBindApply(msg: RelationBindApplyMsg, loadingView: FrameLayout, agree: Boolean) {
        // The check and the set both run on the main thread from click listeners, so a second tap
        // while loading is true returns at once.
        if (loading) return
        loading = true
        loadingView.visibility = View.VISIBLE
        // Launched on the main dispatcher, so the view updates and dismiss run on the UI thread;
        // if onDestroyView has already cancelled the scope, the block does not run.
        scope.launch {
            loading = false
            loadingView.visibility = View.GONE
            dismiss()
        }
    }

    /** The reply request has ended: the buttons take taps again. */
    fun resetBindState() {
        loading = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled after the base teardown, which drops any reply block that has not yet run.
        scope.cancel()
    }
}
