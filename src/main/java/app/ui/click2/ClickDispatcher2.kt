package app.ui.click2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.ui.click.ViewBindingFactory
import com.facebook.login.widget.ToolTipPopup
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.game.DelegateLambda
import com.talbetix.game.GameDialogFragment
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.data.FamilyInviteInfo
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.widget.PushPermissionFragment
import com.talbetix.soulu.home.dailytask.CalendarDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.act.NewGuildActivity
import com.talbetix.soulu.message.fragment.RelationPendingInviteDialogFragment
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.soulu.user.ui.VisitorsFragment
import com.talbetix.soulu.user.ui.me.CertificationActivity
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.soulu.user.ui.me.NormalGiftFragment
import com.talbetix.ui_component.paging3.ui.NetworkStateItemViewHolder
import com.talbetix.ui_component.titleBar.TitleBarFragment
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.aristocracy.AristocracyActivity
import com.talbetix.wallet.dialog.GrowthBenefitUpdateDialog
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.fragment.ReceiveCoinsDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinRuleDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceViewHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageFamilyInviteHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageVideoChatHolder
import app.dispatch.LazyDelegateProvider
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.uploadPhoto
import app.event5.FloatingEvent
import app.flutter.RoutePaths
import app.login.bind.LoginNavigator
import app.trace.TraceLog
import kotlinx.coroutines.launch
import app.callbacks.uploadAvatar
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.MatchUtils
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.image.EventBus2

/**
 * Click listener shared by several screens; [kind] selects which action runs on [target].
 */
