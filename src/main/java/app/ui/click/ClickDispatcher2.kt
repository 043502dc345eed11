package app.ui.click

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.media.u5d1_2
import android.support.v4.media.u5d2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import app.binding.ActionDispatcher
import app.binding.LazyDelegateInvoker
import app.callbacks.ClickRouter
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity
import com.talbetix.caipiao.circle.ui.activities.VideoPlayerActivity
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog
import com.talbetix.func.lantaren.ui.roomlist.LivesViewHolder
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.RoomPasswordFragment
import com.talbetix.func.lantaren.ui.widget.WordsInputDialog
import com.talbetix.game.BraraLioAnimatorListener
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.fragment.WebViewFragment
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.ThirdBindGuideFragment
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.login.databinding.LoginDialogGoogleBinding
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.calvofen.wish.AddAdapter
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.ui.mate.MateDataFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment2
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5e1_2
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import coroutine.AppScope
import coroutine.CoroutineLauncher
import app.dispatch.ClickDispatcher3
import app.dispatch.LazyBindingDelegate
import dispatchers.IoDispatcher
import guild.dialog.GuildPopupWindow
import kotlin.jvm.functions.Function0
import app.settings.DialogActionListener
import listeners.DismissListener
import listeners.ShowListener
import app.zalrovan.LpSendCoroutine
import mate.voice.DateSetListener
import com.alibaba.android.arouter.launcher.ARouter
import app.router.ServiceRouter
import app.trace.TraceLog
import unnamed.CommonHelper
import app.util.ImageLoader
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.util.ToastHelper
import java.util.Arrays
import java.util.Calendar

/**
 * Click listener that runs one of several handlers on [target], chosen by [action].
 */
