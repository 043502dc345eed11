package app.ui.click

import app.clicks.MultiActionClickListener

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope

import app.valrilor.queue.ErrorReporter

import app.BaseApplication

import app.bridge.CommonUtils

import app.event5.MainTabRefreshEvent
import app.event5.ChatVoiceEvent

import app.ui.click2.ClickDispatcher3

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorFragment
import com.talbetix.func.match.match.FemaleMatchResponseFragment
import com.talbetix.func.lantaren.data.RocketInfo
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.search.SearchRoomFragment
import com.talbetix.game.fragment.GameCenterSubFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.home.honor.HonorComingDialogFragment
import com.talbetix.soulu.login.act.AvatarUpload2Activity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.message.fragment.MessageFragment
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.MeHonorViewModel
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.wallet.act.PayWebActivity
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.api.AristocracyDetail
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.talbetix.wallet.aristocracy.AristocracyParentFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.model.`ChatProvider$loadHistoryMessageList$1`
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent

import util.KtExtensions
import app.util.CountryInfo
import app.util.ToastHelper

import app.redpoint.ConversationUnread

import app.delegate.DelegateLambda

import app.game.ui.GameCenterClickAction

import app.game.model.GameInfo2

import app.gift.event.GiftMsgListener
import app.gift.event.CalvoFenEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.observe.SearchRoomDataSuspend
import app.freegift.getData

import app.lantaren.coroutine.ScreenSettingState

import app.miniprofile.MiniCardOptionClickListener

import app.event4.RoomInfoEvent

import app.seat.SvgaLoadCallback

import app.trace.TraceLog

import com.talbetix.soulu.common.utils.dpToPx
import com.talbetix.soulu.common.utils.setTextOrHide

import giftwall.GiftWallUpdatedEvent

import app.event.state.WeekMonthCoins

