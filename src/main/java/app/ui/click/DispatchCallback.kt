package app.ui.click

import android.view.View
import app.data.CallingPageInfo
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.bundle.game.serviceimpl.`GameBundleManagerServiceImpl$5`
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.base.TransparentActivity
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.helper.ArouterHelper
import com.talbetix.soulu.common.task.GameEnterConfig
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.service.PreloadServiceImpl
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.soulu.user.databinding.LayoutItemSettingNewBinding
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.me.UserHonorDetailActivity
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.model.`ChatProvider$loadGroupMessage$1`
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import app.emptystate.LoadingCallback
import app.event5.UploadEvent
import app.ui.listeners.ViewClickHandler
import app.miniprofile.MiniCardHeaderClickListener
import app.trace.TraceLog
import app.util.ToastHelper

/**
 * Runs one of several single-argument callbacks, chosen by [callbackId], against [receiver].
 */
@Suppress("UNCHECKED_CAST")
class DispatchCallback(
    val receiver: Any?,
    val callbackId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0 -> {
                (receiver as HomeFragment).apply {
                    val isCallOng = p1 as Boolean
                    TraceLog.beginTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                    dragLayoutBinding.rechargeTime.setVisibleState(u69f_2.א("", ""), isCallOng)
                    if (isCallOng) {
                        dragLayoutBinding.placeholder.visibility = View.GONE
                    } else {
                        dragLayoutBinding.placeholder.visibility =
                            if (GameEnterConfig.getShowGameEnter().value == true) View.VISIBLE else View.GONE
                    }
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
                Unit
            }
            1 -> {
                (receiver as TransparentActivity).apply {
                    val granted = p1 as Boolean
                    TraceLog.beginTrace("onCreate\$lambda\$1", "com/talbetix/soulu/common/base/TransparentActivity")
                    if (!granted) {
                        finish()
                    }
                    TraceLog.endTrace("onCreate\$lambda\$1", "com/talbetix/soulu/common/base/TransparentActivity")
                }
                Unit
            }
            2 -> {
                (receiver as UserBadgeListFragment).apply {
                    TraceLog.beginTrace("initRxBus\$lambda\$8", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                    viewModel.loadData()
                    TraceLog.endTrace("initRxBus\$lambda\$8", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                }
                Unit
            }
            3 -> `ChatProvider$loadGroupMessage$1`.א(receiver as IUIKitCallback<*>, p1 as List<*>?)
            4 -> CustomChatVoiceFragment.onLoadingStateChanged(receiver as CustomChatVoiceFragment, p1 as Boolean)
            5 -> CustomChatVoiceEditFragment.onLoadingStateChanged(receiver as CustomChatVoiceEditFragment, p1 as Boolean)
            6 -> {
                val callback = receiver as `GameBundleManagerServiceImpl$5`
                TraceLog.beginTrace("getGameEngineConfig\$lambda\$54", "com/talbetix/soulu/common/config/Config")
                // On failure the caller gets no config.
                callback.onResult(null)
                TraceLog.endTrace("getGameEngineConfig\$lambda\$54", "com/talbetix/soulu/common/config/Config")
                Unit
            }
            7 -> {
                (receiver as ElleLiaFragment).apply {
                    val showLoading = p1 as Boolean
                    TraceLog.beginTrace("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                    if (showLoading) {
                        val hostActivity = getActivity()
                        if (customDialog == null && hostActivity != null) {
                            customDialog = LoadingUtils.showLoadingDialog(hostActivity)
                        }
                        customDialog?.show()
                    } else {
                        customDialog?.dismiss()
                    }
                    TraceLog.endTrace("initView\$lambda\$2", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                }
                Unit
            }
            8 -> {
                (receiver as GiftListDialogFragment).apply {
                    val list = p1 as List<GiftUser>?
                    TraceLog.beginTrace("onViewCreated\$lambda\$91", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                    listAdapter.submitList(list)
                    val model = viewModel
                    val selectedTab = getBinding().tab.selectedTabPosition
                    val userList = list!!
                    TraceLog.beginTrace("onMatchTabSelectUserChanged", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                    val gift = model.currentSelectGift.value
                    if (gift != null && gift.isSuperMatch() && selectedTab != 2) {
                        model.superMatchSelectUserCount.postValue(userList.count { it.selected })
                    }
                    TraceLog.endTrace("onMatchTabSelectUserChanged", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                    updateMultiSeatComboUi(viewModel.currentSelectGift.value)
                    TraceLog.endTrace("onViewCreated\$lambda\$91", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                }
                Unit
            }
            9 -> {
                (receiver as HomePageMeV2BottomFragment).apply {
                    val isMyLiveInHere = p1 as Boolean
                    TraceLog.beginTrace("initBottom\$lambda\$23", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                    binding.securityItem.binding.view.visibility = if (!isMyLiveInHere) View.INVISIBLE else View.VISIBLE
                    TraceLog.endTrace("initBottom\$lambda\$23", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                }
                Unit
            }
            10 -> {
                (receiver as UserCenterActivity).apply {
                    val callingPageInfo = p1 as CallingPageInfo?
                    TraceLog.beginTrace("onCreate\$lambda\$21", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                    val mImSp = SpUtils.getIMSp()
                    val isVideoNew = mImSp.prefs.getBoolean("video_is_new", true)
                    when {
                        (callingPageInfo?.freeCallMin ?: 0L) > 0 -> {
                            getString(R.string.Video_call_free)
                        }

                        isVideoNew -> {
                            getString(R.string.Video_call_new)
                        }

                        else -> {}
                    }
                    TraceLog.endTrace("onCreate\$lambda\$21", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                }
                Unit
            }
            11 -> {
                (receiver as UserHonorDetailActivity).apply {
                    val isLoading = p1 as Boolean
                    TraceLog.beginTrace("onCreate\$lambda\$5", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                    binding.honorProgressBar.visibility =
                        if (isLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
                    binding.loadingView.visibility =
                        if (isLoading && adapter.itemCount > 0) View.VISIBLE else View.GONE
                    TraceLog.endTrace("onCreate\$lambda\$5", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                }
                Unit
            }
            12 -> {
                (receiver as ChannelsCoinsFragment).apply {
                    if (activity != null && !requireActivity().isFinishing && isAdded) {
                        if (showType == 1) {
                            bannerViewModel.getBannerInfo("Wallet")
                        }
                    }
                }
                Unit
            }
            13 -> PreloadServiceImpl.cancelOnEvent(receiver as PreloadServiceImpl, p1 as UploadEvent?)
            14 -> {
                (receiver as LayoutItemSettingNewBinding).apply {
                    val value = p1 as Boolean
                    TraceLog.beginTrace("initView\$lambda\$8\$lambda\$1", "com/talbetix/soulu/user/ui/setting/SettingFragment")
                    switchView.isSelected = value
                    TraceLog.endTrace("initView\$lambda\$8\$lambda\$1", "com/talbetix/soulu/user/ui/setting/SettingFragment")
                }
                Unit
            }
            15 -> {
                (receiver as PartyPlayDialogFragment).apply {
                    val title = getString(R.string.first_recharge_block1)
                    val subTitle = getString(R.string.first_recharge_block2)
                    ArouterHelper.showCoinListDialog(
                        "room_gift",
                        "",
                        title,
                        subTitle
                    )
                }
                Unit
            }
            16 -> {
                (receiver as RoomRocketDialogFragment).apply {
                    val viewState = p1 as Int
                    if (viewModel.rocketInfo.value != null) {
                        binding.root.setBackgroundResource(0)
                        showCallBack(SuccessCallback::class.java)
                    } else {
                        when (viewState) {
                            0 -> {
                                binding.root.setBackgroundResource(0)
                                showCallBack(LoadingCallback::class.java)
                            }

                            1 -> {
                                binding.root.setBackgroundResource(0)
                                showCallBack(SuccessCallback::class.java)
                            }

                            -1 -> {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
                Unit
            }
            17 -> {
                (receiver as MiniUserCardBottomSheetDialogFragment).apply {
                    if (p1 as Boolean) {
                        try {
                            binding.let {
                                it.linearLayoutI.visibility = View.VISIBLE
                                it.gradientTextFourth.text = ResourceHelper.getStr(R.string.pop_admin)
                                it.linearLayoutI.setOnClickListener(
                                    MiniCardHeaderClickListener(
                                        this,
                                        1
                                    )
                                )

                                it.gradientTextThird.text = ResourceHelper.getStr(R.string.pop_guest)
                                it.linearLayoutE.visibility = View.VISIBLE
                                it.linearLayoutE.setOnClickListener(
                                    ViewClickHandler(
                                        this,
                                        13
                                    )
                                )

                                ToastHelper.showStringResToast(R.string.Identity_Manage_15)
                            }
                        } catch (e: Exception) {
                            // Failures while showing the admin tips are ignored.
                        }
                    }
                }
                Unit
            }
            18 -> {
                (receiver as DeleteSeatTagDialogFragment).apply {
                    val entity = p1 as ResponseEntity<Boolean>?
                    if (entity?.body == true) {
                        dismiss()
                    } else ToastHelper.showText(entity?.message)
                }
                Unit
            }
            else -> {
                (receiver as RoomMessageManagerFragment).apply {
                    val message = p1 as String
                    settingViewModel.settingState.apply {
                        val state = value ?: return@apply
                        postValue(state.run {
                            val list = this.words?.toMutableList() ?: mutableListOf()
                            list.add(RoomMessageManagerFragment.Word(message))
                            copy(words = list)
                        })
                    }
                }
                Unit
            }
        }
    }
}
