/*
 * A click listener whose kind value picks one of nine actions, with target and payload cast to the
 * types that action expects, so a kind paired with the wrong objects fails with a
 * ClassCastException at click time. The actions spin a daily-task reward wheel, scroll a picker
 * list, forward clicks to adapter callbacks, open phone login after dismissing a dialog, confirm
 * an unblock, and open a user's mini card. Several branches are bracketed by matching TraceLog
 * enter and exit calls, and each exit must stay after all of that branch's work.
 */
package app.ui.click2

import app.router.ServiceRouter
import app.trace.TraceLog
import util.ClickUtils
import app.util.EventDispatcher
import app.util.ResourceHelper
import app.util.ViewHolderUtil
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.lantaren.databinding.BottomDialogSelectPickerBinding
import com.talbetix.func.lantaren.databinding.LayoutItemMicManagerBinding
import com.talbetix.func.lantaren.ui.setting.SelectPickerBottomSheetDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.home.dailytask.ValriLorCardView
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.data.RewardPool
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import com.talbetix.wallet.adapter.AristocracyAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.api.AristocracyDetail
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import app.relation.invite.RelationSentItemModel
import app.ui.UnblockClickListener
import app.vellemex.MultiDismissListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.UserLinkShowDispatchListener
import app.binding.LazyDelegateFunction

/**
 * One instance is built per bound view; kind is fixed for its lifetime, so target and payload must
 * match that kind's branch.
 */
