/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. Each instance
 * carries a selector and two untyped arguments, and onClick casts those arguments to the types
 * that selector's branch expects before calling into the screen. Most branches wrap their work in
 * TraceLog.enter and exit calls that use the same two strings. Several branches drop the tap
 * through TimeUtils.isClickTooFast or a throttle. The instance holds no state beyond its three
 * constructor values, so the code that builds it must pair each selector with arguments of the
 * right types in the right order.
 */
package app.ui.click3

import android.view.View
import app.analytics.LoginChannel
import app.dispatch3.LazyBindingFactory
import app.trace.TraceLog
import app.ui.misc.AdvancePopupMenu
import util.TimeUtils
import app.util.LanguageHelper
import app.util.ToastHelper
import app.util.throttle
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.pk.adapter.PkMemberListAdapter
import com.talbetix.func.lantaren.ui.room.adapter.RoomSelectListAdapter
import com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder.CydeLiaViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.login.databinding.ActivityBaseTagBinding
import com.talbetix.soulu.calvofen.databinding.DialogWishListAddBinding
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.user.ui.setting.BindAccountFragment

/**
 * Shared click listener; [selector] picks the screen handler, which reads its
 * receivers from [firstArg] and [secondArg].
 */
class ClickDispatcher(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : View.OnClickListener {

    /**
     * Each branch casts firstArg and secondArg with as, so an argument of the wrong type throws
     * ClassCastException before any action runs.
     */
    override fun onClick(v: View?) {
        // Selectors 0 to 8 have their own branches; any other value, negative or larger, falls to
        // the final branch.
        when (selector) {
            0 -> {
                val viewHolder = firstArg as CydeLiaViewHolder
                val item = secondArg as MallDetails
                // Taps that TimeUtils reports as too fast are dropped.
                if (!TimeUtils.isClickTooFast()) {
                    viewHolder.onBuyClick.invoke(viewHolder, item)
                }
            }

            1 -> {
                val fragment = firstArg as GameLuckyMomentDialogFragment
                val animateView = secondArg as RoundCornerFrameLayout
                // The enter and exit calls use identical strings so the trace pairs up; the
                // fast-click check sits between them, so a dropped tap is still traced.
                TraceLog.enter(
                    "setAnimate\$lambda\$5",
                    "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment"
                )
                if (!TimeUtils.isClickTooFast()) {
                    // Once the fragment reports hasShown, another tap only shows the reward toast
                    // instead of starting the result loading on animateView again.
                    if (fragment.hasShown) {
                        val msg = fragment.getString(R.string.LuckyTime_reward_text16)
                        ToastHelper.showText(msg)
                    } else {
                        fragment.toLoadingGameLuncyResult(animateView)
                    }
                }
                TraceLog.exit(
                    "setAnimate\$lambda\$5",
                    "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment"
                )
            }

            2 -> {
                val activity = firstArg as BaseTagActivity
                val binding = secondArg as ActivityBaseTagBinding
                TraceLog.enter(
                    "onCreate\$lambda\$14\$lambda\$12",
                    "com/talbetix/soulu/login/act/BaseTagActivity"
                )
                val page = activity.getPageName()
                // The page name is read and the skip_label event is sent before nextPage runs, so
                // the event carries the page the user is leaving.
                ReportBuilder().eventName("skip_label").refer(page).send()
                activity.nextPage(binding)
                TraceLog.exit(
                    "onCreate\$lambda\$14\$lambda\$12",
                    "com/talbetix/soulu/login/act/BaseTagActivity"
                )
            }

            3 -> {
                // The dialog may be null; the safe call then skips dismiss, but the phone login
                // screen is started in both cases.
                val dialog = firstArg as CustomViewDialog?
                val activity = secondArg as UnbindActivity
                TraceLog.enter(
                    "onCreate\$lambda\$14\$lambda\$13\$lambda\$5",
                    "com/talbetix/soulu/login/act/UnbindActivity"
                )
                dialog?.dismiss()
                PhoneLoginActivity.start(activity, 3)
                TraceLog.exit(
                    "onCreate\$lambda\$14\$lambda\$13\$lambda\$5",
                    "com/talbetix/soulu/login/act/UnbindActivity"
                )
            }

            4 -> {
                val fragment = firstArg as GiftListDialogFragment
                val viewModel = secondArg as GiftDialogViewModel
                TraceLog.enter(
                    "onViewCreated\$lambda\$88\$lambda\$80",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                fragment.viewModel.currentSelectGift.value?.namingInfoVO?.userId?.let {
                    // The !! throws NullPointerException if getUIBusService returns null.
                    LanguageHelper.getUIBusService()!!.dispatch(
                        null,
                        "soulu://soulu/user/UserCenterActivity?userId=$it&refer=${viewModel.refer}"
                    )
                }
                TraceLog.exit(
                    "onViewCreated\$lambda\$88\$lambda\$80",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }

            5 -> {
                // The argument order is reversed here: the fragment is secondArg and the channel
                // is firstArg.
                val view = secondArg as BindAccountFragment
                val loginChannel = firstArg as LoginChannel
                TraceLog.enter(
                    "updateView\$lambda\$12",
                    "com/talbetix/soulu/user/ui/setting/BindAccountFragment"
                )
                // The channel is matched by its name string; a name that is not listed falls to
                // the empty branch, and the click does nothing.
                when (loginChannel.name) {
                    "TIKTOK" -> view.onTiktokClick()

                    "EMAIL" -> view.onEmailClick()

                    "PHONE" -> view.onPhoneClick()

                    "FACEBOOK" -> view.onFacebookClick()

                    "GOOGLE" -> view.onGoogleClick()

                    else -> {}
                }
                TraceLog.exit(
                    "updateView\$lambda\$12",
                    "com/talbetix/soulu/user/ui/setting/BindAccountFragment"
                )
            }

            6 -> {
                val binding = firstArg as DialogWishListAddBinding
                val fragment = secondArg as WishListAddFragmentBottomSheet
                TraceLog.enter(
                    "initView\$lambda\$11\$lambda\$9",
                    "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                )
                // Repeated taps within 1500 ms are collapsed into one submit of the wish.
                binding.throttle(1500L) { LazyBindingFactory(fragment, 28).invoke() }
                TraceLog.exit(
                    "initView\$lambda\$11\$lambda\$9",
                    "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                )
            }

            7 -> {
                val fragment = firstArg as MicManagerFragment
                val popupMenu = secondArg as AdvancePopupMenu
                // Both steps run on every tap, with no fast-click check and no trace.
                fragment.applicationsFragment.updateType(2)
                popupMenu.dismiss()
            }

            8 -> {
                val viewHolder = firstArg as PkMemberListAdapter.ViewHolder
                val listener = secondArg as PkMemberListAdapter.Listener?
                val seatEntitys = viewHolder.seatEntity
                // A seat already in this holder's team always passes, and a seat in the other team
                // is always rejected. A seat with no team, or a null seatEntity, passes only while
                // countTeamMembers is below 4: with 3 counted it may join, with 4 it may not.
                if ((seatEntitys?.teamType == null
                            || (seatEntitys?.teamType
                        ?: viewHolder.teamType) == viewHolder.teamType)
                    && (seatEntitys?.teamType != null
                            || PkMemberListAdapter.countTeamMembers(viewHolder.adapter) < 4)
                ) {
                    val members = PkMemberListAdapter.countTeamMembers(viewHolder.adapter)
                    // This toggles membership: a seat outside the holder's team is given that
                    // team, and a seat already in it is set back to null.
                    viewHolder.seatEntity?.let { entity ->
                        entity.teamType =
                            (if (entity.teamType != viewHolder.teamType) viewHolder.teamType else null)
                    }
                    // Counting again after the toggle gives the before and after values that the
                    // threshold check compares.
                    val afterMembers = PkMemberListAdapter.countTeamMembers(viewHolder.adapter)
                    viewHolder.bind(viewHolder.seatEntity)

                    // 检查是否跨越了限制阈值
                    val wasNotLocked = members < 4
                    val isNowLocked = afterMembers >= 4

                    // A full refresh happens only when the count crosses 4 in either direction.
                    // Going from 3 to 4, or from 4 to 3, refreshes all rows. Going from 2 to 3, or
                    // from 5 to 6, leaves the refresh to the single bind above.
                    if ((wasNotLocked && isNowLocked) || (!wasNotLocked && !isNowLocked)) {
                        viewHolder.adapter.notifyDataSetChanged()
                    }

                    // The listener is optional and is called only when the seat change was
                    // allowed, after the bind and any full refresh.
                    listener?.onAction()
                }
            }

            else -> {
                // This branch also serves every unmatched selector, so a wrong selector usually
                // surfaces as a cast failure here.
                val viewHolder = firstArg as RoomSelectListAdapter.RoomSettingViewHolder
                val listener = secondArg as RoomSelectListAdapter.RoomSettingClickListener
                // As in branch 0, a tap that is too fast is ignored and onSettingSelected is not
                // called.
                if (!TimeUtils.isClickTooFast()) {
                    listener.onSettingSelected(viewHolder.item)
                }
            }
        }
    }
}
