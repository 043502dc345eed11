/*
 * Runs the tap action for one of several screens, using one listener class for all of them: the
 * index given at construction picks the branch, and that branch casts owner to the one screen type
 * it serves. Most branches either close a sheet, open a route through Router, or show a new dialog
 * fragment with a Bundle of arguments. Several branches do nothing while
 * TimeUtils2.isClickTooFast() returns true. Any index outside 0 to 9 falls through to the
 * RoomEffectFragment branch.
 */
package app.gift.wish

import android.os.Bundle
import android.view.View
import com.talbetix.func.backpack.BackpackFragment
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareV2BottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.ProgramDeleteDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomTaskGiftFragment
import com.talbetix.game.SwitchCallbackDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import coroutine.ScopeProvider
import app.welvotia.FloatBallManager
import app.model3.FreeGiftHolder
import router.Router
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.MatchUtils
import app.util.TimeUtils2

/**
 * owner and index must match, because each branch does an unchecked cast; a pair such as index 3
 * with a BackpackFragment owner is accepted at construction and only throws ClassCastException
 * when the view is clicked.
 */
class ClickHandler(val owner: Any, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> (owner as WishListSelectNumFragmentBottomSheet).let {
                // The enter and exit calls use the same label and class path, so the dismiss call
                // is recorded between them.
                TraceLog.enter(
                    "initView\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet"
                )
                // dismissAllowingStateLoss closes the sheet even after its state has been saved,
                // where plain dismiss would throw IllegalStateException.
                it.dismissAllowingStateLoss()
                TraceLog.exit(
                    "initView\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet"
                )
            }

            1 -> (owner as BackpackFragment).let {
                Router.getInstance()
                // The target fragment route goes in the "routerStr" extra of the generic host
                // route, here pointing at the expired backpack screen.
                Router.build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/backpack/BackpackExpiredFragment")
                    .navigation(it.context)
            }

            2 -> (owner as GuildMainActivity).let {
                // The tap is ignored while isClickTooFast returns true; the activity itself is the
                // navigation context.
                if (!TimeUtils2.isClickTooFast()) {
                    Router.getInstance()
                    Router.build("/common/BaseEmptyActivity")
                        .withString("routerStr", "/gonghui/IncomeSituationFragment")
                        .navigation(it)
                }
            }

            3 -> (owner as GuildMainFragment).let {
                val viewModel = it.viewModel
                val value = viewModel.sortFilter.value
                // Any value other than "1", including null or "2", becomes "1", so the filter only
                // ever alternates between "1" and "2" after the first tap.
                if (value == "1") {
                    viewModel.sortFilter.value = "2"
                } else {
                    viewModel.sortFilter.value = "1"
                }
                // trySend does not suspend inside the click callback, and its result is not
                // checked, so a refresh the channel cannot accept is dropped.
                viewModel.refreshChannel.trySend(Unit)
            }

            4 -> (owner as AudioChatFragment).let {
                if (!TimeUtils2.isClickTooFast()) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    val context = it.requireContext()
                    Router.getInstance()
                    Router.build("/user/EmptyHolderActivity")
                        .withString("routerStr", "/match/MatchRuleFragment")
                        .navigation(context)
                }
            }

            5 -> (owner as ChatEndFragment).let {
                if (!TimeUtils2.isClickTooFast()) {
                    // This event is sent for every tap that passes the click guard, before the
                    // gender check picks a path.
                    ReportBuilder().eventName("continue_match").send()
                    val userInfo = UserInfoService.getUserInfo()
                    // Only a user with gender 0 takes the float-ball path; a null user info or any
                    // other gender goes straight to matching.
                    if (userInfo != null && userInfo.gender == 0) {
                        ReportBuilder()
                            .eventName("voice_chat_click")
                            .refer("continue_match")
                            .send()
                        // The WelvoTiaData fields are passed positionally, with "continue_match"
                        // as the last one, matching the report refer.
                        val onResult = SwitchCallbackDispatcher(it, 18)
                        FloatBallManager.openWelvoTiaWithPermission(
                            WelvoTiaData(
                                4, null, null, null, null, null, null, "match", false, "continue_match"
                            )
                        ) { granted -> onResult.invoke(granted) }
                    } else {
                        MatchUtils.enterMatchActivity(ScopeProvider.getScope(), "continue_match")
                        // shouldRelease is cleared before finish() so it is already false while
                        // the fragment is torn down.
                        it.shouldRelease = false
                        // With no attached activity, finish() is skipped.
                        it.activity?.finish()
                    }
                }
            }

            6 -> (owner as FreeGiftHolder).let {
                val activity = it.activity
                // A holder with no activity does nothing on tap.
                if (activity != null) {
                    try {
                        val longExtra = it.roomId
                        RoomTaskGiftFragment().also { fragment ->
                            val bundle = Bundle()
                            // The room id is passed as a long under "roomId".
                            bundle.putLong("roomId", longExtra)
                            fragment.arguments = bundle
                            fragment.show(
                                activity.supportFragmentManager, "giftTask"
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            7 -> (owner as MiniUserCardBottomSheetDialogFragment).let {
                it.dismiss()
            }

            8 -> (owner as LantaRenActivity).let {
                if (!TimeUtils2.isClickTooFast()) {
                    // The dialog is opened through a static-style call on the class, with this
                    // activity passed in.
                    LantaRenActivity.showInputTextDialog(
                        it
                    )
                }
            }

            9 -> (owner as ProgramDeleteDialogFragment).let {
                it.dismiss()
            }

            else -> (owner as RoomEffectFragment).let {
                // Every index outside 0 to 9, negative ones included, lands here.
                try {
                    it.trackEffectEvent("share", null)
                    val shareMsg = it.getString(R.string.share_text21)
                    // roomInfo may be null; it is stored as a null Parcelable in that case.
                    val roomInfo = it.lantaRenViewModel.roomInfoLiveData.value
                    val shareBottomSheetDialogFragment = ShareV2BottomSheetDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("shareMsg", shareMsg)
                    bundle.putParcelable("roomInfo", roomInfo)
                    shareBottomSheetDialogFragment.arguments = bundle
                    // The share dialog goes to the activity's fragment manager, not this
                    // fragment's child manager, so dismissing this fragment on the next line does
                    // not remove it.
                    shareBottomSheetDialogFragment.show(
                        it.requireActivity().supportFragmentManager, "shareDialog"
                    )
                    it.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    // On failure the stack trace is printed and no share dialog appears.
                    e.printStackTrace()
                }
            }
        }
    }
}