class ClickDispatcher5(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as TaskPanFragment
                val items = payload as ArrayList<*>?
                TraceLog.enter("onViewCreated\$lambda\$4", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
                val panView: ValriLorCardView = fragment.requireBinding().cardView
                // First pool flagged with 1, -1 when none is flagged, 0 without a list
                val position = items?.indexOfFirst { (it as RewardPool).selected == 1 } ?: 0
                val onFinish = LazyDelegateFunction(fragment, 1)
                TraceLog.enter("turnToPos", "com/talbetix/soulu/home/dailytask/ValriLorCardView")
                // When no pool is flagged, the finish action runs at once and the wheel does not
                // move.
                if (position < 0) {
                    onFinish.invoke()
                } else {
                    val size = panView.items?.size ?: 0
                    // A position beyond the wheel's items, or a spin already running, does nothing
                    // here, and onFinish is not called on this path.
                    if (position < size && !panView.turning) {
                        // Set before the animator starts so another click cannot begin an
                        // overlapping turn while this one runs.
                        panView.turning = true
                        val rotation = panView.rotation
                        val full = 360f
                        // Spin four full turns and stop on the slot of the chosen pool
                        val animator = ValueAnimator.ofFloat(
                            rotation % full,
                            -(360.0 / size).toFloat() * position % full + 1440
                        )
                        animator.interpolator = DecelerateInterpolator()
                        animator.duration = 4500L
                        // The update listener gets every animated value for the wheel view.
                        animator.addUpdateListener(TurnAnimatorUpdateListener(panView, 0))
                        // The end listener is given the chosen position and the finish action.
                        animator.addListener(TurnEndAnimatorListener(panView, position, onFinish))
                        animator.start()
                    }
                }
                TraceLog.exit("turnToPos", "com/talbetix/soulu/home/dailytask/ValriLorCardView")
                // Runs even when no spin started, so the start button cannot trigger this again
                // from the same fragment.
                fragment.requireBinding().btnStart.setOnClickListener(null)
                TraceLog.exit("onViewCreated\$lambda\$4", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
            }
            1 -> {
                val dialog = target as SelectPickerBottomSheetDialog
                val holder = payload as SelectPickerBottomSheetDialog.PickerAdapter.ViewHolder
                // The double-bang throws if the dialog's binding has already been cleared.
                val binding: BottomDialogSelectPickerBinding = dialog.binding!!
                // The position is read at click time, so it reflects the holder's current place in
                // the adapter rather than where it was first bound.
                binding.pickerList.smoothScrollToPosition(holder.bindingAdapterPosition)
            }
            2 -> {
                val holder = target as AristocracyAdapter.ViewHolder
                val adapter = payload as AristocracyAdapter
                val item = holder.item as AristocracyDetail?
                if (item != null) {
                    adapter.onClick.invoke(view, item)
                }
            }
            3 -> {
                val holder = target as WeekPayHeaderAdapter.ViewHolder
                val adapter = payload as WeekPayHeaderAdapter
                // The holder is handed to ViewHolderUtil together with a dispatcher built around
                // this adapter.
                ViewHolderUtil.withHolder(holder, LambdaDispatcher(adapter, 12))
            }
            4 -> {
                val dialog = target as CustomViewDialog?
                val activity = payload as UnbindActivity
                TraceLog.enter("onCreate\$lambda\$14\$lambda\$13\$lambda\$9", "com/talbetix/soulu/login/act/UnbindActivity")
                // The dialog may be null; the login screen opens either way.
                dialog?.dismiss()
                TraceLog.enter("start", "com/talbetix/soulu/login/act/PhoneLoginActivity\$Companion")
                val intent = Intent(activity, PhoneLoginActivity::class.java).putExtra("param1", 3)
                activity.startActivity(intent)
                TraceLog.exit("start", "com/talbetix/soulu/login/act/PhoneLoginActivity\$Companion")
                TraceLog.exit("onCreate\$lambda\$14\$lambda\$13\$lambda\$9", "com/talbetix/soulu/login/act/UnbindActivity")
            }
            5 -> {
                val holder = target as RelationInviteSentAdapter.SentVH
                val model = payload as RelationSentItemModel
                TraceLog.enter("bind\$lambda\$1", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$SentVH")
                // The model is forwarded to the holder's callback together with the code 2.
                holder.onSendClick.invoke(model, 2)
                TraceLog.exit("bind\$lambda\$1", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$SentVH")
            }
            6 -> {
                val holder = target as FirstPurchaseSheetDialogFragment.PayChannelAdapter.ViewHolder
                val adapter = payload as FirstPurchaseSheetDialogFragment.PayChannelAdapter
                val item = holder.item as PayChannel?
                if (item == null || !item.selected) {
                    val current = holder.item as PayChannel?
                    if (current != null) {
                        adapter.onClick.invoke(current)
                    }
                }
            }
            7 -> {
                val holder = target as UserLinkInfoViewHolder
                val info = payload as BlockedUserInfo
                TraceLog.enter("bindUserInfo\$lambda\$23\$lambda\$18", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                TraceLog.enter("getContext", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                // The holder's lazy value must be a Context, or the cast throws before any dialog
                // is built.
                val context = holder.lazyValue as Context
                TraceLog.exit("getContext", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                val builder = CommonDialog.Builder(context)
                builder.setTitle(ResourceHelper.getString(R.string.user_unblock))
                builder.setCancelable(true)
                builder.setMessage(ResourceHelper.getString(R.string.user_unblock_tips))
                builder.setNegativeButton(R.string.user_cancel)
                builder.setButtonOrientation(1)
                // Unblocking happens only through this positive button's listener, which gets the
                // blocked user's info.
                builder.setPositiveButton(ResourceHelper.getString(R.string.user_confirm), UnblockClickListener(info, 1))
                builder.setOnDismissListener(MultiDismissListener(0))
                builder.setOnShowListener(UserLinkShowDispatchListener(1))
                builder.show()
                // The event is reported as soon as the dialog is shown, whether or not the user
                // later confirms.
                EventDispatcher.report(
                    "me_setting_unblock", null, null, null, info.userId, null, null, null, null, 2030,
                    null, null
                )
                TraceLog.exit("bindUserInfo\$lambda\$23\$lambda\$18", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
            }
            else -> {
                val info = target as BlockedUserInfo?
                val binding = payload as LayoutItemMicManagerBinding
                // Rapid repeat taps are dropped before the service lookup.
                if (!ClickUtils.isFastClick()) {
                    val service = ServiceRouter.getService(RoomPopService::class.java)
                    if (service != null) {
                        // A null info passes null id, avatar and name to the service.
                        val userId = info?.userId
                        val avatar = info?.headAvatar
                        val nickName = info?.nickName
                        // If the root view's context is not a FragmentActivity, a null fragment
                        // manager is passed.
                        val activity = binding.root.context as? FragmentActivity
                        service.popMiniCard(userId, avatar, nickName, null, activity?.supportFragmentManager)
                    }
                }
            }
        }
    }
}