// Ένα lambda για πολλές δράσεις: το switchId διαλέγει τι εκτελείται πάνω στο target
class DispatchingLambda(
    val target: Any,
    val switchId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (switchId) {
            0 -> {
                val instance = target as HomeFragment
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )

                instance.refreshData()

                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                Unit
            }
            1 -> `ChatProvider$loadHistoryMessageList$1`.א(target as IUIKitCallback<*>, p as List<*>)

            2 -> {
                val fragment = target as CustomChatVoiceEditFragment
                val it = p as ChatVoiceEvent
                fragment.viewModel.doAddItem(it.voice)
                fragment.handler.postDelayed({
                    fragment.binding.recycleView.smoothScrollToPosition(0)
                }, 1000L)
                Unit
            }

            3 -> {
                val instance = target as GameCenterSubFragment
                val it = p as GameInfo2
                KtExtensions.runDelayed(instance, 1000L) { fragment -> GameCenterClickAction(
                    0,
                    it,
                    fragment
                ).invoke() }
                Unit
            }

            4 -> {
                val instance = target as MessageFragment
                val it = p as ConversationUnread?
                TraceLog.beginTrace("observeConversationUnread\$lambda\$28","com/talbetix/soulu/message/fragment/MessageFragment")
                instance.updateUnreadCount(it?.sumUnRead ?: 0)

                TraceLog.endTrace("observeConversationUnread\$lambda\$28","com/talbetix/soulu/message/fragment/MessageFragment")
                Unit
            }

            5 -> {
                val instance = target as HonorComingDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$1","com/talbetix/soulu/home/honor/HonorComingDialogFragment")

                instance.handleClose()

                TraceLog.endTrace("onViewCreated\$lambda\$1","com/talbetix/soulu/home/honor/HonorComingDialogFragment")
                Unit
            }

            6 -> {
                val instance = target as CallingPageInfoViewModel
                TraceLog.beginTrace("_init_\$lambda\$0","com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
                instance.getData()

                TraceLog.endTrace("_init_\$lambda\$0","com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel")
                Unit
            }

            7 -> {
                val instance = target as SearchRoomFragment
                val vm = instance.viewModel
                vm.viewModelScope.launch(block = SearchRoomDataSuspend(2, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            8 -> {
                val activity = target as PayWebActivity
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else {
                    activity.finish()
                }
                Unit
            }

            9 -> {
                val activity = target as AvatarUpload2Activity
                val loading = p as Boolean?
                TraceLog.beginTrace("onCreate\$lambda\$12\$lambda\$9","com/haflla/soulu/login/act/AvatarUpload2Activity")
                activity.binding.userInformationSubmit.setLoading(loading == true)

                TraceLog.endTrace("onCreate\$lambda\$12\$lambda\$9","com/haflla/soulu/login/act/AvatarUpload2Activity")
                Unit
            }

            10 -> {
                val activity = target as LoginActivity
                val showProgress = p as Boolean
                TraceLog.beginTrace("onTiktokClick\$lambda\$24\$lambda\$23","com/talbetix/soulu/login/act/LoginActivity")

                activity.binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE

                TraceLog.endTrace("onTiktokClick\$lambda\$24\$lambda\$23","com/talbetix/soulu/login/act/LoginActivity")
                Unit
            }

            11 -> {
                val instance = target as AristocracyFragment
                val it = p as AristocracyDetail

                (instance.parentFragment as? AristocracyParentFragment)?.pendingReload = true

                BaseApplication.AppHolder.fetchUIBus().dispatch(null, it.jumpUrl)
                Unit
            }

            12 -> {
                val instance = target as HomePageMeV2BottomFragment
                TraceLog.beginTrace("initBottom\$lambda\$24","com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                instance.initBottom()

                TraceLog.endTrace("initBottom\$lambda\$24","com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                Unit
            }

            13 -> {
                val instance = target as HomePageMeV2Fragment
                val it = p as MainTabRefreshEvent
                TraceLog.beginTrace("initRxBus\$lambda\$14","com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                if ("me" == it.tab && instance.isVisibleToUser) {
                    instance.binding.appBarLayout.setExpanded(true)
                    instance.homePageMeV2BottomFragment.scrollToTop()
                }

                TraceLog.endTrace("initRxBus\$lambda\$14","com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                Unit
            }

            14 -> {
                val vm = target as MeHonorViewModel
                val it = p as GiftWallUpdatedEvent
                TraceLog.beginTrace("_init_\$lambda\$1","com/talbetix/soulu/user/ui/me/MeHonorViewModel")
                if (it.userId == vm.userId) {
                    vm.getUserInfoData()
                }

                TraceLog.endTrace("_init_\$lambda\$1","com/talbetix/soulu/user/ui/me/MeHonorViewModel")
                Unit
            }

            15 -> {
                val instance = target as ProfileEditActivity
                val item = p as AnswerItem
                TraceLog.beginTrace("questionItemAdapter_delegate\$lambda\$11\$lambda\$6","com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                instance.viewModel.deleteQuestion(item)

                TraceLog.endTrace("questionItemAdapter_delegate\$lambda\$11\$lambda\$6","com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                Unit
            }

            16 -> {
                val activity = target as UserCenterActivity
                val info = p as UserInfo?
                TraceLog.beginTrace("onCreate\$lambda\$38\$lambda\$36","com/talbetix/soulu/user/ui/me/UserCenterActivity")

                val nameplateUrl = info?.nameplateUrl
                activity.updateNamePlate(nameplateUrl)

                if (activity.needShowCar) {
                    activity.needShowCar = false
                    (activity.playerFragment as? GiftMsgListener)?.apply {
                        onComboUpdate(1, false)
                        onComboUpdate(2, false)
                        onComboUpdate(4, false)
                        onComboUpdate(8, false)
                        val giftEvent =
                            CalvoFenEvent(0)
                        giftEvent.userCarUrl = info!!.userCarUrl
                        sendGift(giftEvent)
                    }
                }

                activity.binding.headerBinding.ivHeaderAction.setOnClickListener(ClickDispatcher(activity, 16))
                activity.binding.headerBinding.tvUserId.setOnClickListener(ClickDispatcher3(info!!, 26))
                activity.binding.tvTitleName.text = info!!.nickName
                val userInfo = info
                activity.binding.headerBinding.apply {
                    // Online status
                    val nickNameTextView = activity.binding.headerBinding.lightTextView
                    val statusLayout = activity.binding.headerBinding.llOnlineStatus
                    val timeStrObj = userInfo.getTimeString((userInfo.userLogoutTime ?: 0) * 1000L)
                    if (timeStrObj != null) {
                        val iconRes = timeStrObj.first as Number
                        val offlineIcon = activity.binding.headerBinding.ivOnline
                        statusLayout.visibility = View.VISIBLE
                        activity.binding.headerBinding.tvOnlineTime
                            .setText(timeStrObj.second as CharSequence)
                        offlineIcon.setImageResource(iconRes.toInt())
                        offlineIcon.visibility = if (iconRes.toInt() > 0) View.VISIBLE else View.GONE
                    } else {
                        statusLayout.visibility = View.GONE
                    }
                    // Nick name and ID
                    val tvStatus = activity.binding.headerBinding.ivRenzheng
                    val ivGenderCountry = activity.binding.headerBinding.tvAgeHeight
                    nickNameTextView.text = userInfo.nickName
                    nickNameTextView.setConfig(userInfo.nickNameStyle)
                    activity.binding.headerBinding.tvUserId.text = SpannedString(SpannableStringBuilder().apply {
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        append("ID:", boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(userInfo.userViewId)
                    })
                    // Certification
                    tvStatus.visibility = if(userInfo.certificationStatus == 1) View.VISIBLE else View.GONE
                    tvStatus.setOnClickListener(app.ui.click.ClickDispatcher(activity, 21))
                    // Age
                    ivGenderCountry.setTextOrHide(userInfo.age.toString())
                    // Country
                    val displayCountry = userInfo.displayCountry
                    val countryName: String =
                        CountryInfo.countryNames.get(displayCountry) ?: ""
                    // Distance
                    val tvDistance = activity.binding.headerBinding.tvOnlineDistance
                    tvDistance.setTextOrHide(
                        if (userInfo.distance.isNullOrEmpty()) {
                            ""
                        } else {
                            userInfo.distance
                        }
                    )
                    // City
                    val tvCountry = activity.binding.headerBinding.tvCity
                    tvCountry.setTextOrHide(countryName)
                    ivGenderCountry.setBackgroundResource(
                        if (userInfo.gender == 0) {
                            R.drawable.bg_age_height
                        } else {
                            R.drawable.bg_age_height_male
                        }
                    )
                    ivGenderCountry.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            activity.getResources(), if (userInfo.gender == 0) {
                                R.drawable.ic_user_gender_famale_new
                            } else {
                                R.drawable.ic_user_gender_male_new
                            }, null
                        ),
                        null,
                        null,
                        null
                    )
                    activity.updateFollowActionButton(userInfo.followStatus)
                    activity.binding.headerBinding.officialTagBinding.root.setVisibility(
                        if (userInfo.isOfficialUser == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                    val decorationUrl = userInfo.profileDecorationUrl
                    if (decorationUrl.isNullOrEmpty()) {
                        activity.binding.headerBinding.svgaView.setVisibility(View.INVISIBLE)
                        activity.binding.headerBinding.svgaView.stopAnimation()
                        activity.binding.headerBinding.innerLayout.setBackgroundResource(
                            R.drawable.bg_white_corner_top32
                        )
                    } else {
                        activity.binding.headerBinding.svgaView.setVisibility(View.VISIBLE)
                        SvgaView.startWithUrl(
                            0,
                            6,
                            activity.binding.headerBinding.svgaView,
                            userInfo.profileDecorationUrl,
                            null
                        ) { DelegateLambda(activity, 25).invoke() }
                        activity.binding.headerBinding.innerLayout.setBackgroundResource(
                            R.drawable.bg_corner_top32
                        )
                    }
                    activity.binding.headerBinding.officialTagBinding.root.setOnClickListener(
                        MultiActionClickListener(
                            7,
                            activity,
                            userInfo
                        )
                    )
                }
                if (!activity.tabSelected) {
                    activity.tabSelected = true
                    val mTabIndex = if ((activity.refer == "im_message_list" || activity.refer == "ChatDetailPage" || activity.refer == "new_people" || activity.refer == "recommend" || activity.refer == "ChatDetailPageMiniCard") || (info.vipLevel < 1)) {
                        0
                    } else {
                        1
                    }
                    activity.binding.viewPager.setCurrentItem(mTabIndex, false)
                }
                TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$36","com/talbetix/soulu/user/ui/me/UserCenterActivity")
                Unit
            }

            17 -> {
                val instance = target as CoinsFragment
                val coins = p as WeekMonthCoins?

                val adapter = instance.weekPayHeaderAdapter
                adapter.payCardProvider = coins
                adapter.notifyItemChanged(0, "weekMonthCoins")

                Unit
            }

            18 -> {
                val instance = target as VerifyCodeFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$2","com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                val smsInputView = instance.binding.smsInput
                smsInputView.currentNumber.setLength(0)
                smsInputView.invalidate()

                TraceLog.endTrace("onViewCreated\$lambda\$2","com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                Unit
            }

            19 -> {
                val instance = target as GuildMainFragment
                val it = p as String
                val viewModel = instance.viewModel
                viewModel.keyword.value = it
                viewModel.refreshChannel.trySend(Unit)

                Unit
            }

            20 -> {
                val instance = target as GuildAnchorFragment
                instance.dataChanged = true

                Unit
            }

            21 -> {
                val fragment = target as FemaleMatchResponseFragment
                val event = p as InviteCancelEvent
                if (event.id == (fragment.callEvent as C2cCallEvent?)?.id) {
                    fragment.getActivity()?.finish()
                    Unit
                } else {
                    Unit
                }
            }

            22 -> {
                val dialog = target as PartyPlayDialogFragment
                val msg = p as String?

                val btn = dialog.binding.textViewProgress
                btn.setText(msg)
                btn.visibility = if (msg.isNullOrBlank()) View.GONE else View.VISIBLE
                Unit
            }

            23 -> {
                val fragment = target as RoomRocketDialogFragment
                val data = p as RocketInfo?

                data?.let { raw ->
                    // Switch visibility
                    fragment.binding.effectView.visibility = if (raw.showRocketSwitch == 1) View.VISIBLE else View.GONE

                    // Bind rocket info
                    fragment.binding.rocketProgress.setData(raw)

                    // Update ViewPager data if level list changed
                    val levelList = raw.levelList.orEmpty()
                    val newUrls = levelList.map { it.levelUrl }
                    if (newUrls != fragment.levelUrls) {
                        fragment.levelUrls = newUrls
                        fragment.imageAdapterLazy.value.apply {
                            val list = items
                            list.clear()
                            list.addAll(levelList)
                            notifyDataSetChanged()
                        }
                    }

                    // Sync ViewPager index
                    val selected = raw.selectedIndex
                    if (fragment.imageAdapterLazy.value.items.isNotEmpty()) {
                        val target = selected.coerceIn(0, fragment.imageAdapterLazy.value.items.size - 1)
                        if (fragment.binding.pager.currentItem != target) {
                            fragment.binding.pager.setCurrentItem(target, false)
                        }
                    }

                    fragment.updateIndicators(raw.selectedIndex, levelList)

                    // Countdown
                    fragment.binding.rocketProgress.setCountDown(fragment.countDownText)

                    // Rocket type: the view model's value first, then the one from RocketInfo
                    val typeFromServer = fragment.viewModel.currentType ?: raw.rocketType ?: 0
                    fragment.rocketType = if (typeFromServer == 1) 1 else 0

                    if (fragment.rocketType == 1) {
                        val bg = R.drawable.rocket_btn_lucky
                        val topPanel = R.drawable.bg_rocket_tab_container_lucky
                        val bottomPanel = R.drawable.bg_rocket_bottom_panel_lucky
                        val glow = R.drawable.rocket_bg_lucky

                        // Top buttons
                        fragment.binding.imageFirst.setBackgroundResource(bg)
                        fragment.binding.imageSecond.setBackgroundResource(bg)

                        // Panels
                        fragment.binding.topContainer.setBackgroundResource(topPanel)
                        fragment.binding.bottomContainer.setBackgroundResource(bottomPanel)

                        // Switch indicator SVGA
                        val surface = fragment.binding.effectView
                        val frameWidth = 48.dpToPx()
                        val frameHeight = 40.dpToPx()
                        val parser = surface.parser
                        parser.ב = frameWidth
                        parser.ג = frameHeight

                        surface.parser.א("switch_bt_lucky.svga", SvgaLoadCallback(surface, "switch_bt_lucky.svga"))

                        fragment.binding.dividerView.setBackgroundResource(glow)
                    } else {
                        val bg = R.drawable.rocket_btn_normal
                        val topPanel = R.drawable.bg_rocket_tab_container_normal
                        val bottomPanel = R.drawable.bg_rocket_bottom_panel_normal
                        val glow = R.drawable.rocket_bg_normal

                        fragment.binding.imageFirst.setBackgroundResource(bg)
                        fragment.binding.imageSecond.setBackgroundResource(bg)
                        fragment.binding.topContainer.setBackgroundResource(topPanel)
                        fragment.binding.bottomContainer.setBackgroundResource(bottomPanel)

                        val surface = fragment.binding.effectView
                        val frameWidth = 48.dpToPx()
                        val frameHeight = 40.dpToPx()
                        val parser = surface.parser
                        parser.ב = frameWidth
                        parser.ג = frameHeight

                        surface.parser.א("switch_bt_normal.svga", SvgaLoadCallback(surface, "switch_bt_normal.svga"))
                        fragment.binding.dividerView.setBackgroundResource(glow)
                    }

                    fragment.updateTab(fragment.currentTab)

                    // Rewards list
                    fragment.rewardAdapterLazy.value.apply {
                        val isLucky = if (fragment.rocketType == 1) 1 else 0
                        if (rewardStyle != isLucky) {
                            rewardStyle = isLucky
                            notifyDataSetChanged()
                        }
                    }

                    fragment.rocketTaskAdapter.value.apply {
                        val luckyInt = if (fragment.rocketType == 1) 1 else 0
                        if (theme != luckyInt) {
                            theme = luckyInt
                            notifyDataSetChanged()
                        }
                    }

                    fragment.rewardAdapterLazy.value.submitList(raw.getSelectedLevel()?.rewardList?.toList().orEmpty())

                    fragment.updateTip(levelList.size, raw.selectedIndex)

                    fragment.updateLabels()

                }
                Unit
            }

            24 -> {
                val fragment = target as MiniUserCardBottomSheetDialogFragment
                val isAdmin = p as Boolean

                try {
                    if (isAdmin) {
                        fragment.binding.linearLayoutI.setVisibility(View.VISIBLE)
                        val adminTextView = fragment.binding.gradientTextFourth
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val adminText = BaseApplication.context.resources
                            .getString(R.string.pop_dismiss_admin) ?: ""
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        adminTextView.setText(adminText)
                        fragment.binding.linearLayoutI.setOnClickListener(
                            MiniCardOptionClickListener(fragment, 2)
                        )
                        ToastHelper.show(R.string.Identity_Manage_18)
                    }
                } catch (e: Exception) {
                }
                Unit
            }

            25 -> {
                val reporter = target as ErrorReporter
                reporter.onFinished()
                Unit
            }

            26 -> {
                val fragment = target as MyRoomFragment
                val myRoomId = (p as RoomInfoEvent).roomInfo?.roomSystemId
                if (myRoomId == fragment.viewModel.roomInfo.value?.roomInfo?.roomSystemId)
                    fragment.viewModel.refresh()
                Unit
            }

            else -> {
                val fragment = target as RoomMessageManagerFragment
                val newConfig = p as ScreenSettingState
                val binding = fragment.binding

                newConfig.let {
                    binding.imageOne.isSelected = it.publicSpeakOpen
                    binding.imageThree.isSelected =
                        CommonUtils.hasAnyBit(it.speakLimitFlags, 15)
                    binding.imageFour.isSelected = it.blockWords
                    binding.filterSettingFirst.checked = CommonUtils.hasAnyBit(it.speakLimitFlags, 1)
                    binding.filterSettingSecond.checked = CommonUtils.hasAnyBit(it.speakLimitFlags, 2)
                    binding.filterSettingThird.checked = CommonUtils.hasAnyBit(it.speakLimitFlags, 4)
                    binding.filterSettingFourth.checked = CommonUtils.hasAnyBit(it.speakLimitFlags, 8)
                    binding.lineLimit.visibility =
                        if (!CommonUtils.hasAnyBit(it.speakLimitFlags, 15)) View.VISIBLE else View.GONE
                    binding.llLimit.visibility =
                        if (CommonUtils.hasAnyBit(it.speakLimitFlags, 15) && it.publicSpeakOpen) View.VISIBLE else View.GONE
                    binding.dividerTwo.visibility =
                        if (CommonUtils.hasAnyBit(it.speakLimitFlags, 15) && it.publicSpeakOpen) View.VISIBLE else View.GONE
                    binding.tvHint.visibility =
                        if (it.blockWords && (it.words?.size ?: 0) < 10) View.VISIBLE else View.GONE
                    binding.tvHint.text =
                        fragment.getString(R.string.message_set_13, ((10 - (it.words?.size ?: 0)).toString()))
                    binding.listWords.visibility = if (it.blockWords && it.publicSpeakOpen) View.VISIBLE else View.GONE
                    binding.lineBlockWords.visibility = if (!it.blockWords && it.publicSpeakOpen) View.VISIBLE else View.GONE

                    val words = it.words.orEmpty()
                    // Below 10 words the list starts with the EMPTY item
                    val dataList: List<RoomMessageManagerFragment.Word> =
                        if (words.size >= 10) {
                            listOf(*words.toTypedArray())
                        } else {
                            listOf(RoomMessageManagerFragment.Word.EMPTY, *words.toTypedArray())
                        }

                    fragment.wordsAdapter.submitList(
                        dataList
                    )

                    binding.clLimit.visibility = if (it.publicSpeakOpen) View.VISIBLE else View.GONE
                    binding.clBlockWords.visibility = if (it.publicSpeakOpen) View.VISIBLE else View.GONE
                }

                Unit
            }
        }
    }
}
