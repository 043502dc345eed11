/*
 * Routes one call with a single argument to one of 29 screen and data handlers, chosen by the
 * integer kind fixed at construction, so one class can stand in for many small callbacks. Each
 * branch casts target to the receiver type it expects and p1 to its argument type, then works on
 * that receiver's views, view models or helpers. Most branches wrap their work in
 * TraceLog.beginTrace and endTrace calls with matching names, closed in reverse order of opening.
 * Every branch returns Unit except kinds 4 and 22, which return a computed value. The kind and
 * target must be paired correctly when the object is built, because a mismatch fails the cast on
 * the first invocation.
 */
package click

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import bind.PlayVoiceClickListener
import bind.StopVoiceClickListener
import app.emptystate.LoadingCallback
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.gonghui.ui.join.JoinAgencyFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.game.GameDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.data.PartyInfoData
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.WalletHelper
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment
import com.talbetix.soulu.home.dailytask.TaskGetCoinDialog
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.data.Reward
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.talbetix.soulu.login.act.ChangePasswordActivity
import com.talbetix.soulu.login.act.RegisterInformationActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.soulu.user.badges.UserBadgesFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity
import com.talbetix.soulu.user.ui.setting.UserLinkViewModel
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.talbetix.wallet.fragment.ChannelsCoinListDialogFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import event.ExchangeTokensEvent
import app.event5.GroupEvent
import app.event5.MicStateEvent
import app.event5.PayResultEvent
import app.event5.SignInEvent
import app.flutter.pigeon.ControllerImp
import app.util.IndexedFunction
import app.image.DensityUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import pigeon.FlutterImmortalEvent as ControllerRequest
import recharge.RechargeDialogHelper
import app.relation.dialog.RelationUnbindResultHelper
import service.GiftPlayEvent
import app.trace.TraceLog
import app.session.PrivilegeType
import com.talbetix.soulu.common.user.UserInfoEx
import app.session.FeatureFlags

/**
 * Holds the receiver and the selector for invoke; both are public JvmField fields, and neither
 * changes after construction, so an instance always runs the same branch against the same
 * receiver.
 */
class LambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts before doing any work, so a wrong receiver or argument type throws at the
     * cast. Branches that cast p1 to a non-null type also throw when p1 is null, while branches
     * casting to a nullable type accept null.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Any other value, negative or larger, falls
        // through to the else branch at the end.
        when (kind) {
            // Back press on the notification permission dialog: it logs a close click, then
            // dismisses the dialog.
            0 -> {
                target as NotificationPermissionDialogFragment
                val callback = p1 as OnBackPressedCallback
                // The outer and inner traces are opened here and closed in reverse order below, so
                // the begin and end calls stay nested.
                TraceLog.beginTrace(
                    "onCreateDialog\$lambda\$1",
                    "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment"
                )
                TraceLog.beginTrace(
                    "onBackKeyPressed",
                    "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment"
                )
                // The click event carries action "close" and method "push_notification", which
                // marks the back key as closing the push permission popup.
                FeatureFlags.sendActivityPopupClickEvent(
                    "activity_popup_click",
                    action = "close",
                    method = "push_notification",
                )
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its instance state, where a plain dismiss would throw.
                target.dismissAllowingStateLoss()
                TraceLog.endTrace(
                    "onBackKeyPressed",
                    "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment"
                )
                TraceLog.endTrace(
                    "onCreateDialog\$lambda\$1",
                    "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment"
                )
                return Unit
            }

            // Shows the coin reward dialog for the reward that was passed in.
            1 -> {
                target as TaskPopDialogFragment
                val reward = p1 as Reward
                TraceLog.beginTrace("onViewCreated\$lambda\$14", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                // The hosting activity's fragment manager is used while the fragment is attached;
                // when activity is null the fragment's own child manager is used instead, so the
                // dialog still has a host.
                TaskGetCoinDialog.newInstance(reward).show(
                    target.activity?.supportFragmentManager ?: target.childFragmentManager,
                    "TaskGetCoinDialog"
                )
                TraceLog.endTrace("onViewCreated\$lambda\$14", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                return Unit
            }

            // Any arriving MicStateEvent, null included, reloads the badge data; the event's
            // fields play no part in the reload.
            2 -> {
                target as UserBadgesFragment
                val event1 = p1 as MicStateEvent?
                TraceLog.beginTrace("initRxBus\$lambda\$6", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                target.viewModel.loadData()
                TraceLog.endTrace("initRxBus\$lambda\$6", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                return Unit
            }

            // A null event does nothing. A non-null one runs a script in the game web view.
            3 -> {
                target as GameDialogFragment
                val event = p1 as ExchangeTokensEvent?
                if (event != null) {
                    // the balance is read, but its value is not used
                    event.balance
                    // The template ${0} interpolates the literal 0, so the URL loaded is exactly
                    // "javascript:onListenBackView(0)".
                    target.binding.gameWebView.loadUrl("javascript:onListenBackView(${0})")
                }
                return Unit
            }

            // Unlike most branches, this one returns the helper's result unchanged to the caller
            // instead of Unit, and it passes a null group info straight through.
            4 -> {
                val groupInfo = p1 as V2TIMGroupInfo?
                return TUIGroupChatFragment.ڙ(target as TUIGroupChatFragment, groupInfo)
            }

            // Resolves the waiting deferred with null whatever throwable arrives, so anyone
            // awaiting it gets null in place of an exception.
            5 -> {
                target as CompletableDeferred<String?>
                val throwable = p1 as Throwable?
                TraceLog.beginTrace("getGameStoreList\$lambda\$50", "com/talbetix/soulu/common/config/Config")
                // CompletableDeferred.complete only takes effect on the first call and returns
                // false after that, so a later failure cannot overwrite a value already delivered.
                target.complete(null)
                TraceLog.endTrace("getGameStoreList\$lambda\$50", "com/talbetix/soulu/common/config/Config")
                return Unit
            }

            // Refreshes a home user row's voice card controls each time the currently playing card
            // changes.
            6 -> {
                target as HomeUserDataViewHolder
                val voiceCard = p1 as String?
                TraceLog.beginTrace("observer\$lambda\$15", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                // item can be null before the holder is bound; currentVoiceCard is then null and
                // the row always takes the play branch.
                val currentData = target.item
                val data = target.binding
                val currentVoiceCard = currentData?.voiceCard
                // The voice card that is now playing is compared with this holder's card. On a
                // match the row shows stop and animates, and its click stops playback. Otherwise
                // it shows play, and its click plays this holder's card. A null playing card
                // matches no holder card.
                if (voiceCard != null && voiceCard == currentVoiceCard) {
                    // Example: playing "a" and holder card "a" give the stop icon, two running
                    // animations and a stop click.
                    data.bottomBinding.apply {
                        iconFirst.setImageResource(R.drawable.soul_iv_stop)
                        // isInvisible hides the second icon but keeps its space, so the row layout
                        // does not shift between the two states.
                        iconSecond.isInvisible = true
                        svgaFirst.isVisible = true
                        svgaSecond.isVisible = true
                        svgaFirst.startAnimation()
                        svgaSecond.startAnimation()
                        bottomLayout.setOnClickListener(StopVoiceClickListener(0))
                    }
                } else {
                    // Example: playing "a" and holder card "b", or nothing playing, give the play
                    // icon and stopped, hidden animations.
                    data.bottomBinding.apply {
                        iconFirst.setImageResource(R.drawable.soul_iv_play)
                        iconSecond.isVisible = true
                        svgaFirst.isInvisible = true
                        svgaSecond.isInvisible = true
                        svgaFirst.stopAnimation()
                        svgaSecond.stopAnimation()
                        // The listener captures this holder's card at this moment, so a click
                        // plays the card the row showed when the state was last refreshed.
                        bottomLayout.setOnClickListener(PlayVoiceClickListener(0, currentVoiceCard, target))
                    }
                }
                TraceLog.endTrace("observer\$lambda\$15", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                return Unit
            }

            // On a group event, sends a balance dialog report and then shows the
            // not-enough-balance prompt on the fragment's activity.
            7 -> {
                target as CydeLiaPopularFragment
                val groupEvent = p1 as GroupEvent?
                ReportBuilder().eventName("balance_dialog").refer("room_theme_popular").send()
                WalletHelper.showBalanceNotEnough(target.activity)
                return Unit
            }

            // On a sign-in event, sends request value 3 through the messenger API with
            // IndexedFunction(0) as the second argument. ControllerRequest is the import alias for
            // FlutterImmortalEvent.
            8 -> {
                target as ControllerImp
                val it = p1 as SignInEvent?
                TraceLog.beginTrace(
                    "registerBus\$lambda\$11",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                )
                target.messengerApi.send(ControllerRequest(3L), IndexedFunction(0))
                TraceLog.endTrace(
                    "registerBus\$lambda\$11",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                )
                return Unit
            }

            // A null list leaves the recycler view untouched. Otherwise the list is posted with
            // true as the second argument, and the value of the if expression is thrown away.
            9 -> {
                target as RecUserDialogFragment
                val list = p1 as List<UserInfo>?
                TraceLog.beginTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
                if (list == null) null else target.binding.recyclerView.postData(list, true)
                TraceLog.endTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
                return Unit
            }

            // Forwards the chosen index to the adapter's selection callback with false as the
            // second argument.
            10 -> {
                target as CoinSellersAdapter
                val index = p1 as Int
                target.onCoinSelected.invoke(index, false)
                return Unit
            }

            // Mirrors the loading flag onto the submit button, so the button shows loading exactly
            // while the flag is true.
            11 -> {
                target as ChangePasswordActivity
                val loading = p1 as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$7", "com/talbetix/soulu/login/act/ChangePasswordActivity")
                target.binding.submitButton.setLoading(loading)
                TraceLog.endTrace("onCreate\$lambda\$7", "com/talbetix/soulu/login/act/ChangePasswordActivity")
                return Unit
            }

            // Enables the submit button only while the observed value is true.
            12 -> {
                target as RegisterInformationActivity
                val value = p1 as Boolean
                TraceLog.beginTrace(
                    "observeViewModel\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/login/act/RegisterInformationActivity"
                )
                target.binding.userInformationSubmit.isEnabled = value
                TraceLog.endTrace(
                    "observeViewModel\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/login/act/RegisterInformationActivity"
                )
                return Unit
            }

            // true opens a loading dialog and keeps it in customDialog so a later false can close
            // it. A false with no stored dialog does nothing, because of the safe call.
            13 -> {
                target as UnbindActivity
                val show = p1 as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$15", "com/talbetix/soulu/login/act/UnbindActivity")
                if (show) {
                    target.customDialog = LoadingUtils.showLoadingDialog(target)
                } else {
                    target.customDialog?.dismiss()
                }
                TraceLog.endTrace("onCreate\$lambda\$15", "com/talbetix/soulu/login/act/UnbindActivity")
                return Unit
            }

            // Updates the party progress banner, but only for a non-null info and only while the
            // birthday or romance tab is selected; every other case leaves the views unchanged.
            14 -> {
                target as GiftListDialogFragment
                val info = p1 as PartyInfoData?
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$88\$lambda\$37",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                if (info != null) {
                    val isBirthday = target.isBirthdayTab()
                    val isRomance = target.isRomanceTab()
                    if (isBirthday || isRomance) {
                        val progress = info.progress
                        target.getBinding().pbPartyBannerProgress.progress = progress
                        val layoutParams =
                            target.getBinding().progressLayout.layoutParams as ConstraintLayout.LayoutParams
                        // Turns the percentage into a width fraction of the parent: a progress of
                        // 45 gives 0.45, and requestLayout applies the new constraint.
                        layoutParams.matchConstraintPercentWidth = progress / 100f
                        target.getBinding().progressLayout.requestLayout()
                        // The label is the number followed by a percent sign, so 45 becomes "45%".
                        val string = StringBuilder()
                        string.append(progress)
                        string.append('%')
                        target.getBinding().tvPartyProgressValue.text = string.toString()
                        val edge = target.getBinding().ivPartyProcessEdge
                        // The edge marker shows only above zero; at 0 it is GONE, and the bar
                        // width is then 0 as well.
                        val visibility = if (progress > 0) View.VISIBLE else View.GONE
                        edge.visibility = visibility
                        // With a positive reward amount, the text is the cake or bouquet prize
                        // string with the amount filled in; otherwise the tab's progress hint is
                        // shown.
                        if (info.rewardAmount > 0) {
                            val resId = if (isBirthday) {
                                R.string.cake_prize_share
                            } else {
                                R.string.bouquet_prize_share
                            }
                            val string = BaseApplication.context.getString(
                                resId, info.rewardAmount.toString()
                            )
                            target.getBinding().tvPartyReward.text = string
                        } else {
                            val resId = if (isBirthday) {
                                R.string.cake_progress_hint
                            } else {
                                R.string.romance_progress_hint
                            }
                            val string = BaseApplication.context.getString(resId)
                            target.getBinding().tvPartyReward.text = string
                        }
                        // Posted to the label's message queue, so the cake or flower effect runs
                        // after the updates above have been queued. Each qualifying update adds
                        // one cake or three flowers.
                        target.getBinding().tvPartyReward.post {
                            if (isBirthday) {
                                // Add cake
                                target.getBinding().cakeView.cakeCount++
                            } else {
                                // Add rose animation
                                target.addFlowers(3)
                            }
                        }
                    }
                }
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$88\$lambda\$37",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                return Unit
            }

            // A payment result event, of any content, triggers a fresh fetch of the VIP data.
            15 -> {
                target as HomePageMeV2Fragment
                val paySuccess = p1 as PayResultEvent?
                TraceLog.beginTrace("initRxBus\$lambda\$6", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                target.vipViewModel.getVipData()
                TraceLog.endTrace("initRxBus\$lambda\$6", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                return Unit
            }

            // Shows the relation unbind result and then marks the event as consumed.
            16 -> {
                target as RelationInviteFragment
                val unbindResult = p1 as RelationUnbindSuccessMsg?
                TraceLog.beginTrace(
                    "observeData\$lambda\$18",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
                )
                if (unbindResult != null) {
                    val activity = target.activity
                    // With no attached activity, nothing is shown and the consume call is skipped,
                    // so the event stays unconsumed in the view model.
                    if (activity != null) {
                        RelationUnbindResultHelper.showUnbindResult(
                            activity,
                            unbindResult
                        )
                        target.viewModel.consumeUnbindResultEvent()
                    }
                }
                TraceLog.endTrace(
                    "observeData\$lambda\$18",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
                )
                return Unit
            }

            // Null or empty banners give the plain dialog background and a hidden channels
            // container.
            17 -> {
                target as ChannelsCoinListDialogFragment
                val payChannelWithChannelInfos2 = p1 as List<BannerBean>?
                if (payChannelWithChannelInfos2.isNullOrEmpty()) {
                    target.binding!!.root.setBackgroundResource(R.drawable.bg_coin_list_dialog)
                    target.binding!!.channelsContainer.isVisible = false
                } else {
                    // A non-empty list switches to the second background, shows the container and
                    // hands it the banners.
                    target.binding!!.root.setBackgroundResource(R.drawable.bg_coin_list_dialog_2)
                    target.binding!!.channelsContainer.isVisible = true
                    target.binding!!.channelsContainer.updateDate(payChannelWithChannelInfos2)
                }
                return Unit
            }

            // Updates the pay channel header and restarts the channel updater job.
            18 -> {
                target as PayChannelFragment
                val list = p1 as List<*>?
                target.loadTask?.cancel(null)
                val adapter = target.weekPayHeaderAdapter
                val visible = list!!.isNotEmpty()
                // Header item 0 is rebound only when its flag actually changes, and the payload
                // string lets the adapter rebind part of the item.
                if (adapter.tvDescSwitcherVisible != visible) {
                    adapter.tvDescSwitcherVisible = visible
                    adapter.notifyItemChanged(0, "tvDescSwitcherVisible")
                }
                if (list.isNotEmpty()) {
                    // The job runs in the fragment's lifecycleScope, so it is cancelled with the
                    // lifecycle as well as by the next update.
                    target.loadTask = target.lifecycleScope.launch(block = target.PayChannelUpdater())
                }
                return Unit
            }

            // Passes the error message to the helper along with the label view that should display
            // it.
            19 -> {
                target as EmailLoginSignFragment
                val errorMsg = p1 as String?
                TraceLog.beginTrace(
                    "initViewModel\$lambda\$15\$lambda\$13",
                    "com/talbetix/soulu/login/fragment/EmailLoginSignFragment"
                )
                DensityUtils.setTextOrGone(target.binding.label1, errorMsg)
                TraceLog.endTrace(
                    "initViewModel\$lambda\$15\$lambda\$13",
                    "com/talbetix/soulu/login/fragment/EmailLoginSignFragment"
                )
                return Unit
            }

            // Reacts to a change in the friend search key.
            20 -> {
                target as UserFriendFragment
                val key = p1 as String?
                TraceLog.beginTrace("initSearch\$lambda\$17", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                // A null or empty key shows the success state with the refresh list hidden and
                // records that the search is empty.
                if (key.isNullOrEmpty()) {
                    target.showCallBack(SuccessCallback::class.java)
                    target.binding.swipeRefresh.isVisible = false
                    target.isEmptySearch = true
                } else {
                    // The key is stored on the view model before refresh is called, so the reload
                    // started by refresh runs after the new key is in place.
                    target.isEmptySearch = false
                    target.viewModel.searchKey = key
                    target.showCallBack(LoadingCallback::class.java)
                    target.dataAdapter.refresh()
                }
                TraceLog.endTrace("initSearch\$lambda\$17", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                return Unit
            }

            // Back press on the privilege center: closes the screen, then sends only the privilege
            // switches that differ from their stored values.
            21 -> {
                target as PrivilegeCenterActivity
                val callback = p1 as OnBackPressedCallback
                TraceLog.beginTrace("onCreate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                TraceLog.beginTrace("handleBackPressed", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                // finish only asks the activity to close; the rest of this branch still runs.
                target.finish()
                // Collects one entry for each changed privilege, type 50 against currentLevel, 23
                // against selectedLevel and 21 against savedLevel. Types missing from the map are
                // skipped.
                val targetPrivilegeList = ArrayList<UserPrivilege>()
                val userPrivilegeMap = target.privilegeMap
                // 50
                userPrivilegeMap[PrivilegeType.PRIVILEGE_50.value]?.let { userPrivilege ->
                    if ((userPrivilege.userSwitch ?: 0) != target.currentLevel) {
                        // A null stored switch counts as 0: stored null with currentLevel 0 adds
                        // nothing, and with currentLevel 2 adds an entry with switch 2 that keeps
                        // the type and isHold.
                        targetPrivilegeList.add(
                            UserPrivilege(
                                privilegeType = userPrivilege.privilegeType,
                                userSwitch = target.currentLevel,
                                isHold = userPrivilege.isHold,
                            )
                        )
                    }
                }
                // 23
                userPrivilegeMap[PrivilegeType.PRIVILEGE_23.value]?.let { userPrivilege ->
                    if ((userPrivilege.userSwitch ?: 0) != target.selectedLevel) {
                        targetPrivilegeList.add(
                            UserPrivilege(
                                privilegeType = userPrivilege.privilegeType,
                                userSwitch = target.selectedLevel,
                                isHold = userPrivilege.isHold,
                            )
                        )
                    }
                }

                // 21
                userPrivilegeMap[PrivilegeType.PRIVILEGE_21.value]?.let { userPrivilege ->
                    if ((userPrivilege.userSwitch ?: 0) != target.savedLevel) {
                        targetPrivilegeList.add(
                            UserPrivilege(
                                privilegeType = userPrivilege.privilegeType,
                                userSwitch = target.savedLevel,
                                isHold = userPrivilege.isHold,
                            )
                        )
                    }
                }


                // The update call is skipped when nothing changed, so leaving without edits sends
                // no request.
                if (targetPrivilegeList.isNotEmpty()) {
                    UserInfoEx.updatePrivilegeCenterInfo(targetPrivilegeList)
                }
                TraceLog.endTrace("handleBackPressed", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                TraceLog.endTrace("onCreate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                return Unit
            }

            // Builds the paging key for one blocked user entry and returns it to the caller,
            // unlike most branches.
            22 -> {
                target as UserLinkViewModel
                val info = p1 as BlockedUserInfo?
                TraceLog.beginTrace("posts\$lambda\$1", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
                val param = target.param
                // For the member and online user lists the key joins sort id and score with "#".
                // Example: sortId 12 and score 3.5 give "12#3.5", and a null score gives
                // "12#null".
                val value =
                    if (param == "typeMember" || param == "typeOnlineUsers") {
                        if (info != null) "${info.sortId}#${info.score?.toString()}" else null
                    } else {
                        // For every other param the key is the user id as text. A null info, or a
                        // null userId, gives a null key in both forms.
                        info?.userId?.toString()
                    }
                TraceLog.endTrace("posts\$lambda\$1", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
                return value
            }

            23 -> {
                target as HotGiftBottomSheetDialogFragment
                val coinMissing = p1 as Long
                // coinMissing is cast but does not affect the dialog that is shown.
                TraceLog.beginTrace(
                    "initObserver\$lambda\$5",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                TraceLog.beginTrace(
                    "showBalanceNotEnough",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                // Fragment.getString needs an attached context, so the recharge dialog is skipped
                // entirely when the fragment is detached.
                if (target.context != null) {
                    RechargeDialogHelper.showRechargeDialog(
                        "hotgift",
                        target.getString(R.string.first_recharge_block1),
                        target.getString(R.string.first_recharge_block2),
                        false,
                    )
                }
                TraceLog.endTrace(
                    "showBalanceNotEnough",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                TraceLog.endTrace(
                    "initObserver\$lambda\$5",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                return Unit
            }

            // Plays an incoming gift unless it comes from someone other than the user this player
            // is tied to.
            24 -> {
                target as GiftPlayerFragment
                val giftEvent1 = p1 as GiftPlayEvent
                TraceLog.beginTrace("onViewCreated\$lambda\$30", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                val senderUserId = giftEvent1.giftEvent.from?.userId
                val businessSource = giftEvent1.giftEvent.businessSource
                // gifts from source "7" are played regardless of the other user
                if (businessSource != "7" && target.otherUserId != null && target.otherUserId != senderUserId) {
                    // The outer trace is closed before the early return, so the begin and end
                    // calls stay paired on this path too.
                    TraceLog.endTrace("onViewCreated\$lambda\$30", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    return Unit
                }
                val giftEvent = giftEvent1.giftEvent
                TraceLog.beginTrace("sendGift", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                // The flag is false only for source "7" gifts, which pass the filter above
                // regardless of the sender.
                target.innerSendGift(
                    giftEvent,
                    giftEvent.businessSource != "7"
                )
                TraceLog.endTrace("sendGift", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                TraceLog.endTrace("onViewCreated\$lambda\$30", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                return Unit
            }

            // Applies the load state class to the page and ties the add button to it.
            25 -> {
                target as WishListSelectGiftFragmentBottomSheet
                val status = p1 as Class<out Callback>
                TraceLog.beginTrace(
                    "initView\$lambda\$12",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet"
                )
                target.showCallBack(status);
                // Class objects are compared by identity, so the button shows only for exactly
                // SuccessCallback and hides for every other state.
                target.getBinding().addButton.isVisible = status === SuccessCallback::class.java
                TraceLog.endTrace(
                    "initView\$lambda\$12",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet"
                )
                return Unit
            }

            // Whatever flag arrives, null included, the equipment list is reloaded with a null
            // argument.
            26 -> {
                target as BackpackListFragment
                val it = p1 as Boolean?
                target.showEquipmentList(null)
                return Unit
            }

            // Joins the agency picked from the search results.
            27 -> {
                target as JoinAgencyFragment
                val result = p1 as GuildSearchResult

                val viewModel = target.viewModel
                val guildId = result.guildId

                // The bound reference sends the join outcome back to this same fragment instance.
                viewModel.joinAgency(guildId, target::onJoinAgencyResult)

                return Unit
            }

            // Reattaches the video views and then refreshes the call screen.
            28 -> {
                target as AudioChatFragment
                val it = p1 as Boolean?
                if (target.isCallActive()) {
                    target.trtcRoom.updateLocalView(target.getLocalView())
                    target.trtcRoom.updateRemoteView(
                        target.remoteUid,
                        0,
                        target.getRemoteView(),
                    )
                }
                // The state refresh runs whether or not a call is active.
                target.refreshState();
                return Unit
            }

            else -> {
                // Every kind without its own branch expects a time tip dialog here and dismisses
                // it, even if its state has already been saved.
                target as TimeTipDialogFragment
                target.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
