package app.ui.click

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.trace.TraceLog
import app.image.EventBus2
import app.ui.click2.ClickDispatcher
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.share.pay.TorreVikBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.func.lantaren.ui.cydelia.adapter.RoomMineThemeAdapter
import com.talbetix.func.lantaren.ui.setting.PasswordCheckFragment
import com.talbetix.game.GameActivity
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.DeepChatBox
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.IMCallVerify
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.emoji.EmojiListFragment
import com.talbetix.soulu.common.emoji.adapter.EmojiListAdapter
import com.talbetix.soulu.common.flutter.FwFlutterFragmentActivity
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.packet.viewmodel.LpSentViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.GiftListFragment
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.SmallGiftClearRunnable
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet.Recommend
import com.talbetix.soulu.calvofen.wish.WishListAddViewModel
import com.talbetix.soulu.user.adapter.UserListAdapter
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import config.RechargeTimeManager
import app.event5.FlutterResultEvent
import app.event5.GiftBoxEvent
import app.event5.GiftSentEvent
import app.event5.PayResultEvent
import app.event5.TaskEvent
import app.gift.event.CalvoFenEvent
import app.pay.PayServiceImpl
import app.click3.ClickHandler
import runnables.DelayedRunnable
import app.adapter.CallbackTask
import com.google.android.play.core.appupdate.AppUpdateInfo
import userevents.FollowUserEvent
import util.PrefsManager
import app.util.ThreadUtils

/**
 * Shared observer callback; [selector] picks which screen's handling runs on [target].
 */
