package app.dispatch

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.adapter.CallbackRunnable
import app.callbacks.ClickRouter
import app.ui.click2.ClickDispatcher
import app.click3.ClickHandler
import app.event6.ChangeUserTypeEvent
import app.event5.VisibilityEvent
import app.miniprofile.MiniCardActionListener
import app.friends.ui.RouteClickListener
import app.gift.event.GiftMsgListener
import app.gift.event.CalvoFenEvent
import app.gift.animation.BigWinCallback
import app.handlers.WalletClickListener
import app.image.ImageLoader
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.logging.LogUtils
import app.miniprofile.GuestClickListener
import app.miniprofile.MiniCardBlockMuteListener
import app.miniprofile.MiniCardOptionClickListener
import app.model.PhotoUpdateEvent
import app.ui.listeners.ViewClickHandler
import app.session.UserInfoService
import app.trace.TraceLog
import com.tencent.qcloud.tuikit.tuichat.ui.page.ViewClickDispatcher
import config.Config
import app.util.CountryCodeFilter
import app.util.CountryInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import ui.usermark.UserMarkHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.match.FemaleMatchResponseActivity
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.data.NoviceImageLink
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.dialog.NoviceRoomGuidanceDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareV2BottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.app.act.SplashActivity
import com.talbetix.soulu.common.data.IMUserInfo
import com.talbetix.soulu.common.data.ScoreBoardInfo
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.home.room.RecommendDialogFragment
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.me.ProfileEditViewModel
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import java.util.Locale