class ClickDispatcher2(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as WebViewFragment
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                TraceLog.beginTrace("reload", "com/talbetix/soulu/common/fragment/WebViewFragment")
                fragment.binding.webView.reload()
                TraceLog.endTrace("reload", "com/talbetix/soulu/common/fragment/WebViewFragment")
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }

            1 -> {
                val activity = target as PostDetailActivity
                PostDetailActivity.initialIndex
                val intent = Intent(activity, VideoPlayerActivity::class.java)
                intent.putExtra("videoUrl", activity.currentPost.videoVO.videoUrl)
                activity.startActivity(intent)
            }

            2 -> {
                val fragment = target as BraraLioDialogFragment
                fragment.cancelAnimators()
                val scaleX =
                    ObjectAnimator.ofFloat(fragment.binding.innerLayout, "scaleX", 1.0f, 0.0f)
                val scaleY =
                    ObjectAnimator.ofFloat(fragment.binding.innerLayout, "scaleY", 1.0f, 0.0f)
                TraceLog.beginTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                val it = LanguageHelper.getLang()
                TraceLog.endTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                val equals = TextUtils.equals("ar", it)
                val translationX = ObjectAnimator.ofFloat(
                    fragment.binding.innerLayout,
                    "translationX",
                    fragment.binding.innerLayout.translationX,
                    (38 * fragment.binding.rootView.width / 375).toFloat().let {
                        if (equals) -it else it
                    }
                )
                val translationY = ObjectAnimator.ofFloat(
                    fragment.binding.innerLayout,
                    "translationY",
                    fragment.binding.innerLayout.translationY,
                    (68 * fragment.binding.rootView.width / 375).toFloat()
                )
                val iconScaleX = ObjectAnimator.ofFloat(fragment.binding.badgeLayout, "scaleX", 1.0f, 0.0f)
                val iconScaleY = ObjectAnimator.ofFloat(fragment.binding.badgeLayout, "scaleY", 1.0f, 0.0f)
                val iconTranslationX = ObjectAnimator.ofFloat(
                    fragment.binding.badgeLayout,
                    "translationX",
                    fragment.binding.badgeLayout.translationX,
                    (170 * fragment.binding.rootView.width / 375).toFloat().let {
                        if (!equals) -it else it
                    }
                )
                val iconTranslationY = ObjectAnimator.ofFloat(
                    fragment.binding.badgeLayout,
                    "translationY",
                    fragment.binding.badgeLayout.translationY,
                    ((if (equals) {
                        60 * fragment.binding.rootView.width
                    } else {
                        35 * fragment.binding.rootView.width
                    }) / 375).toFloat()
                )
                fragment.animatorSet = AnimatorSet().apply {
                    interpolator = AccelerateDecelerateInterpolator()
                }
                fragment.animatorSet?.addListener(BraraLioAnimatorListener(fragment))
                fragment.animatorSet?.playTogether(
                    scaleX,
                    scaleY,
                    translationX,
                    translationY,
                    iconScaleX,
                    iconScaleY,
                    iconTranslationX,
                    iconTranslationY
                )
                fragment.animatorSet?.duration = 1000L
                fragment.animatorSet?.start()
            }

            3 -> {
                CustomChatVoiceFragment.onAddClick(target as CustomChatVoiceFragment, view)
            }

            4 -> {
                val fragment = target as LordeNiaDetailBottomSheetDialogFragment
                TraceLog.beginTrace("initView\$lambda\$9", "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$9", "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
            }

            5 -> {
                val fragment = target as LordeNiaSentFragment
                TraceLog.beginTrace("initView\$lambda\$3", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                if (TimeUtils2.isViewClickTooFastWithin(view, 1000L)) {
                    TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                    return
                }
                val viewModel = fragment.viewModel
                val activity = fragment.activity
                val roomId = fragment.lpViewModel.roomId ?: ""
                val familyId = fragment.lpViewModel.familyId ?: ""
                val callback = UiEventDispatcher(fragment, 5)
                val coinsLive = viewModel.coins
                val usersLive = viewModel.fUsers
                TraceLog.beginTrace("send", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                // Checks coin amount, user count and coins per user before sending
                do {
                    if (activity == null) {
                        break
                    }
                    val coinsRange = IntRange(viewModel.minCoins, viewModel.maxCoins)
                    val coinValue = coinsLive.value
                    if (coinValue !in coinsRange) {
                        ToastHelper.showText(
                            activity.resources.getString(
                                R.string.lp_coins_tips,
                                viewModel.minCoins.toString(),
                                viewModel.maxCoins.toString()
                            )
                        )
                        break
                    } else {
                        val usersRange = IntRange(viewModel.minUsers, viewModel.maxUsers)
                        val userValue = usersLive.value
                        if (userValue !in usersRange) {
                            ToastHelper.showText(
                                activity.resources.getString(
                                    R.string.lp_users_range,
                                    viewModel.minUsers.toString(),
                                    viewModel.maxUsers.toString()
                                )
                            )
                            break
                        } else {
                            val userCount = usersLive.value
                            val hasUsers = userCount == null || userCount != 0
                            if (hasUsers && coinsLive.value!! / usersLive.value!! < viewModel.minCoinsPerUser) {
                                ToastHelper.showText(
                                    activity.resources.getString(
                                        R.string.lp_coins_ave,
                                        viewModel.minCoinsPerUser.toString()
                                    )
                                )
                                break
                            } else if (viewModel.isBusy) {
                                break
                            } else {
                                viewModel.isBusy = true
                                CoroutineLauncher.launch(
                                    AppScope.INSTANCE, IoDispatcher.dispatcher, null,
                                    { LpSendCoroutine(roomId, familyId, viewModel, callback) },
                                    2
                                )
                                break
                            }
                        }
                    }
                } while (false)
                TraceLog.endTrace("send", "com/talbetix/soulu/common/packet/viewmodel/LpSentViewModel")
                TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }

            6 -> {
                val viewHolder = target as LivesViewHolder
                viewHolder.roomInfo?.livesInfo?.getOrNull(1)?.let {
                    ImageLoader.throttle(view!!, 500L) { ActionDispatcher(1, viewHolder, it).invoke() }
                }
            }

            7 -> {
                val context = target as Context
                TraceLog.beginTrace("getTopAreaSettingList\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/helper/SettingItemHelper")
                val builder = CommonDialog.Builder(context)
                builder.setTitle(ResourceHelper.getStr(R.string.user_clear_cache))
                builder.setCancelable(true)
                builder.setMessage(ResourceHelper.getStr(R.string.user_clear_tips))
                builder.setButtonOrientation(LinearLayout.VERTICAL)
                builder.setPositiveButton(
                    ResourceHelper.getStr(R.string.user_clear),
                    DialogActionListener(context, 0)
                )
                builder.setNegativeButton(ResourceHelper.getStr(R.string.user_cancel), null)
                builder.setOnDismissListener(DismissListener(0))
                builder.setOnShowListener(ShowListener(0))
                builder.show()
                StringCryptoUtil.logReport(
                    "me_setting_clean_click", null,
                    null, null, null, null, null, null, null, 2046, null, null
                )
                StringCryptoUtil.logReport(
                    "general_basicset_setting_click", null,
                    null, null, null, "ClearCache", null, null, null, 2014, null, null
                )
                TraceLog.endTrace("getTopAreaSettingList\$lambda\$9\$lambda\$8", "com/talbetix/soulu/user/helper/SettingItemHelper")
            }

            8 -> {
                val fragment = target as ThirdBindGuideFragment
                TraceLog.beginTrace("initView\$lambda\$2", "com/talbetix/soulu/common/widget/ThirdBindGuideFragment")
                fragment.exitPage = "bind_now"
                fragment.dismissAllowingStateLoss()
                ARouter.getInstance().build("/user/EmptyHolderLoginActivity")
                    .withString("routerStr", "/user/BindAccountFragment").navigation(fragment.context)
                TraceLog.endTrace("initView\$lambda\$2", "com/talbetix/soulu/common/widget/ThirdBindGuideFragment")
            }

            9 -> {
                val activity = target as RoomBaseSettingActivity
                StringCryptoUtil.logReport(
                    "room_setting_welcome_click",
                    activity.roomInfo?.roomSystemId.toString(),
                    activity.roomInfo?.getRole() ?: "",
                    null, null, null, null, null, null, 2040, null, null
                )
                activity.roomInfo?.let { roomInfo ->
                    val title = activity.getString(R.string.welcome_words)
                    val editRoomBaseInfoDialog = EditRoomBaseInfoDialog()
                    val arguments = Bundle()
                    arguments.putParcelable("ARG_ROOM_INFO", roomInfo)
                    arguments.putInt("ARG_EDIT_TYPE", 3)
                    arguments.putString("ARG_TITLE", title)
                    editRoomBaseInfoDialog.arguments = arguments
                    editRoomBaseInfoDialog.show(activity.supportFragmentManager, "EditAnnouncementDialog4")
                }
            }

            10 -> {
                (target as RoomPasswordFragment).dismissAllowingStateLoss()
            }

            11 -> {
                val activity = target as HobbyActivity
                TraceLog.beginTrace("onCreate\$lambda\$13\$lambda\$11", "com/talbetix/soulu/login/act/HobbyActivity")
                val viewModel = activity.viewModel
                TraceLog.beginTrace("getCheckedList", "com/talbetix/soulu/login/act/HobbyViewModel")
                val checkedList = viewModel.checkedList
                TraceLog.endTrace("getCheckedList", "com/talbetix/soulu/login/act/HobbyViewModel")
                val tagList = checkedList.value?.map { it.id }
                val reportBuilder = ReportBuilder().eventName("next_step_click")
                activity.getPageName()
                val extra = reportBuilder.refer("InterestPage").extra(Arrays.toString(tagList?.toTypedArray()))
                val sp = u5d2.כ(
                    "getLoginWay", "com/talbetix/soulu/common/user/UserHelper",
                    "getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP"
                )
                TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val loginWay = sp.getString("last_LOGINKEY")
                TraceLog.endTrace("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                extra.extra3(loginWay).send()
                viewModel.save()
                TraceLog.endTrace("onCreate\$lambda\$13\$lambda\$11", "com/talbetix/soulu/login/act/HobbyActivity")
            }

            12 -> {
                val activity = target as LinkAccountActivity
                TraceLog.beginTrace("onCreate\$lambda\$27\$lambda\$26", "com/talbetix/soulu/login/act/LinkAccountActivity")
                do {
                    val bindList = activity.viewModel.bindListLiveData.value ?: break
                    val googleItem = bindList.find { it.accountType == "GOOGLE" }
                    if (googleItem == null) {
                        break
                    }
                    if (!googleItem.isBind()) {
                        val layoutInflater = LayoutInflater.from(activity)
                        val dialogBinding = LoginDialogGoogleBinding.inflate(layoutInflater)
                        val builder = CustomViewDialog.Builder(activity)
                        builder.setView(dialogBinding.root)
                        val dialog = builder.show()
                        dialogBinding.ok.setOnClickListener(ClickRouter(0, dialog, activity))
                        dialogBinding.cancel.setOnClickListener(ClickDispatcher3(dialog, 16))
                        break
                    }
                    val phoneItem = activity.viewModel.bindListLiveData.value?.firstOrNull {
                        it.accountType == "PHONE"
                    }
                    val intent = Intent(activity, UnbindActivity::class.java).putExtra("param1", googleItem)
                        .putExtra("param2", phoneItem)
                    activity.startActivity(intent)
                } while (false)
                TraceLog.endTrace("onCreate\$lambda\$27\$lambda\$26", "com/talbetix/soulu/login/act/LinkAccountActivity")
            }

            13 -> {
                val fragment = target as AristocracyFragment
                fragment.selectedItem?.let { item ->
                    ARouter.getInstance().build("/user/EmptyHolderActivity")
                        .withString("routerStr", "/user/SearchFriendFragment")
                        .withString("pageType", "type_send_search_all")
                        .withString("statusBar", "false")
                        .withString("title", fragment.getString(R.string.ari_title_send_ari, item.title))
                        .withString("ariName", item.title)
                        .withString("productId", item.productId)
                        .navigation(fragment.activity, 1234)
                }
            }

            14 -> {
                val fragment = target as MateDataFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$2", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
                TraceLog.beginTrace("datePicker", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
                fragment.context?.let { ctx ->
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, 0)
                    val dialog = DatePickerDialog(
                        ctx, 3,
                        DateSetListener(fragment),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    // Hide the day column so only year and month can be picked
                    val day = Resources.getSystem().getIdentifier("day", "id", "android")
                    if (day != 0) {
                        val dayPicker = dialog.datePicker.findViewById<View>(day)
                        dayPicker?.visibility = View.GONE
                    }
                    val minDate = Calendar.getInstance()
                    minDate.set(2022, 6, 1)
                    dialog.datePicker.minDate = minDate.timeInMillis
                    dialog.datePicker.maxDate = calendar.timeInMillis
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, fragment.getString(R.string.confirm), dialog)
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), dialog)
                    dialog.show()
                }
                TraceLog.endTrace("datePicker", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
                TraceLog.endTrace("onViewCreated\$lambda\$2", "com/talbetix/soulu/user/ui/mate/MateDataFragment")
            }

            15 -> {
                val fragment = target as MateVoiceFragment
                TraceLog.beginTrace("initView\$lambda\$10", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                do {
                    val viewModel = fragment.viewModel
                    TraceLog.beginTrace("getMateInfoLiveData", "com/talbetix/soulu/user/ui/mate/MateVoiceViewModel")
                    val liveData = viewModel.transformedData
                    TraceLog.endTrace("getMateInfoLiveData", "com/talbetix/soulu/user/ui/mate/MateVoiceViewModel")
                    val data = liveData.value
                    if (data == null) {
                        ToastHelper.showStringResToast(R.string.mate_play_no_tips)
                        break
                    }
                    val voiceIntro = data.voiceIntroduction
                    if (voiceIntro == null || voiceIntro.length == 0) {
                        ToastHelper.showStringResToast(R.string.mate_play_no_tips)
                        break
                    }
                    TraceLog.beginTrace("deleteDialog", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                    val builder = CommonDialog.Builder(fragment.context)
                    builder.setTitle(ResourceHelper.getStr(R.string.user_photo_delete))
                    builder.setCancelable(true)
                    builder.setMessage(ResourceHelper.getStr(R.string.mate_delete_tips))
                    builder.setButtonOrientation(LinearLayout.VERTICAL)
                    builder.setPositiveButton(
                        ResourceHelper.getStr(R.string.user_photo_delete),
                        DialogActionListener(fragment, 2)
                    )
                    builder.setNegativeButton(ResourceHelper.getStr(R.string.user_cancel), null)
                    builder.setOnDismissListener(DismissListener(1))
                    builder.setOnShowListener(ShowListener(1))
                    builder.show()
                    TraceLog.endTrace("deleteDialog", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                } while (false)
                TraceLog.endTrace("initView\$lambda\$10", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
            }

            16 -> {
                val activity = target as AvatarAuthenticationActivity
                TraceLog.beginTrace("observeViewModel\$lambda\$12\$lambda\$10", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                activity.finish()
                TraceLog.endTrace("observeViewModel\$lambda\$12\$lambda\$10", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
            }

            17 -> {
                val fragment = target as LoginFailedGuidanceDialogFragment
                LoginFailedGuidanceDialogFragment.obtainCodeCounts
                TraceLog.beginTrace("initBarViews\$lambda\$13\$lambda\$7", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.beginTrace("onQuickLoginClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                fragment.checkNetworkAvailable(LazyBindingDelegate(fragment, 25), LazyDelegateInvoker(fragment, 25))
                TraceLog.endTrace("onQuickLoginClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.endTrace("initBarViews\$lambda\$13\$lambda\$7", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            }

            18 -> {
                val fragment = target as SearchFriendFragment
                TraceLog.beginTrace("initView\$lambda\$11\$lambda\$10", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                fragment.activity?.finish()
                TraceLog.endTrace("initView\$lambda\$11\$lambda\$10", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
            }

            19 -> {
                val userInfo = target as UserInfo
                TraceLog.beginTrace("initView\$lambda\$8\$lambda\$6\$lambda\$5", "com/talbetix/soulu/user/ui/setting/SettingFragment")
                val bundle = Bundle()
                bundle.putString("guildId", userInfo.guildId)
                ServiceRouter.jumpFragment("/gonghui/MyAgencyFragment", bundle)
                StringCryptoUtil.logReport(
                    "me_setting_join_agency_click", null,
                    null, null, null, null, null, null, null, 2046, null, null
                )
                TraceLog.endTrace("initView\$lambda\$8\$lambda\$6\$lambda\$5", "com/talbetix/soulu/user/ui/setting/SettingFragment")
            }

            20 -> {
                val fragment = target as UserLinkFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$26", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace("onViewCreated\$lambda\$26", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                } else {
                    val parentFragmentManager = fragment.childFragmentManager
                    val currentMode = fragment.sortViewModel.sortLiveData.value as String?
                    val listener = UserLinkFragment2(fragment)
                    TraceLog.beginTrace("show", "com/talbetix/soulu/user/ui/VisitorSortFragment\$Companion")
                    parentFragmentManager?.let { fm ->
                        TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/VisitorSortFragment\$Companion")
                        val sortFragment = VisitorSortFragment()
                        val bundle = Bundle()
                        bundle.putString("mode", currentMode)
                        sortFragment.arguments = bundle
                        TraceLog.beginTrace("access\$setOnSortClickListener\$p", "com/talbetix/soulu/user/ui/VisitorSortFragment")
                        sortFragment.linkFragment = listener
                        TraceLog.endTrace("access\$setOnSortClickListener\$p", "com/talbetix/soulu/user/ui/VisitorSortFragment")
                        TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/VisitorSortFragment\$Companion")
                        try {
                            sortFragment.show(fm, null)
                        } catch (ignored: Exception) {
                        }
                    }
                    TraceLog.endTrace("show", "com/talbetix/soulu/user/ui/VisitorSortFragment\$Companion")
                    TraceLog.endTrace("onViewCreated\$lambda\$26", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                }
            }

            21 -> {
                (target as WordsInputDialog).dismiss()
            }

            22 -> {
                val activity = target as DebugActivity
                DebugActivity.DEFAULT_INT
                val items = arrayOf(
                    CommonHelper.lookupString(
                        "",
                        "",
                        CommonHelper.lookupString(
                            "", "",
                            u69f_2.א("", ""),
                            "", ""
                        ),
                        "", ""
                    ),
                    u69f_2.א("", "")
                )
                val holder = AlertDialog.Builder(activity)
                holder.setTitle(u69f_2.א("", ""))
                holder.setItems(items, u5e1_2(activity, 2))
                holder.show()
                TraceLog.endTrace(
                    u5d1_2.ה(
                        "", "",
                        u69f_2.א("", ""),
                        "", ""
                    ),
                    u69f_2.א("", "")
                )
            }

            23 -> {
                val block = target as Function0<*>?
                AddAdapter.ViewHolder.position
                TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/calvofen/wish/AddAdapter\$ViewHolder")
                block?.invoke()
                TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/calvofen/wish/AddAdapter\$ViewHolder")
            }

            24 -> {
                val menu = target as GuildPopupWindow
                menu.dismiss()
                menu.holder?.invoke("2")
            }
            25 -> {
                (target as com.talbetix.func.match.chat.AudioChatFragment).binding.sendButton.performClick()
            }
            26 -> {
                (target as com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment).selectPage(-1)
            }
            27 -> {
                (target as MiniUserCardBottomSheetDialogFragment).showDismissAdminDialog()
            }
            else -> {
                val activity = target as LantaRenActivity
                if (!TimeUtils2.isClickTooFast()) {
                    StringCryptoUtil.logReport(
                        "room_emoji_click",
                        activity.roomId.toString(),
                        activity.currentUserId,
                        null, null, null, null, null, null, 2040, null, null
                    )
                    activity.showEmojiPanel()
                }
            }
        }
    }
}