class CallbackDispatcher2(
    @JvmField val target: Any,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?
    ): Any? {
        return when (selector) {
            0 -> {
                (target as HomeFragment).apply {
                    val fragment: Fragment = this
                    val it = (p1 as Boolean)
                    TraceLog.beginTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                    if (it) {
                        val prefs = PrefsManager.instance
                        val showMiniGameDialog =
                            prefs.getBooleanWithDefault(u69f_2.א("", ""), false)
                        if (!showMiniGameDialog) {
                            prefs.putBoolean(u69f_2.א("", ""), true)
                            ReportBuilder().eventName(u69f_2.א("", ""))
                                .extra(u69f_2.א("", "")).send()
                            val builder = CommonSoulDialog.Builder(fragment.requireContext())
                            builder.setTitle(fragment.getString(com.talbetix.soulu.R.string.game_entrance_text1))
                            builder.setMessage(fragment.getString(com.talbetix.soulu.R.string.game_entrance_text2))
                            builder.setPositiveButtonText(
                                fragment.getString(com.talbetix.soulu.R.string.game_entrance_text3),
                                GameEntranceConfirmListener()
                            )
                            val cancelListener = GameEntranceCancelListener()
                            TraceLog.beginTrace(
                                "setOnCancelListener",
                                "com/talbetix/soulu/common/dialog/CommonSoulDialog\$Builder"
                            )
                            TraceLog.beginTrace(
                                "setMOnCancelListener",
                                "com/talbetix/soulu/common/dialog/CommonSoulDialog\$AlertParams"
                            )
                            builder.params.onCancelListener = cancelListener
                            TraceLog.endTrace(
                                "setMOnCancelListener",
                                "com/talbetix/soulu/common/dialog/CommonSoulDialog\$AlertParams"
                            )
                            TraceLog.endTrace(
                                "setOnCancelListener",
                                "com/talbetix/soulu/common/dialog/CommonSoulDialog\$Builder"
                            )
                            builder.show()
                        }
                    }
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
                Unit
            }
            1 -> {
                (target as MallSubFragment).apply {
                    val it = (p1 as Boolean)
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$12\$lambda\$7",
                        "com/talbetix/soulu/mall/fragment/MallSubFragment"
                    )
                    binding.refreshLayout.isRefreshing = it
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$12\$lambda\$7",
                        "com/talbetix/soulu/mall/fragment/MallSubFragment"
                    )
                }
                Unit
            }
            2 -> {
                (target as GameActivity).apply {
                    val it = (p1 as ResponseEntity<*>?)
                    ThreadUtils.post(CallbackTask(6, this, it))
                }
                Unit
            }
            3 -> {
                TUIC2CChatFragment.څ(
                    target as TUIC2CChatFragment,
                    p1 as DeepChatBox,
                )
            }
            4 -> {
                CustomChatVoiceEditFragment.onPlayStatusEvent(
                    target as CustomChatVoiceEditFragment,
                    p1 as GiftSentEvent,
                )
            }
            5 -> {
                (target as LordeNiaSentFragment).apply {
                    val it = (p1 as Int?)
                    TraceLog.beginTrace(
                        "initUsers\$lambda\$16",
                        "com/talbetix/soulu/common/packet/LordeNiaSentFragment"
                    )
                    when (it) {
                        0 -> {
                            binding.zeroTip.setVisibility(
                                View.VISIBLE
                            )
                            binding.rangeTip.setVisibility(
                                View.INVISIBLE
                            )
                        }
                        1 -> {
                            val model: LpSentViewModel = viewModel
                            TraceLog.beginTrace("getUsersMin", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                            val usersMin = model.getUsersMin()
                            TraceLog.endTrace("getUsersMin", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                            val model1: LpSentViewModel = viewModel
                            TraceLog.beginTrace("getUsersMax", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                            val usersMax = model1.getUsersMax()
                            TraceLog.endTrace("getUsersMax", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                            binding.rangeTip.text =
                                resources.getString(
                                    com.talbetix.soulu.R.string.lp_users_range,
                                    usersMin.toString(),
                                    usersMax.toString(),
                                )
                            binding.zeroTip.setVisibility(
                                View.INVISIBLE
                            )
                            binding.rangeTip.setVisibility(
                                View.VISIBLE
                            )
                        }
                        else -> {
                            val model: LpSentViewModel = viewModel
                            TraceLog.beginTrace("getCoinsAve", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                            val coinsAve = model.minCoinsPerUser
                            TraceLog.endTrace("getCoinsAve", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                            binding.rangeTip.text =
                                resources.getString(
                                    com.talbetix.soulu.R.string.lp_coins_ave,
                                    coinsAve.toString(),
                                )
                            binding.zeroTip.setVisibility(
                                View.INVISIBLE
                            )
                            binding.rangeTip.setVisibility(
                                View.VISIBLE
                            )
                        }
                    }
                    TraceLog.endTrace(
                        "initUsers\$lambda\$16",
                        "com/talbetix/soulu/common/packet/LordeNiaSentFragment"
                    )
                }
                Unit
            }
            6 -> {
                (target as CydeLiaMineFragment).apply {
                    val it = (p1 as List<Nothing>?)
                    updateLoadState()
                    adapter
                        .submitList(it, androidx.activity.u5d6(this, 8))
                }
                Unit
            }
            7 -> {
                (target as VoiceCallBottomDialogFragment).apply {
                    val it = (p1 as IMCallVerify?)
                    TraceLog.beginTrace(
                        "initLiveData\$lambda\$6",
                        "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment"
                    )
                    if (it != null) {
                        binding.voicePriceText.text = ""
                        if (it.disturbStatus == 1) {
                            binding.voicePriceText.text = getString(com.talbetix.soulu.R.string.im_callout_tips3)
                        } else if (it.userType == 1) {
                            if (!TextUtils.isEmpty(it.callPrice) && it.callPrice != "0") {
                                binding.voicePriceText.text =
                                    getString(com.talbetix.soulu.R.string.im_callout_tips1, it.callPrice)
                            }
                        } else if (it.userType == 2) {
                            if (!TextUtils.isEmpty(it.callIncome) && it.callIncome != "0") {
                                binding.voicePriceText.text =
                                    getString(com.talbetix.soulu.R.string.home_match_loading7, it.callIncome)
                            }
                        }
                        binding.videoPriceText.text = ""
                        if (it.videoDisturbStatus == 1) {
                            binding.videoPriceText.text = getString(com.talbetix.soulu.R.string.im_callout_tips3)
                        } else if (it.userType == 1) {
                            if (!TextUtils.isEmpty(it.callVideoPrice) && it.callVideoPrice != "0") {
                                binding.videoPriceText.text =
                                    getString(com.talbetix.soulu.R.string.im_callout_tips1, it.callVideoPrice)
                            }
                        } else if (it.userType == 2) {
                            if (!TextUtils.isEmpty(it.callVideoIncome) && it.callVideoIncome != "0") {
                                binding.videoPriceText.text =
                                    getString(com.talbetix.soulu.R.string.home_match_loading7, it.callVideoIncome)
                            }
                        }
                    }
                    TraceLog.endTrace(
                        "initLiveData\$lambda\$6",
                        "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment"
                    )
                }
                Unit
            }
            8 -> {
                (target as PasswordCheckFragment).apply {
                    val taskEvent = (p1 as TaskEvent?)
                    this.dismissAllowingStateLoss()
                }
                Unit
            }
            9 -> {
                (target as HobbyActivity).apply {
                    val it = (p1 as List<*>)
                    TraceLog.beginTrace("onCreate\$lambda\$3", "com/talbetix/soulu/login/act/HobbyActivity")
                    val button: ProgressButton = binding.secondButton
                    button.text = getString(com.talbetix.soulu.R.string.register_profile_hobby4, "${it.size}/5")
                    binding.firstButton.text = "${it.size}/5 " + getString(com.talbetix.soulu.R.string.save)
                    TraceLog.endTrace("onCreate\$lambda\$3", "com/talbetix/soulu/login/act/HobbyActivity")
                }
                Unit
            }
            10 -> {
                val activity: BaseActivity = target as LinkAccountActivity
                val it = (p1 as Class<*>)
                TraceLog.beginTrace(
                    "onCreate\$lambda\$8\$lambda\$6",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
                activity.showCallBack(it)
                TraceLog.endTrace(
                    "onCreate\$lambda\$8\$lambda\$6",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
                Unit
            }
            11 -> {
                (target as GiftListDialogFragment).apply {
                    val it = (p1 as GiftUser)
                    TraceLog.beginTrace(
                        "listAdapter_delegate\$lambda\$125\$lambda\$124",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                    it.userId?.let { id ->
                        giftUserList.selectUser(id)
                        val gift =
                            viewModel.currentSelectGift.value as Gift?
                        if (gift != null && gift.isSuperMatch()) {
                            setSuperMatchName()
                        }
                        adjustUserRecycleViewStatus()
                    }
                    TraceLog.endTrace(
                        "listAdapter_delegate\$lambda\$125\$lambda\$124",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                    )
                }
                Unit
            }
            12 -> {
                (target as GiftListFragment).apply {
                    val map = (p1 as HashMap<Any?, Any?>)
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$21",
                        "com/talbetix/soulu/calvofen/dialog/GiftListFragment"
                    )
                    val keys = map.keys
                    val list = gifts
                    val updated = ArrayList<Gift>(list.size)
                    for (item in list) {
                        var gift: Gift = item
                        if (keys.contains(gift.giftId)) {
                            val count = map[gift.giftId] as Int?
                            gift = gift.copy(quantity = count ?: 0)
                        }
                        updated.add(gift)
                    }
                    list.clear()
                    list.addAll(updated)
                    giftAdapter.submitList(updated)
                    val selected = viewModel.currentSelectGift.value as Gift?
                    if (selected != null) {
                        var match: Gift? = null
                        for (gift in updated) {
                            if (selected.giftId != gift.giftId) {
                                continue
                            }
                            if (selected.currency == 5) {
                                match = gift
                                break
                            }
                        }
                        if (match != null) {
                            viewModel.currentSelectGift.postValue(match)
                        }
                    }
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$21",
                        "com/talbetix/soulu/calvofen/dialog/GiftListFragment"
                    )
                }
                Unit
            }
            13 -> {
                (target as UserSelectDialogFragment).apply {
                    val status = (p1 as Class<*>)
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$10",
                        "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                    )
                    getBinding().shadow.visibility =
                        if (status == SuccessCallback::class.java) View.VISIBLE else View.GONE
                    getBinding().tvBtn.visibility =
                        if (status == SuccessCallback::class.java) View.VISIBLE else View.GONE
                    getBinding().recyclerView.post(androidx.constraintlayout.motion.widget.u5d0_2(6, this, status))
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$10",
                        "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                    )
                }
                Unit
            }
            14 -> {
                val fragment = target as GiftPlayerFragment
                val event = (p1 as CalvoFenEvent)
                TraceLog.beginTrace(
                    "smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                // Effects are not played here when the player is hosted by a room
                var played = true
                if (fragment.arguments?.getString("refer") != "room") {
                    fragment.binding.imageView.post(androidx.media3.exoplayer.source.ads.u5d2(7, fragment, event))
                    val view: View = fragment.binding.imageView
                    view.postDelayed(SmallGiftClearRunnable(fragment), 2000L)
                } else {
                    played = false
                }
                TraceLog.endTrace(
                    "smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                played
            }
            15 -> {
                (target as SuperMatchDialogFragment).apply {
                    val show = (p1 as Boolean)
                    TraceLog.beginTrace(
                        "observeViewModel\$lambda\$13",
                        "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                    )
                    if (show) {
                        TraceLog.beginTrace(
                            "startRecyclerViewSlideAnimation",
                            "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                        )
                        val offset = -slideDistance.toFloat()
                        binding.bubbleRecyclerView.translationY = offset
                        binding.bubbleRecyclerView.alpha = 0.0f
                        binding.bubbleRecyclerView.post(app.gift.animation.SlideAnimationRunnable(this, offset))
                        TraceLog.endTrace(
                            "startRecyclerViewSlideAnimation",
                            "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                        )
                    }
                    TraceLog.endTrace(
                        "observeViewModel\$lambda\$13",
                        "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                    )
                }
                Unit
            }
            16 -> {
                val fragment: BaseFragment = target as MeHonorFragment
                val it = (p1 as Class<*>)
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$13\$lambda\$11",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment"
                )
                fragment.showCallBack(it)
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$13\$lambda\$11",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment"
                )
                Unit
            }
            17 -> {
                (target as UserCenterActivity).apply {
                    val it = (p1 as Class<*>)
                    TraceLog.beginTrace(
                        "onCreate\$lambda\$38\$lambda\$24",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                    val isSuccess = (it == SuccessCallback::class.java)
                    binding.loadingBg.visibility =
                        if (!isSuccess) View.VISIBLE else View.GONE
                    showCallBack(it)
                    TraceLog.endTrace(
                        "onCreate\$lambda\$38\$lambda\$24",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                }
                Unit
            }
            18 -> {
                (target as EmojiListFragment).apply {
                    val type = lazyOf(arguments?.getString("type"))
                    val it = (p1 as List<EmojiInfoList>)
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$7",
                        "com/talbetix/soulu/common/emoji/EmojiListFragment"
                    )
                    for (typeData in it) {
                        val dataType = typeData.type
                        TraceLog.beginTrace("getType", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                        val currentType = type.value as String?
                        TraceLog.endTrace("getType", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                        if (dataType == currentType) {
                            val data = ArrayList<EmojiInfo>()
                            var shown: List<EmojiInfo> = data
                            TraceLog.beginTrace("getType", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                            val currentType1 = type.value as String?
                            TraceLog.endTrace("getType", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                            if ("recent" == currentType1) {
                                when (from) {
                                    "chat" -> {
                                        data.addAll(typeData.infos ?: emptyList())
                                    }
                                    "room" -> {
                                        data.addAll(
                                            typeData.infos?.filter { info -> info.type != "0" }
                                                ?: emptyList()
                                        )
                                    }
                                    "group_chat" -> {
                                        data.addAll(typeData.infos ?: emptyList())
                                    }
                                }
                                // Recent emojis are capped at ten
                                if (data.size > 10) {
                                    shown = data.subList(0, 10)
                                }
                            } else {
                                data.addAll(typeData.infos ?: emptyList())
                            }
                            TraceLog.beginTrace("getAdapter", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                            val adapter = this.adapter
                            TraceLog.endTrace("getAdapter", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                            adapter.submitList(shown)
                        }
                    }
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$7",
                        "com/talbetix/soulu/common/emoji/EmojiListFragment"
                    )
                }
                Unit
            }
            19 -> {
                (target as LimitedTimeFirstRechargeDialogFragment).apply {
                    val it = (p1 as PayResultEvent)
                    if (activity == null || requireActivity().isFinishing || !isAdded) {
                        return@apply
                    }
                    TraceLog.beginTrace("getProductId", "com/talbetix/soulu/common/event/PayResultEvent")
                    val productId = it.productId
                    TraceLog.endTrace("getProductId", "com/talbetix/soulu/common/event/PayResultEvent")
                    val response: CoinListResponse? = coinListResponse
                    if (productId == response?.productId && it.success == true) {
                        EventBus2.Holder.instance.post(GiftBoxEvent())
                        hasRecharged = true
                        TraceLog.beginTrace(
                            "stopcountDownTimer",
                            "com/talbetix/soulu/common/config/RechargeTimeManager"
                        )
                        RechargeTimeManager.stopcountDownTimer()
                        TraceLog.endTrace(
                            "stopcountDownTimer",
                            "com/talbetix/soulu/common/config/RechargeTimeManager"
                        )
                        dismissAllowingStateLoss()
                    }
                }
                Unit
            }
            20 -> {
                (target as RecommendUserFragment).apply {
                    val event = (p1 as FollowUserEvent?)
                    TraceLog.beginTrace(
                        "onViewCreated\$lambda\$2",
                        "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment"
                    )
                    val userAdapter: UserListAdapter = dataAdapter
                    val followEvent = event!!
                    TraceLog.beginTrace("onFollowEvent", "com/talbetix/soulu/user/adapter/UserListAdapter")
                    val itemCount = userAdapter.itemCount
                    var position = 0
                    while (position < itemCount) {
                        val item = userAdapter.currentList[position] as BlockedUserInfo?
                        val itemUserId = item?.userId
                        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/user/event/FollowUserEvent")
                        val eventUserId = followEvent.userId
                        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/user/event/FollowUserEvent")
                        if (itemUserId != eventUserId) {
                            position++
                            continue
                        }
                        val matched = userAdapter.currentList[position] as BlockedUserInfo?
                        if (matched != null) {
                            TraceLog.beginTrace("isFollow", "com/talbetix/soulu/common/user/event/FollowUserEvent")
                            val isFollow = if (followEvent.isFollow) 1 else 0
                            TraceLog.endTrace("isFollow", "com/talbetix/soulu/common/user/event/FollowUserEvent")
                            matched.setIsFollow(isFollow)
                        }
                        userAdapter.notifyItemChanged(position)
                        break
                    }
                    TraceLog.endTrace("onFollowEvent", "com/talbetix/soulu/user/adapter/UserListAdapter")
                    TraceLog.endTrace(
                        "onViewCreated\$lambda\$2",
                        "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment"
                    )
                }
                Unit
            }
            21 -> {
                (target as FwFlutterFragmentActivity).apply {
                    val flutterEvent = (p1 as FlutterResultEvent?)
                    TraceLog.beginTrace(
                        "onCreate\$lambda\$0",
                        "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity"
                    )
                    finish()
                    TraceLog.endTrace(
                        "onCreate\$lambda\$0",
                        "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity"
                    )
                }
                Unit
            }
            22 -> {
                (target as WalletRechargeViewModel).apply {
                    val it = (p1 as PayResultEvent)
                    TraceLog.beginTrace("getOrderId", "com/talbetix/soulu/common/event/PayResultEvent")
                    val orderId = it.orderId
                    TraceLog.endTrace("getOrderId", "com/talbetix/soulu/common/event/PayResultEvent")
                    Log.d("WalletRechargeViewModel", "onPaySuccess,event=$orderId")
                    TraceLog.beginTrace("getFrom", "com/talbetix/soulu/common/event/PayResultEvent")
                    val from = it.from
                    TraceLog.endTrace("getFrom", "com/talbetix/soulu/common/event/PayResultEvent")
                    if (from == "web") {
                        val init: OrderInit? = pendingOrders[it.webOrderId]
                        if (init != null) {
                            val productId = init.productId
                            val payChannel = init.payChannel
                            val childChannelCode = init.childChannelCode
                            val webOrderId = it.webOrderId
                            val status = it.status
                            Log.i(
                                "WalletRechargeViewModel",
                                "onPaySuccess, productId = $productId,payChannel = ${payChannel}childChannelCode=" +
                                    "${childChannelCode}webOrderId=${webOrderId}status=$status"
                            )
                            val productId1 = init.productId
                            val payChannel1 = init.payChannel
                            val childChannelCode1 = init.childChannelCode.toString()
                            reportEvent(
                                "web_pay_result", productId1, payChannel1, it.webOrderId,
                                it.status.toString(), null, childChannelCode1
                            )
                        }
                    }
                    PayServiceImpl.refreshProducts()
                }
                Unit
            }
            23 -> {
                (target as WishListAddFragmentBottomSheet).apply {
                    val it = (p1 as Recommend)
                    TraceLog.beginTrace(
                        "itemAdapter_delegate\$lambda\$2\$lambda\$1",
                        "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                    )
                    val model: WishListAddViewModel = viewModel
                    TraceLog.beginTrace("selectThanks", "com/talbetix/soulu/calvofen/wish/WishListAddViewModel")
                    model.setThanks(it.text)
                    val data = model.recommendListLiveData
                    val current = data.value as List<Recommend>?
                    var updated: List<Recommend>? = null
                    if (current != null) {
                        val list = ArrayList<Recommend>(current.size)
                        updated = list
                        for (item in current) {
                            list.add(
                                if (it.text == item.text) item.copy(checked = true)
                                else item.copy(checked = false)
                            )
                        }
                    }
                    data.setValue(updated)
                    TraceLog.endTrace("selectThanks", "com/talbetix/soulu/calvofen/wish/WishListAddViewModel")
                    TraceLog.endTrace(
                        "itemAdapter_delegate\$lambda\$2\$lambda\$1",
                        "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                    )
                }
                Unit
            }
            24 -> {
                val callback = target as Function1<Any?, Any?>
                // Install status 11: the update is downloaded but not installed yet
                if ((p1 as AppUpdateInfo).installStatus() == 11) {
                    callback.invoke(true)
                    Log.d("InAppUpdate", "\u5df2\u7ecf\u4e0b\u8f7d\u5b8c\u6210\u4f46\u662f\u6ca1\u6709\u5b89\u88c5")
                } else {
                    callback.invoke(false)
                }
                Unit
            }
            25 -> {
                (target as TorreVikBottomSheetDialogFragment).apply {
                    val it = (p1 as Boolean)
                    binding.progressBar.visibility =
                        if (!it) View.VISIBLE else View.GONE
                }
                Unit
            }
            26 -> {
                (target as ItemProfileFragment).apply {
                    if (p1 as Boolean) {
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val joined = androidx.constraintlayout.core.state.u5d3.ג(com.talbetix.soulu.R.string.pop_joined)
                        val text = joined ?: ""
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        binding.joinButton.text = text
                        binding.joinButton.setBackgroundResource(com.talbetix.soulu.R.drawable.bg_white_10_99)
                        binding.joinButton.setTextColor(Color.parseColor("#4DFFFFFF"))
                        binding.joinButton.setOnClickListener(ClickDispatcher(this, 27))
                    } else {
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val join = androidx.constraintlayout.core.state.u5d3.ג(com.talbetix.soulu.R.string.pop_join)
                        val text = join ?: ""
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        binding.joinButton.text = text
                        binding.joinButton.setBackgroundResource(com.talbetix.soulu.R.drawable.next_btn_bg)
                        binding.joinButton.setTextColor(resources.getColor(com.talbetix.soulu.R.color.black))
                        binding.joinButton.setOnClickListener(ClickHandler(this, 6))
                    }
                }
                Unit
            }
            else -> {
                (target as SeatListFragment).apply {
                    val it = (p1 as Long)
                    val pkInfo: PkInfo? = lantaRenViewModel.pkInfoLiveData.value
                    if (pkInfo != null && pkInfo.isPkRoom() && it > 0L && lantaRenViewModel.pkStartTime > 0L) {
                        val elapsed = Math.abs(it - lantaRenViewModel.pkStartTime)
                        var formatted: String? = null
                        val pkInfo1: PkInfo? = lantaRenViewModel.pkInfoLiveData.value
                        if (pkInfo1 != null) {
                            formatted = pkInfo1.formatPkTime(elapsed)
                        }
                        binding.titleText.text = formatted
                        if ("00:00" == formatted) {
                            handler.postDelayed(DelayedRunnable(this, 12), 3000L)
                        }
                    }
                }
                Unit
            }
        }
    }
}
