package app.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import app.BaseApplication
import app.emptystate.EmptyCallback
import app.session.FeatureFlags
import app.event5.MatchRoundEvent
import app.event5.MedalEvent
import app.event5.WelcomeEvent
import app.flutter.pigeon.ControllerImp
import pigeon.FlutterImmortalEvent as ControllerRequest
import app.gift.drop.SmallGiftEffectQueue
import app.gift.event.CalvoFenEvent
import app.binding2.PayChannelClickAction
import app.pay.model.CoinAmount
import app.trace.TraceLog
import app.util.ExperimentEventHandler as Reporter
import app.wallet.recharge.SelectCoinJob
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.gonghui.ui.invite.InviteAgencyFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.databinding.FragmentBannerWidgetBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.rocket.adapter.RocketTaskAdapter
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment
import com.talbetix.func.lantaren.widget.BannerWidget
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.UserAccount
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.talbetix.soulu.gift.service.PreloadServiceImpl
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.ui_component.widget.AdvanceGradientTextView
import com.talbetix.wallet.adapter.CoinsAdapterV6
import com.talbetix.wallet.api.IProduct
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.DialogPayWeekCardBinding
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.qcloud.tuikit.tuichat.event.ShowFreeChatDialogEvent
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuiconversation.api.SignInStatusVO
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared single-argument callback: [caseIndex] selects the behaviour and
 * [target] holds the captured receiver for that behaviour.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        28 -> {
            val fragment = target as RoomRocketDialogFragment
            val list = p1 as List<Nothing>?
            (fragment.rocketTaskAdapter.value as RocketTaskAdapter).submitList(list)
            fragment.updateExecuteButton()
            Unit
        }
        27 -> {
            val fragment = target as PartyPlayDialogFragment
            val error = p1 as String?
            if (error != null && !error.isBlank()) {
                ToastHelper.showError(error)
                fragment.viewModel.errorMessage.postValue(null)
            }
            Unit
        }
        26 -> {
            val fragment = target as CallResponseFragment
            if (fragment.binding.acceptImage.visibility == View.VISIBLE) {
                fragment.binding.acceptImage.performClick()
            }
            Unit
        }
        25 -> {
            val activity: Activity = target as MatchActivity
            activity.finish()
            Unit
        }
        24 -> {
            val fragment = target as AudioChatFragment
            val calling = p1 as Boolean
            fragment.binding.btnCall.setSelected(calling)
            fragment.binding.tvCallStatus.setText(
                fragment.getString(
                    if (calling) R.string.home_match_calling6 else R.string.home_match_calling5
                )
            )
            Unit
        }
        23 -> {
            val fragment = target as InviteAgencyFragment
            fragment.binding.submitButton.setLoading(false)
            Unit
        }
        22 -> {
            val fragment = target as GuildMainFragment
            when (p1 as String?) {
                "SEARCH_TYPE_DAY" -> fragment.binding.searchBinding.hintText
                    .setText(fragment.getString(R.string.Angency_date_search2))
                "SEARCH_TYPE_MONTH" -> fragment.binding.searchBinding.hintText
                    .setText(fragment.getString(R.string.Angency_date_search1))
                "SEARCH_TYPE_PERIOD" -> fragment.binding.searchBinding.hintText
                    .setText(fragment.getString(R.string.icome_diamond_statistics7))
            }
            Unit
        }
        21 -> {
            val widget = target as BannerWidget
            val banners = p1 as List<BannerBean>?
            widget.binding.bannerPager.setBannerList(banners)
            if (banners != null) {
                for (banner in banners) {
                    try {
                        Glide.with(widget.requireContext())
                            .load(banner.image)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            )
                            .preload()
                    } catch (_: Exception) {
                    }
                }
            }
            Unit
        }
        20 -> {
            val queue = target as SmallGiftEffectQueue
            val giftEvent = p1 as CalvoFenEvent
            TraceLog.begin(
                "queueFlyToSeatImageGift\$lambda\$5",
                "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue"
            )
            if (giftEvent.isFlyToSeatImageGift()) {
                val replayKey =
                    queue.buildFlyToSeatReplayKey(giftEvent)
                queue.countByKey.remove(replayKey)
                queue.eventByKey.remove(replayKey)
            }
            TraceLog.end(
                "queueFlyToSeatImageGift\$lambda\$5",
                "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue"
            )
            Unit
        }
        19 -> PreloadServiceImpl.onNetworkChanged(target as PreloadServiceImpl, p1 as MedalEvent)
        18 -> {
            val action = target as () -> Unit
            TraceLog.begin(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            action.invoke()
            TraceLog.end(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            Unit
        }
        17 -> {
            val fragment = target as UserFriendFragment
            val item = p1 as BlockedUserInfo
            TraceLog.begin(
                "defaultDataAdapter_delegate\$lambda\$11\$lambda\$10",
                "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
            )
            fragment.onItemClick(item)
            TraceLog.end(
                "defaultDataAdapter_delegate\$lambda\$11\$lambda\$10",
                "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
            )
            Unit
        }
        16 -> {
            val fragment = target as WalletFragmentV6
            val coinsAdapterLazy = fragment.coinsAdapterLazy
            val coin = p1 as CoinAmount
            val model: WalletRechargeViewModel = fragment.viewModel
            model._selectedCoin.value = coin
            model.viewModelScope.launch(
                block = (SelectCoinJob(model, coin, null) as suspend CoroutineScope.() -> Unit)
            )
            val coins = fragment.viewModel.coins.value
            val oldIndex = coins.indexOfFirst { it.selected }
            if (oldIndex != -1) {
                coins[oldIndex].selected = false
                coinsAdapterLazy.value.notifyItemChanged(oldIndex, "selected")
            }
            val newIndex = coins.indexOfFirst { coin.amount == it.amount }
            if (newIndex != -1) {
                coins[newIndex].selected = true
                coinsAdapterLazy.value.notifyItemChanged(newIndex, "selected")
            }
            Unit
        }
        15 -> {
            val fragment = target as PayWeekCardDialogFragment
            val cb = p1 as Class<*>
            if (fragment.payChannelViewModel.pageState.value == SuccessCallback::class.java) {
                val binding: DialogPayWeekCardBinding = fragment.binding!!
                binding.rootLayout.post(androidx.media3.exoplayer.video.u5e0_2(10, fragment, cb))
            }
            Unit
        }
        14 -> {
            val fragment: Fragment = target as PayChannelFragment
            val index = p1 as Int
            PayWeekCardDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putParcelable("thirdPayChannel", null)
                    putString("refer", "product_list")
                }
            }.show(fragment.childFragmentManager, "PayWeekCardDialogFragment")
            Unit
        }
        13 -> {
            val fragment = target as PayChannelDialogFragment
            val channel = p1 as PayChannel
            val product: IProduct? = fragment.product
            if (product != null) {
                fragment.throttle(
                    2000L,
                    PayChannelClickAction(channel, fragment, product),
                )
            }
            fragment.suppressCloseEvent = true
            fragment.dismissAllowingStateLoss()
            Unit
        }
        12 -> {
            val fragment = target as HomePageMeV2BottomFragment
            TraceLog.begin("initLiveData\$lambda\$1", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
            TraceLog.begin("refreshCustomService", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
            if (FeatureFlags.hasExclusiveService()) {
                fragment.binding.serviceItem.name = BaseApplication.context.getString(R.string.exclusive_service)
                fragment.binding.serviceItem.binding.settingGradientText.setGradientHexColors(
                    arrayOf(
                        "#A79284",
                        "#BCAA94",
                        "#816857",
                        "#B1957C"
                    )
                )
            } else {
                fragment.binding.serviceItem.name = BaseApplication.context.getString(R.string.me_main_button11)
                val nameView: AdvanceGradientTextView = fragment.binding.serviceItem.binding.settingGradientText
                TraceLog.begin("getColor", "com/talbetix/soulu/common/utils/ResourceHelper")
                val color = BaseApplication.context.resources.getColor(R.color.color_33)
                TraceLog.end("getColor", "com/talbetix/soulu/common/utils/ResourceHelper")
                nameView.setSingleColor(color)
            }
            TraceLog.end("refreshCustomService", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
            TraceLog.end("initLiveData\$lambda\$1", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
            Unit
        }
        11 -> {
            val fragment = target as SuperMatchBannerFragment
            val winRate = p1 as Long?
            TraceLog.begin("onCreate\$lambda\$5", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            val longValue: Long = winRate!!
            TraceLog.begin("updateWinRateDisplay", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            fragment.binding.titleText.setText("${longValue}x")
            TraceLog.end("updateWinRateDisplay", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            TraceLog.end("onCreate\$lambda\$5", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            Unit
        }
        10 -> {
            val fragment = target as GiftListDialogFragment
            val user = p1 as UserAccount
            TraceLog.begin(
                "onViewCreated\$lambda\$88\$lambda\$41",
                "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
            )
            fragment.getBinding().balanceCoin.setText(ResourceHelper.getShowNum(user.coinsBalance))
            TraceLog.end(
                "onViewCreated\$lambda\$88\$lambda\$41",
                "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
            )
            Unit
        }
        9 -> {
            val fragment = target as EditRoomListFragment
            val list = p1 as List<Nothing>?
            val adapter: ListAdapter<*, *>? = fragment.roomListAdapter
            adapter?.submitList(list)
            val refreshType = fragment.viewModel.selectedIndex.value
            if (refreshType != null && refreshType == 2) {
                val rooms = fragment.viewModel.itemsLive.value!!
                if (!(rooms as Collection<*>).isEmpty()) {
                    fragment.showCallBack(SuccessCallback::class.java)
                } else {
                    fragment.showCallBack(EmptyCallback::class.java)
                }
            }
            Unit
        }
        8 -> {
            val fragment = target as TagSelectBottomDialogFragment
            val position = p1 as Int?
            TraceLog.begin("initLiveData\$lambda\$3", "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment")
            if (!fragment.refreshed) {
                fragment.refreshed = true
                Reporter.newReport("social_preferences_show").refer(fragment.refer)
                    .extra(position.toString()).send()
            }
            fragment.binding.confirmButton.setEnabled(position != null && position != -1)
            fragment.binding.tagListLeft.setSelected(position != null && position == 0)
            fragment.binding.tagListRight.setSelected(position != null && position == 1)
            fragment.binding.tagListLeft.setClickable(position == null || position != 0)
            fragment.binding.tagListRight.setClickable(!(position != null && position == 1))
            TraceLog.end("initLiveData\$lambda\$3", "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment")
            Unit
        }
        7 -> {
            val controller = target as ControllerImp
            TraceLog.begin("registerBus\$lambda\$6", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            controller.messengerApi.send(ControllerRequest(2L), IndexedFunction(5))
            TraceLog.end("registerBus\$lambda\$6", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            Unit
        }
        6 -> {
            val fragment = target as CydeLiaCustomFragment
            fragment.showStateCallback()
            Unit
        }
        5 -> ConversationTopFragment.ى(target as ConversationTopFragment, p1 as SignInStatusVO)
        4 -> VoiceRecordDialog.ٵ(target as VoiceRecordDialog, p1 as List<Nothing>)
        3 -> TUIGroupChatFragment.ڍ(target as TUIGroupChatFragment, p1 as WelcomeEvent)
        2 -> TUIC2CChatFragment.ڛ(target as TUIC2CChatFragment, p1 as ShowFreeChatDialogEvent)
        1 -> {
            val fragment = target as HomeFragment
            val evt = p1 as MatchRoundEvent
            TraceLog.begin(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            TraceLog.begin("getType", "com/talbetix/soulu/common/event/VerifyStateChangeEvent")
            val type = evt.round
            TraceLog.end("getType", "com/talbetix/soulu/common/event/VerifyStateChangeEvent")
            if (type == 2) {
                fragment.loadNewGaldaVexData()
            }
            TraceLog.end(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            Unit
        }
        0 -> {
            val context = target as Context
            val granted = p1 as Boolean
            TraceLog.begin("lambda\$requestCameraPermission\$0", "com/talbetix/soulu/common/utils/PermissionUtils")
            if (!granted) {
                CommonSoulDialog.Builder(context).apply {
                    setCancelable(true)
                    setMessage(ResourceHelper.getStr(R.string.Me_general_camera_permissions_tips))
                    setButtonOrientation(0)
                    setPositiveButtonText(
                        ResourceHelper.getStr(R.string.me_setting_button1),
                        PermissionDialogClickListener()
                    )
                    setNegativeButton(ResourceHelper.getStr(R.string.register37), null)
                    show()
                }
            }
            TraceLog.end("lambda\$requestCameraPermission\$0", "com/talbetix/soulu/common/utils/PermissionUtils")
            null
        }
        else -> {
            val fragment = target as CreateOrEditRoomFragment
            val length = (p1 as String).length
            if (length > 0) {
                val view: TextView = fragment.binding.limitText
                view.setText(String.format(Locale.US, "%d/%d", length, 30))
                if (length > 30) {
                    fragment.binding.limitText
                        .setTextColor(fragment.resources.getColor(R.color.color_num_tip_red))
                } else {
                    fragment.binding.limitText
                        .setTextColor(fragment.resources.getColor(R.color.color_num_tip_black))
                }
            } else {
                fragment.binding.limitText.setText("30")
                fragment.binding.limitText
                    .setTextColor(fragment.resources.getColor(R.color.color_num_tip_grey))
            }
            Unit
        }
    }
}
