/*
 * Shows an incoming request to end a relationship as a full-screen dialog, and lets the user
 * agree, refuse or close it. applyMsg must be set, usually through newInstance, before
 * onCreateDialog runs, because it chooses the layout and fills the avatar, title and reward grid.
 * Agree and refuse each log an event and then pass a request flow to handleResponse, which
 * collects it on the fragment's main-thread scope and dismisses the dialog on success. The
 * isLoading flag is set by handleResponse and cleared on the first result, so the buttons ignore
 * taps while a request runs. onDestroyView cancels the scope.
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
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.utils.ResourceHelper.getStr
import app.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.relation.dialog.RelationUnbindLevelComparator
import app.util.StringCryptoUtil

class RelationUnbindDialogFragment : BaseAppCompatDialogFragment() {

    /**
     * onCreateDialog reads this field; when it is null, the friend layout is used and the views
     * are left unbound.
     */
    var applyMsg: RelationUnbindApplyMsg? = null

    var isLoading = false
    /**
     * SupervisorJob stops one failed collection from cancelling the others, and Main lets the
     * collectors touch views directly.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // relationType 1 picks the CP layout; any other value, including null, picks the friend
        // layout, so 2 shows the friend dialog.
        val layoutRes = if (applyMsg?.relationType == 1) {
            R.layout.dialog_relation_unbind_cp
        } else {
            R.layout.dialog_relation_unbind_friend
        }
        val view = layoutInflater.inflate(layoutRes, null)
        dialog.setContentView(view)

        // The transparent background and match-parent size let the inflated layout draw across the
        // whole window.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        StringCryptoUtil.logReport(
            "socail_relationbreakup_popup_show",
            relation_type = if (applyMsg?.relationType == 1) "CP" else "Friend",
            page = "Breakup_Received",
            id_target = applyMsg?.userId
        )

        bindViews(view)

        return dialog
    }

    private fun bindViews(view: View) {
        val data = applyMsg ?: return
        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        val rvRewards = view.findViewById<RecyclerView>(R.id.rv_rewards)
        val btnAgree = view.findViewById<View>(R.id.btn_agree)
        val btnRefuse = view.findViewById<View>(R.id.btn_refuse)
        val btnClose = view.findViewById<View>(R.id.btn_close)
        val loadingView = view.findViewById<FrameLayout>(R.id.loading_view)

        ImageLoader.loadUrl(ivAvatar, data.userAvatar)

        val title = if (data.relationType == 1) {
            R.string.unbind_request_cp.getStr(data.userName)
        } else {
            R.string.unbind_request_friend.getStr(data.userName)
        }
        tvTitle.text = title

        tvSubtitle.text = R.string.unbind_request_benefit.getStr()

        // A null rewardList gives an empty grid, and otherwise RelationUnbindLevelComparator
        // orders the rewards; with four columns, six rewards fill one row of four and a second row
        // of two.
        val dataList = data.rewardList?.sortedWith(RelationUnbindLevelComparator<com.talbetix.soulu.common.data.relation.RewardItem>()).orEmpty()
        rvRewards.layoutManager = GridLayoutManager(context, 4)
        rvRewards.adapter = RewardListAdapter(dataList, data.relationType)

        // The isLoading check drops repeated taps while an agree or refuse request is still
        // pending.
        btnAgree.setOnClickListener {
            if (!isLoading) {
                agreeUnbind(data, loadingView)
            }
        }
        btnRefuse.setOnClickListener {
            if (!isLoading) {
                rejectUnbind(data, loadingView)
            }
        }
        // Close only dismisses the dialog; it sends no request and logs no event.
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun agreeUnbind(data: RelationUnbindApplyMsg, loadingView: FrameLayout) {
        StringCryptoUtil.logReport(
            "socail_relationbreakup",
            relation_type = if (data.relationType == 1) "CP" else "Friend",
            page = "Breakup_Received",
            id_target = applyMsg?.userId,
            value = "agree"
        )
        // handleResponse collects the flow that req returns and runs this dismiss only on a
        // successful response.
        handleResponse(req {
            RelationUnbindApi.confirmUnbind(UnbindConfirmReq(data.relationType, data.userId))
        }, data, loadingView) {
            dismiss()
        }
    }

    private fun rejectUnbind(data: RelationUnbindApplyMsg, loadingView: FrameLayout) {
        StringCryptoUtil.logReport(
            "socail_relationbreakup",
            relation_type = if (data.relationType == 1) "CP" else "Friend",
            page = "Breakup_Received",
            id_target = applyMsg?.userId,
            value = "disagree"
        )
        handleResponse(req {
            RelationUnbindApi.rejectUnbind(UnbindRejectReq(data.relationType, data.userId))
        }, data, loadingView) {
            dismiss()
        }
    }

    // Shows the loading view while the request runs and hides it once a result arrives.
    private fun handleResponse(
        flow: Flow<Response<Unit?>>,
        data: RelationUnbindApplyMsg,
        loadingView: FrameLayout,
        onSuccess: () -> Unit
    ) {
        // The flag is set before launching, so a tap that arrives before the coroutine starts is
        // already ignored.
        isLoading = true
        loadingView.visibility = View.VISIBLE
        scope.launch {
            // collectLatest drops the handling of an earlier value when a newer one arrives. The
            // flag and the loading view are reset before the response is examined, so a failed
            // request turns the buttons back on and keeps the dialog open with a toast.
            flow.collectLatest {
                isLoading = false
                loadingView.visibility = View.GONE
                it.ok {
                    onSuccess()
                }.fail { code, emsg ->
                    emsg?.toast()
                }
                it.failure {
                    it.message?.toast()
                }
            }
        }
    }

    /** The request has ended: the buttons take taps again. */
    fun resetBindState() {
        isLoading = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops any pending collection, so no callback touches views after they are
        // destroyed.
        scope.cancel()
    }


    companion object {
        @JvmStatic
        fun newInstance(msg: com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg?): RelationUnbindDialogFragment =
            RelationUnbindDialogFragment().apply { applyMsg = msg }
    }
}