/**
 * Shared one-argument callback; [kind] selects which handler runs against [target].
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> (target as RoomMusicFragment).let { fragment ->
                fragment.updateVisibility()
                if ((arg as Int?) == 0) fragment.scheduleHide()
            }
            1 -> (target as MallSubFragment).let { fragment ->
                TraceLog.beginTrace("onViewCreated\$lambda\$12\$lambda\$9", "com/talbetix/soulu/mall/fragment/MallSubFragment")
                fragment.binding.root.post(
                    CallbackRunnable(
                        3,
                        fragment,
                        arg as Class<*>
                    )
                )
                TraceLog.endTrace("onViewCreated\$lambda\$12\$lambda\$9", "com/talbetix/soulu/mall/fragment/MallSubFragment")
            }
            2 -> (target as MainActivity).let { activity ->
                val novice = arg as NoviceImageLink?
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                if (novice != null) {
                    val guidance = NoviceRoomGuidanceDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("param_link", novice)
                    guidance.arguments = bundle
                    guidance.show(
                        activity.supportFragmentManager,
                        u69f_2.א("", "")
                    )
                    activity.mainViewModel.noviceImageLink.removeObservers(activity)
                }
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            3 -> return IMChatMenuDialogFragment.ٵ(target as IMChatMenuDialogFragment, arg as IMUserInfo)
            4 -> (target as LordeNiaSentFragment).let { fragment ->
                TraceLog.beginTrace("initCoins\$lambda\$17", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                fragment.selectedIndex = arg as Int
                fragment.updateCoinButtons()
                TraceLog.endTrace("initCoins\$lambda\$17", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }
            5 -> (target as CydeLiaMineFragment).viewModel.loadData()
            6 -> (target as RecommendDialogFragment).let { fragment ->
                val seconds = arg as Long
                TraceLog.beginTrace("starTimer\$lambda\$5", "com/talbetix/soulu/home/room/RecommendDialogFragment")
                fragment.goRoomTimeSeconds = seconds
                fragment.binding.popupLabel.text = fragment.context?.getString(R.string.InviteIntoRoom5, seconds.toString())
                if (seconds == 0L) {
                    fragment.reportClick("4")
                    fragment.dismissAllowingStateLoss()
                }
                TraceLog.endTrace("starTimer\$lambda\$5", "com/talbetix/soulu/home/room/RecommendDialogFragment")
            }
            7 -> (target as LinkAccountActivity).let { activity ->
                TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/LinkAccountActivity")
                if (arg as Boolean) {
                    activity.dialog = LoadingUtils.showLoadingDialog(activity)
                } else {
                    activity.dialog?.dismiss()
                }
                TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/LinkAccountActivity")
            }
            8 -> (target as SuperMatchDialogFragment).let { fragment ->
                TraceLog.beginTrace("observeViewModel\$lambda\$14", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                val count = arg as Int
                if (count > 0) {
                    val countStr = count.toString()
                    TraceLog.beginTrace("showBigWinAnimation", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                    try {
                        // A running animation is not restarted.
                        if (!fragment.binding.bigWin.isAnimating) {
                            fragment.parser.decodeFromAssets(
                                "big_win.svga",
                                BigWinCallback(countStr, fragment)
                            )
                        }
                    } catch (e: Exception) {
                        fragment.viewModel.finishDialog()
                        androidx.appcompat.view.menu.u5d0_2.ט("showBigWinAnimation exception:", e.message, "SuperMatchFragment")
                    }
                    TraceLog.endTrace("showBigWinAnimation", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                }
                TraceLog.endTrace("observeViewModel\$lambda\$14", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
            }
            9 -> (target as HomePageMeV2BottomFragment).let { fragment ->
                TraceLog.beginTrace("registerApolloConfigChangeEvent\$lambda\$4", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                Log.i("HomePageMeV2BottomFragment", "on ApolloConfigEvent change")
                fragment.initBottom()
                TraceLog.endTrace("registerApolloConfigChangeEvent\$lambda\$4", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
            }
            10 -> (target as HomePageMeV2Fragment).let { fragment ->
                TraceLog.beginTrace("initRxBus\$lambda\$20", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                fragment.meTaskListViewModel.getTaskListData()
                TraceLog.endTrace("initRxBus\$lambda\$20", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            11 -> (target as MeHonorFragment).let { fragment ->
                val items = arg as List<Any?>?
                TraceLog.beginTrace("onViewCreated\$lambda\$13\$lambda\$12", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                (fragment.adapter as ListAdapter<Any?, *>).submitList(items)
                TraceLog.endTrace("onViewCreated\$lambda\$13\$lambda\$12", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
            }
            12 -> (target as ProfileEditViewModel).let { viewModel ->
                val event = arg as PhotoUpdateEvent
                TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel")
                viewModel.photosLiveData.postValue(event.list)
                TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel")
            }
            13 -> (target as CoinsFragment).let { fragment ->
                val index = arg as Int
                val channel = fragment.payChannel
                PayWeekCardDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("index", index)
                        putParcelable("thirdPayChannel", channel)
                        putString("refer", "product_list")
                    }
                }.show(fragment.childFragmentManager, "PayWeekCardDialogFragment")
            }
            14 -> (target as SpecialOfferDialogActivity).updateCountdown(arg as Long)
            15 -> (target as LoginFailedGuidanceDialogFragment).let { fragment ->
                val show = arg as Boolean
                TraceLog.beginTrace("onFacebookClick\$lambda\$34\$lambda\$33", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                fragment.binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
                TraceLog.endTrace("onFacebookClick\$lambda\$34\$lambda\$33", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            }
            16 -> (target as UserLinkFragment).let { fragment ->
                val event = arg as ChangeUserTypeEvent
                TraceLog.beginTrace("initAdapter\$lambda\$35", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val adapter = fragment.dataAdapter
                val blockedUser = adapter.onUserTypeChanged(event)
                if (blockedUser != null && blockedUser.userType != event.finalType) {
                    blockedUser.userType = event.finalType
                    fragment.dataAdapter.refresh()
                }
                TraceLog.endTrace("initAdapter\$lambda\$35", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            }
            17 -> (target as GiftPlayerFragment).let { fragment ->
                val event = arg as CalvoFenEvent
                TraceLog.beginTrace("topGiftAdapter_delegate\$lambda\$5\$lambda\$2", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                android.support.v4.media.session.u5d4.ה(
                    "onTouchFlingRemove",
                    "com/talbetix/soulu/gift/fragment/GiftPlayerFragment",
                    "flow_fling_remove"
                )
                    .actionParam(fragment.commonViewModel.getUserRoleReal().getValue() as String?)
                    .extra(event.roomId.toString())
                    .extra1(event.type.toString())
                    .send()
                fragment.giftQueue.onTouchFlingRemove(event, false)
                TraceLog.endTrace("onTouchFlingRemove", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                TraceLog.endTrace("topGiftAdapter_delegate\$lambda\$5\$lambda\$2", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
            18 -> (target as SplashActivity).let { activity ->
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                activity.handleLaunchIntent()
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            19 -> {
                // Only touches the lazily created response fragment.
                (target as FemaleMatchResponseActivity).fragment
            }
            20 -> (target as GiftMsgListener).onMuteChanged(arg as Boolean)
            21 -> (target as ItemProfileFragment).let { fragment ->
                val roomInfo = arg as RoomInfo?
                if (roomInfo != null) fragment.showCallBack(SuccessCallback::class.java)
                else fragment.showCallBack(ErrorCallback::class.java)
                fragment.showRoomInfo(roomInfo)
            }
            22 -> (target as MiniUserCardBottomSheetDialogFragment).let { fragment ->
                val bean = arg as MiniCardUserBean?
                if (bean == null) {
                    fragment.loadService?.showCallback(ErrorDarkCallback::class.java)
                    fragment.binding.linearLayoutK.visibility = View.GONE
                } else {
                    fragment.loadService?.showCallback(SuccessCallback::class.java)
                    fragment.binding.linearLayoutK.visibility = View.VISIBLE
                }
                fragment.userBean = bean
                if (bean?.userId == "-6") {
                    fragment.binding.linearLayoutE.visibility = View.VISIBLE
                } else {
                    fragment.binding.linearLayoutE.visibility = View.GONE
                    if (fragment.roomInfo?.isAdministrator() == true) {
                        if (fragment.userBean?.userType == 0) {
                            fragment.binding.llAdminAction.visibility = View.GONE
                        } else if (fragment.userBean?.userType == 1) {
                            fragment.binding.llAdminAction.visibility = View.GONE
                        }
                    }
                    if (fragment.extraInfo?.isPreview == true) {
                        // A preview card takes the tap and does nothing with it.
                        fragment.binding.linearLayoutK.setOnClickListener(com.talbetix.caipiao.circle.ui.adapter.NoOpClickListener())
                    }
                    fragment.binding.llOption1.setOnClickListener(MiniCardOptionClickListener(fragment, 0))
                    fragment.binding.llOption2.setOnClickListener(MiniCardBlockMuteListener(fragment, 0))
                    val isMute = fragment.commonViewModel.seatEntityListLiveData.value?.getOrNull(fragment.findSeatIndex(fragment.extraInfo?.userId))?.isUserMute
                    fragment.updateMuteButton(isMute)
                    fragment.binding.llGuestAction.setOnClickListener(GuestClickListener(fragment, 0))
                    fragment.binding.llMuteAction.setOnClickListener(MiniCardBlockMuteListener(fragment, 1))
                    if (fragment.userBean?.userId == UserInfoService.getUserInfo()?.userId) {
                        fragment.binding.llRoomAction.visibility = View.GONE
                        fragment.binding.llLuck.visibility = View.GONE
                        fragment.binding.llOption1.visibility = View.GONE
                        fragment.binding.llOption2.visibility = View.GONE
                        fragment.binding.llFollowAction.visibility = View.GONE
                    }
                    if (fragment.findSeatIndex(fragment.userBean?.userId) == -1) {
                        fragment.binding.llLuck.visibility = View.GONE
                    }
                    fragment.userBean?.let { user ->
                        fragment.binding.effectsHeaderViewAlt.setHeaderUrl(user.headAvatar)
                        fragment.binding.effectsHeaderViewAlt.visibility = View.VISIBLE
                        fragment.binding.effectsHeaderViewAlt.setEffectsUrl(user.effectsUrl)
                        if (user.cpInfo == null || TextUtils.isEmpty(user.cpInfo.userId) || user.cpInfo.headAvatarUrl == null) {
                            fragment.binding.llCp.visibility = View.INVISIBLE
                            fragment.binding.effectsHeaderView.visibility = View.INVISIBLE
                        } else {
                            fragment.binding.llCp.visibility = View.VISIBLE
                            fragment.binding.effectsHeaderView.visibility = View.VISIBLE
                            fragment.binding.effectsHeaderView.setHeaderUrl(user.cpInfo.headAvatarUrl)
                            fragment.binding.effectsHeaderView.setEffectsUrl(user.cpInfo.effectsUrl)
                            fragment.binding.effectsHeaderView.setOnClickListener(ViewClickHandler(user, 12))
                        }
                        fragment.binding.officialTagBinding.rootLayout.visibility = if (user.isOfficialUser == 1) View.VISIBLE else View.GONE
                        fragment.binding.officialTagBinding.rootLayout.setOnClickListener(
                            com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MultiActionClickListener2(8, fragment, user)
                        )
                        fragment.binding.lightTextView.text = user.nickName
                        fragment.binding.lightTextView.setConfig(user.colorName)
                        if (!Config.isUserShowState(fragment.requireContext())) {
                            if (CountryCodeFilter.isSensitiveCountry(user.displayCountry)) {
                                fragment.binding.tvCountry.visibility = View.GONE
                            } else {
                                fragment.binding.tvCountry.visibility = View.VISIBLE
                            }
                        } else {
                            fragment.binding.tvCountry.visibility = View.VISIBLE
                        }
                        user.displayCountry?.let {
                            fragment.binding.tvCountry.text =
                                CountryInfo.countryMap[it.uppercase(Locale.US)]
                        }
                        fragment.binding.iconImage.visibility = if (user.certificationStatus == 1) View.VISIBLE else View.GONE
                        fragment.binding.iconImage.setOnClickListener(ClickHandler(fragment, 7))
                        UserMarkHelper.bindAge(fragment.binding.ageBinding, user.gender, user.age)
                        val sflBadges1 = fragment.binding.markAllBinding
                        val ivSVip1 = sflBadges1.svipIcon
                        val userId = user.userId
                        val levelUrl = user.levelUrl
                        val vipUrl = user.vipUrl
                        val aristocratUrl = user.aristocratUrl
                        val aristocratStatus = user.aristocratStatus
                        val familyTag = user.familyTag
                        val familyId = user.familyId
                        val userNewUrl = user.userNewUrl
                        val deepLinkUrl = user.deepLinkUrl
                        val identityTagName = user.identityTagName
                        val sVipUrl = user.sVipUrl
                        TraceLog.beginTrace("bindMarkAndCLick", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                        UserMarkHelper.bindMark(
                            sflBadges1,
                            levelUrl,
                            vipUrl,
                            aristocratUrl,
                            familyTag,
                            userNewUrl,
                            deepLinkUrl,
                            identityTagName,
                            svipIcon = sVipUrl
                        )
                        sflBadges1.levelIcon.setOnClickListener(
                            com.tencent.qcloud.tuikit.tuichat.ui.page.ViewClickDispatcher(userId, 14)
                        )
                        ivSVip1.setOnClickListener(WalletClickListener(1))
                        sflBadges1.vipIcon.setOnClickListener(RouteClickListener(1))
                        sflBadges1.ariIcon.setOnClickListener(com.facebook.internal.u5d8_2(aristocratStatus, 20))
                        sflBadges1.familyTag.setOnClickListener(ClickDispatcher(familyId, 11))
                        TraceLog.endTrace("bindMarkAndCLick", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                        fragment.binding.linearLayoutA.removeAllViews()
                        user.badgeList?.forEach { badgeUrl ->
                            val group = fragment.binding.linearLayoutA
                            val itemView = fragment.getLayoutInflater()
                                .inflate(R.layout.auto_item_user_badges_minicard, null, false)
                            val ivBadge = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.iv_badge)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + itemView.resources.getResourceName(R.id.iv_badge)
                                )
                            val badgeLayout = itemView as FrameLayout
                            ImageLoader.loadUrl(ivBadge, badgeUrl)
                            group.addView(badgeLayout)
                        }

                        if (fragment.binding.linearLayoutA.childCount == 0) {
                            fragment.binding.linearLayoutA.visibility = View.GONE
                        } else {
                            fragment.binding.linearLayoutA.visibility = View.VISIBLE
                        }
                        val svgaCardUrl: String? = if (fragment.extraInfo?.isPreview == true) fragment.extraInfo?.preViewSvgaUrl else user.roomMiniCardUrl
                        if (!TextUtils.isEmpty(svgaCardUrl)) {
                            fragment.binding.svgaCard.onLoadedPlay = true
                            SvgaView.load2(fragment.binding.svgaCard, svgaCardUrl)
                        }

                        fragment.updateFollowButton(user.isIsFollow)
                        fragment.binding.linearLayoutD.setOnClickListener(MiniCardActionListener(fragment, 1))
                        fragment.binding.miniUserInfoBinding.levelText.text = ResourceHelper.getShowNum(user.followerNum)
                        fragment.binding.miniUserInfoBinding.idText.text = ResourceHelper.getShowNum(user.followingNum)
                        fragment.binding.miniUserInfoBinding.nameText.text = ResourceHelper.getShowNum(user.receiveCoin)
                        fragment.binding.miniUserInfoBinding.ageText.text = ResourceHelper.getShowNum(user.sendCoin)
                    }
                    if (fragment.roomInfo?.isOwner() == true) {
                        val userBean = fragment.userBean
                        if (userBean == null) {
                            fragment.binding.linearLayoutJ.visibility = View.INVISIBLE
                        } else {
                            fragment.updateMicButton(-1)
                            fragment.updateBanButton(userBean.isIsMicBlack)
                            fragment.binding.linearLayoutH.setOnClickListener(ClickRouter(7, fragment, userBean))
                            when (userBean.userType) {
                                0 -> {
                                    fragment.binding.llAdminAction.visibility = View.GONE
                                    fragment.binding.linearLayoutF.visibility = View.GONE
                                }

                                1 -> {
                                    fragment.binding.llAdminAction.visibility = View.VISIBLE
                                    fragment.updateAdminButton(isBanded = true, isAdmin = false)
                                    if (true == userBean.userTypeList?.contains(4)) {
                                        fragment.updateGuestButton(isGuest = false)
                                    } else {
                                        fragment.updateGuestButton(isGuest = true)
                                    }
                                }

                                2 -> {
                                    fragment.binding.llAdminAction.visibility = View.VISIBLE
                                    fragment.updateAdminButton(isBanded = true, isAdmin = true)
                                    if (true == userBean.userTypeList?.contains(4)) {
                                        fragment.updateGuestButton(isGuest = false)
                                    } else {
                                        fragment.updateGuestButton(isGuest = true)
                                    }
                                }

                                4 -> {
                                    fragment.updateGuestButton(isGuest = false)
                                    fragment.binding.llAdminAction.visibility = View.VISIBLE
                                    if (true == userBean.userTypeList?.contains(2)) {
                                        if (true == userBean.userTypeList?.contains(1)) {
                                            fragment.updateAdminButton(isBanded = true, isAdmin = false)
                                        } else {
                                            fragment.updateAdminButton(isBanded = true, isAdmin = true)
                                        }
                                    } else {
                                        fragment.updateAdminButton(isBanded = false, isAdmin = true)
                                    }
                                }

                                else -> {
                                    fragment.binding.llAdminAction.visibility = View.VISIBLE
                                    fragment.updateAdminButton(isBanded = false, isAdmin = true)
                                    if (true == userBean.userTypeList?.contains(4)) {
                                        fragment.updateGuestButton(isGuest = false)
                                    } else {
                                        fragment.updateGuestButton(isGuest = true)
                                    }
                                }
                            }
                            if (fragment.selfCheck) {
                                fragment.binding.llAdminAction.visibility = View.GONE
                            }
                        }
                    } else if (fragment.roomInfo?.isAdministrator() == true) {
                        val userBean = fragment.userBean
                        if (userBean == null) {
                            fragment.binding.linearLayoutJ.visibility = View.GONE
                        } else {
                            fragment.updateMicButton(-1)
                            fragment.updateBanButton(userBean.isIsMicBlack)
                            fragment.binding.linearLayoutH.setOnClickListener(
                                com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageActionClickListener(5, fragment, userBean)
                            )
                            when (userBean.userType) {
                                0 -> {
                                    fragment.binding.llAdminAction.visibility = View.GONE
                                    fragment.binding.linearLayoutF.visibility = View.GONE
                                }

                                1 -> {
                                    fragment.binding.llAdminAction.visibility = View.GONE
                                    if (true == userBean.userTypeList?.contains(4)) {
                                        fragment.updateGuestButton(isGuest = false)
                                    } else {
                                        fragment.updateGuestButton(isGuest = true)
                                    }
                                }

                                2 -> {
                                    fragment.binding.llAdminAction.visibility = View.VISIBLE
                                    fragment.binding.linearLayoutJ.visibility = View.GONE
                                    if (true == userBean.userTypeList?.contains(4)) {
                                        fragment.updateGuestButton(isGuest = false)
                                    } else {
                                        fragment.updateGuestButton(isGuest = true)
                                    }
                                }

                                4 -> {
                                    if (true == userBean.userTypeList?.contains(0)) {
                                        fragment.binding.llAdminAction.visibility = View.GONE
                                    } else if (true == userBean.userTypeList?.contains(1)) {
                                        fragment.binding.llAdminAction.visibility = View.GONE
                                    } else {
                                        fragment.binding.llAdminAction.visibility = View.VISIBLE
                                        if (true == userBean.userTypeList?.contains(2)) {
                                            fragment.binding.linearLayoutJ.visibility = View.GONE
                                        } else {
                                            fragment.updateAdminButton(isBanded = false, isAdmin = true)
                                        }
                                    }
                                    fragment.updateGuestButton(isGuest = false)
                                }

                                else -> {
                                    fragment.binding.llAdminAction.visibility = View.VISIBLE
                                    fragment.updateAdminButton(isBanded = false, isAdmin = true)
                                    if (true == userBean.userTypeList?.contains(4)) {
                                        fragment.updateGuestButton(isGuest = false)
                                    } else {
                                        fragment.updateGuestButton(isGuest = true)
                                    }
                                }
                            }
                            if (fragment.selfCheck) {
                                fragment.binding.llAdminAction.visibility = View.GONE
                            }
                        }
                    } else {
                        fragment.binding.llAdminAction.visibility = View.GONE
                    }
                    if (fragment.extraInfo?.hideOption == true) {
                        fragment.binding.llAdminAction.visibility = View.GONE
                    }
                }
                fragment.giftAdapter.submitList(bean?.receiveGiftRank)
            }
            23 -> {
                (target as ShareV2BottomSheetDialogFragment).let { dialog ->
                    val isDismissOrientation = arg as Boolean
                    LogUtils.info("ShareV2BottomSheetDialogFragment dismissLiveData=$isDismissOrientation")
                    if (isDismissOrientation) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
            24 -> (target as ValriLorEnterFragment).let { fragment ->
                val event = arg as VisibilityEvent
                // The entry is shown while the game is hidden.
                if (event.isHide) {
                    fragment.binding.root.visibility = View.VISIBLE
                } else {
                    fragment.binding.root.visibility = View.GONE
                }
            }
            25 -> {
                val fragment = target as EmojiDialogFragment
                fragment.dismissAllowingStateLoss()
            }
            26 -> return updateRoomEffectPanel(target as RoomEffectFragment)
            else -> (target as SeatListFragment).lantaRenViewModel.updateScoreBoard(arg as ScoreBoardInfo)
        }
        return Unit
    }

    private fun updateRoomEffectPanel(target: RoomEffectFragment): Any {
        target.binding.llMusic.visibility =
            if (target.lantaRenViewModel.selectedSeatLiveData.value != -1) View.VISIBLE else View.GONE
        val roomInfo = target.lantaRenViewModel.roomInfoLiveData.value ?: return Unit
        val roomType = target.lantaRenViewModel.roomInfoLiveData.value?.roomType
        val isCp = roomType == 13 || roomType == 14
        val isGame = target.lantaRenViewModel.roomInfoLiveData.value?.isRoomGameType() == true

        // 判断房主或管理员是否是否有权限
        target.binding.llIntegrator.visibility = if (target.lantaRenViewModel.roomInfoLiveData.value?.isOwner() == true || (target.lantaRenViewModel.roomInfoLiveData.value?.isAdministrator() == true && RoomPermissionChecker.check(RoomPermissionChecker.RoomFeatureType.ScoreBoard, target.lantaRenViewModel.userIndexLiveData.value))) {
            if (target.lantaRenViewModel.roomInfoLiveData.value?.isSupportScoreBoard() == true) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        target.binding.llTurntable.visibility = if (target.lantaRenViewModel.roomInfoLiveData.value?.isOwner() == true || (target.lantaRenViewModel.roomInfoLiveData.value?.isAdministrator() == true && RoomPermissionChecker.check(RoomPermissionChecker.RoomFeatureType.FunWheel, target.lantaRenViewModel.userIndexLiveData.value))) {
            if (isGame) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
        target.binding.llPk.visibility = if (target.lantaRenViewModel.roomInfoLiveData.value?.isOwner() == true || (target.lantaRenViewModel.roomInfoLiveData.value?.isAdministrator() == true && RoomPermissionChecker.check(RoomPermissionChecker.RoomFeatureType.PK, target.lantaRenViewModel.userIndexLiveData.value))) {
            if (isCp || isGame) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }

        if (roomInfo.roomScreenConfigVO != null && roomInfo.roomScreenConfigVO.speechLimit == 1 && roomInfo.roomScreenConfigVO.speechLimitList != null && roomInfo.roomScreenConfigVO.speechLimitList
                .isNotEmpty()
        ) {
            val list = roomInfo.roomScreenConfigVO.speechLimitList
            var isAdmin = false
            if (roomInfo.isOwner() || roomInfo.isAdministrator()) {
                isAdmin = true
            }

            var isSeatMember = false
            val mySeatIndex = target.lantaRenViewModel.selectedSeatLiveData.value ?: -1
            if (mySeatIndex > -1) {
                isSeatMember = true
            }

            var isVIP = false
            if ((UserInfoService.getUserInfo()?.vipLevel ?: 0) > 0 || UserInfoService.getUserInfo()?.isAristocrat == true) {
                isVIP = true
            }

            var isRoomMember = false
            if (roomInfo.getRoleReal() == "member" || roomInfo.isOwnerOrAdmin()) {
                isRoomMember = true
            }

            var visible = false
            if (list.contains(1) && isAdmin || list.contains(2) && isSeatMember || list.contains(3) && isVIP || list.contains(4) && isRoomMember) {
                visible = true
            }

            target.binding.llRoshambo.visibility =
                if (visible) View.VISIBLE else View.GONE
            target.binding.llLuckNumber.visibility = if (visible) View.VISIBLE else View.GONE
            target.binding.llDice.visibility = if (visible) View.VISIBLE else View.GONE
            target.binding.clPic.visibility = if (visible) View.VISIBLE else View.GONE
            target.binding.llLordeNia.visibility =
                if (Config.showLordeNia && visible) View.VISIBLE else View.GONE
            target.binding.llTurntable.visibility =
                if (target.binding.llTurntable.visibility == View.VISIBLE && visible) View.VISIBLE else View.GONE
        } else {
            //0不显示 1 显示
            if (roomInfo.roomScreenConfigVO != null && roomInfo.roomScreenConfigVO.screenSpeech == 0) {
                target.binding.llRoshambo.visibility = View.GONE
                target.binding.clPic.visibility = View.GONE
                target.binding.llLuckNumber.visibility = View.GONE
                target.binding.llDice.visibility = View.GONE
                target.binding.llLordeNia.visibility = View.GONE
                target.binding.llTurntable.visibility = View.GONE
            } else {
                target.binding.llRoshambo.visibility = View.VISIBLE
                target.binding.llLuckNumber.visibility = View.VISIBLE
                target.binding.llDice.visibility = View.VISIBLE
                target.binding.llLordeNia.visibility =
                    if (Config.showLordeNia) View.VISIBLE else View.GONE
                target.binding.clPic.visibility = View.VISIBLE
            }
        }
        val hasVisibleElements = target.binding.llMusic.isVisible ||
                target.binding.llRoshambo.isVisible ||
                target.binding.llLuckNumber.isVisible ||
                target.binding.llDice.isVisible ||
                target.binding.llPk.isVisible ||
                target.binding.llTurntable.isVisible ||
                target.binding.llLordeNia.isVisible
        target.binding.title1.isVisible = hasVisibleElements
        target.binding.lineGr1.isVisible = hasVisibleElements
        return Unit
    }
}