class ClickDispatcher2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts target to the one type its kind expects, so a listener built with a kind
     * and a target that do not match throws ClassCastException only when the view is clicked, not
     * at construction. Most branches bracket their work with TraceLog.beginTrace and
     * TraceLog.endTrace calls that pass identical name and class strings, so any edit to one
     * string of a pair must be made to its partner too.
     */
    override fun onClick(view: View) {
        // Kinds 0 to 28 each have a branch; every other value, negative ones included, reaches the
        // else branch at the end, which expects an InputTextMsgDialog target.
        when (kind) {
            0 -> {
                // Kind 0 reports the click, then invokes the result callback with true, and only
                // afterwards dismisses, so the callback still runs while the dialog is shown.
                val f = target as CalendarDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$4", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                StringCryptoUtil.logReport(
                    event = "activity_popup_click",
                    popup = "no",
                    stage = "calendar_permissions"
                )
                // resultCallback is nullable; when none is set, the click still reports and
                // dismisses.
                f.resultCallback?.invoke(true)
                // dismissAllowingStateLoss dismisses even after the host has saved its state,
                // where a plain dismiss would throw IllegalStateException.
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("onViewCreated\$lambda\$4", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
            }

            1 -> {
                val f = target as TaskPopResultDialogFragment
                TraceLog.beginTrace("updateSignView\$lambda\$8", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
                // extra is "new" only when data is present and its userType equals 1; a null data
                // or any other userType gives "old". action becomes null when data or signDayIndex
                // is null.
                StringCryptoUtil.logReport(
                    event = "sign_click",
                    refer = f.refer,
                    action = f.data?.signDayIndex?.toString(),
                    result = "sign_finish",
                    rtnCtx = "watch",
                    extra = if (f.data?.userType == 1) "new" else "old"
                )
                // Without a rewarded ad service, the click only reports; the dialog stays open
                // because this branch never dismisses it.
                val rewardedAsService: RewardedAsService? = f.rewardedAsService
                if (rewardedAsService != null) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    val requireActivity = f.requireActivity()
                    // The ad is requested with placement "daily_sign", and the flag true passed
                    // next to the activity.
                    rewardedAsService.showRewardedAd(requireActivity, true, "daily_sign")
                }
                TraceLog.endTrace("updateSignView\$lambda\$8", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
            }

            2 -> {
                val popup = target as ToolTipPopup
                popup.dismiss()
            }

            3 -> {
                val d = target as GameDialogFragment
                d.dismissAllowingStateLoss()
            }

            4 -> {
                val dialog = target as GetCoinRuleDialog
                // The close action is left to the dialog's own handler, which receives the clicked
                // view.
                dialog.onCloseClick(view)
            }

            5 -> {
                val model = target as CustomChatVoice
                // The model and the clicked view are passed unchanged to the static helper on
                // CustomChatVoiceViewHolder.
                CustomChatVoiceViewHolder.א(model, view)
            }

            6 -> {
                val info = target as FamilyInviteInfo
                // The family invite data and the clicked view are passed to the holder's static
                // handler.
                MessageFamilyInviteHolder.onFamilyTaskClick(info, view)
            }

            7 -> {
                // For kind 7 the target is the link string itself rather than an owning object.
                val link = target as String
                MessageVideoChatHolder.startVideoCall(view, link)
            }

            8 -> {
                val holder = target as NetworkStateItemViewHolder
                // The holder's retry callback is given the holder, as its own retry button does.
                holder.retryCallback(holder)
            }

            9 -> {
                val f = target as RelationPendingInviteDialogFragment
                TraceLog.beginTrace("initListener\$lambda\$1", "com/talbetix/soulu/message/fragment/RelationPendingInviteDialogFragment")
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("initListener\$lambda\$1", "com/talbetix/soulu/message/fragment/RelationPendingInviteDialogFragment")
            }

            10 -> {
                val fragment = target as TitleBarFragment
                // A fragment that is no longer attached has a null activity, so the click then
                // does nothing.
                val activity = fragment.activity ?: return
                // Going through the back-press dispatcher lets any registered back callbacks
                // handle the press before the activity's default back behaviour.
                activity.onBackPressedDispatcher?.onBackPressed()
            }

            11 -> {
                val f = target as CydeLiaCustomFragment
                // The fast-click guard returns before any fragment state is read, so a double tap
                // starts at most one upload.
                if (TimeUtils2.isClickTooFast()) return
                val photo = f.viewModel
                val theme = f.lazyHolder
                val uri = f.selectedPhotoUri
                // The success and failure callbacks given to uploadPhoto are built from the same
                // fragment with selector values 7 and 6.
                val success = LazyDelegateProvider(f, 7)
                val notEnough = DelegateLambda(f, 6)
                // The upload starts only when both lazyHolder and selectedPhotoUri are non-null;
                // otherwise the click is silently ignored.
                if (theme != null && uri != null) {
                    photo.uploadPhoto(uri, theme, success, notEnough)
                }
            }

            12 -> {
                val f = target as RecUserDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$2", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
                // The click is reported with action "replace" before reqData is called to request
                // data again.
                StringCryptoUtil.logReport("rec_pop_click", action = "replace")
                f.reqData()
                TraceLog.endTrace("onViewCreated\$lambda\$2", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
            }

            13 -> {
                val f = target as VoiceCallBottomDialogFragment
                TraceLog.beginTrace("initView\$lambda\$9", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                // The early return for a too-fast click closes the trace first, so the begin and
                // end calls stay balanced on both paths.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace("initView\$lambda\$9", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                    return
                }
                val binding = f.binding
                // The red point is hidden on screen, and false is stored under "im_call_red_point"
                // in the init preferences.
                binding.viewRedPoint.visibility = View.GONE
                SpUtils.getInitSp().putBoolean("im_call_red_point", false, false)
                // A FloatingEvent is posted asynchronously before the call starts.
                EventBus2.Holder.instance.postAsync(FloatingEvent())
                // The call runs in the view model's scope, so its work is cancelled when that view
                // model is cleared; ViewBindingFactory with selector 6 is the completion callback.
                MatchUtils.callSomeBody(
                    userId = f.userId,
                    roomId = "2",
                    fromPage = "GuestProfile",
                    callback = ViewBindingFactory(f, 6),
                    scope = f.viewModel.viewModelScope
                )
                TraceLog.endTrace("initView\$lambda\$9", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
            }

            14 -> {
                val f = target as VisitorsFragment
                TraceLog.beginTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/ui/VisitorsFragment")
                // Finishing the host activity closes this page; if the fragment is detached,
                // nothing happens.
                f.activity?.finish()
                TraceLog.endTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/ui/VisitorsFragment")
            }

            15 -> {
                val f = target as PushPermissionFragment
                TraceLog.beginTrace("initView\$lambda\$3", "com/talbetix/soulu/common/widget/PushPermissionFragment")
                // The current time in milliseconds is stored under
                // "notify_not_ask_again_click_time" before the prompt is dismissed.
                SpUtils.getInitSp().putLong(System.currentTimeMillis(), "notify_not_ask_again_click_time", false)
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/common/widget/PushPermissionFragment")
            }

            16 -> {
                val activity = target as WalletActivityV6
                val report = ReportBuilder()
                // The click report and the route to the growth benefit page are sent first, so
                // they happen even when the early return below skips the popup.
                report.eventName("recharge_persomode_gateview_click")
                    .send()
                (LanguageHelper.getUIBusService() as UIBusServiceImpl)
                    .dispatch(
                        null,
                        RoutePaths.RouteKey.GrowthBenefitPage.path
                    )
                val popup = activity.rechargePopup
                // The popup is touched only while it exists and is not released; otherwise the
                // branch ends here.
                if (popup == null || popup.released) return
                // Running animations are cancelled first, and then the popup is hidden at once
                // without animating.
                popup.cancelAnimations()
                popup.hideImmediately()
            }

            17 -> {
                val f = target as NewAnchorGuildDialogFragment
                TraceLog.beginTrace("onCreateDialog\$lambda\$2", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("onCreateDialog\$lambda\$2", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorGuildDialogFragment")
            }

            18 -> {
                val activity = target as AvatarUploadActivity
                TraceLog.beginTrace("onCreate\$lambda\$9\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/AvatarUploadActivity")
                // The report carries the page name as refer and the login way as extra3.
                ReportBuilder().eventName("next_step_click")
                    .refer(activity.getPageName())
                    .extra3(UserHelper.getLoginWay())
                    .send()
                val model = activity.viewModel
                // postValue posts the loading flag to the main thread, and the flag is set before
                // the upload is launched.
                model.btnIsLoading.postValue(true)
                // uploadAvatar receives the launched coroutine's scope; launch returns at once, so
                // the trace below ends before the upload finishes.
                model.viewModelScope.launch { model.uploadAvatar(this) }
                TraceLog.endTrace("onCreate\$lambda\$9\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            }

            19 -> {
                val activity = target as NewGuildActivity
                TraceLog.beginTrace("onCreate\$lambda\$2", "com/talbetix/soulu/login/act/NewGuildActivity")
                ReportBuilder().eventName("next_step_click")
                    .refer(activity.getPageName())
                    .extra3(UserHelper.getLoginWay())
                    .send()
                // The app navigates to the main screen first, and this activity is then finished
                // so it leaves the back stack.
                LoginNavigator.jumpMain()
                activity.finish()
                TraceLog.endTrace("onCreate\$lambda\$2", "com/talbetix/soulu/login/act/NewGuildActivity")
            }

            20 -> {
                val activity = target as AristocracyActivity
                activity.finish()
            }

            21 -> {
                val activity = target as CertificationActivity
                TraceLog.beginTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/me/CertificationActivity")
                // The help view is shown by the activity's own method.
                activity.showHelpFragment()
                TraceLog.endTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/me/CertificationActivity")
            }

            22 -> {
                val fragment = target as HomePageMeV2BottomFragment
                TraceLog.beginTrace("initBottom\$lambda\$20\$lambda\$9", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                ReportBuilder().eventName("certify_button_click").send()
                // requireContext throws if the fragment is detached; the certification page is
                // opened with an empty param1 and refer "me_page".
                CertificationActivity.start(fragment.requireContext(), param1 = "", refer = "me_page")
                TraceLog.endTrace("initBottom\$lambda\$20\$lambda\$9", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
            }

            23 -> {
                val holder = target as InformationAdapter.QuestionViewHolder
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/InformationAdapter\$QuestionViewHolder")
                // The cast accepts a null item but throws ClassCastException if the item is of any
                // other type.
                holder.item as UserInformationFeed?
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/InformationAdapter\$QuestionViewHolder")
            }

            24 -> {
                val holder = target as NormalGiftFragment.ItemAdapter.ViewHolder
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/NormalGiftFragment\$ItemAdapter\$ViewHolder")
                // As with kind 23, a null item passes the cast and an item of another type throws.
                holder.item as GiftItem?
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/NormalGiftFragment\$ItemAdapter\$ViewHolder")
            }

            // The dialog and the clicked view go to the dialog's static close handler.
            25 -> GrowthBenefitUpdateDialog.handleCloseClick(target as GrowthBenefitUpdateDialog, view)

            26 -> {
                val f = target as LimitedTimeFirstRechargeDialogFragment
                // coinListResponse may be null, in which case the report's itemId is null.
                val response = f.coinListResponse
                val reporter = ExperimentEventHandler.newReport("first_recharge_click")
                // The report uses fixed extra1 "1" with the fragment's extra2 and refer values,
                // and it is sent before the dialog is dismissed.
                reporter.itemId(response?.productId)
                    .extra1("1")
                    .extra2(f.extra2)
                    .refer(f.refer)
                    .send()
                f.dismissAllowingStateLoss()
            }

            27 -> {
                val dialog = target as ReceiveCoinsDialogFragment
                dialog.dismissAllowingStateLoss()
            }

            28 -> {
                // The blocked user's jumpUrl is dispatched through the UI bus with a null first
                // argument.
                val info = target as BlockedUserInfo
                TraceLog.beginTrace("bindUserInfo\$lambda\$23\$lambda\$22\$lambda\$21", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                val ctx = BaseApplication.context
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl)
                    .dispatch(null, info.jumpUrl)
                TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$22\$lambda\$21", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
            }

            else -> {
                // Every kind without its own branch lands here, so the target must be an
                // InputTextMsgDialog, which is dismissed even after state loss.
                val dialog = target as InputTextMsgDialog
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
