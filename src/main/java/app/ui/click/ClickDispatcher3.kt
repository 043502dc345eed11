package app.ui.click

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.support.v4.media.u5d1_2
import android.support.v4.media.u5d2
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.core.state.u5d3
import androidx.lifecycle.viewModelScope
import app.login.api.ProfileRequest
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.callbacks.uploadAvatar
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import app.callbacks.InformationUploadRequestBody
import app.callbacks.uploadProfileCoroutine2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.game.GameDialogClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.act.AvatarUpload2Activity
import com.talbetix.soulu.login.act.InformationActivity
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.tencent.imsdk.v2.V2TIMManager
import coroutines.CoroutineLauncher
import app.jsplugin.DialogClickListener
import guild.dialog.DismissClickListener
import app.homefilter.HomeFilterLiveData
import app.listener.DialogDismissListener
import app.listener.DialogShowListener
import app.notify.MessageTask
import app.redpoint.MessageSortState
import router.Router
import app.image.MmkvInitializer
import app.trace.TraceLog
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.ResourceHelper
import app.util.SpProvider
import app.util.StringCryptoUtil
import app.util.ThreadUtils
import app.util.TimeUtils2
import app.util.ToastHelper
import java.io.File
import java.net.URLEncoder
import java.util.regex.Pattern
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 通过 kind 区分行为的 OnClickListener，target 为各行为对应的宿主对象。
 * kind=0 : 刷新 WebViewFragment 的 webView
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val frag = target as com.talbetix.soulu.common.fragment.WebViewFragment
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                TraceLog.beginTrace("reload", "com/talbetix/soulu/common/fragment/WebViewFragment")
                frag.binding.webView.reload()
                TraceLog.endTrace("reload", "com/talbetix/soulu/common/fragment/WebViewFragment")
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            1 -> {
                val frag = target as com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                val day = frag.data?.getSignDayIndex()?.toString()
                val p3 = (frag.data?.userType)?.let {
                    if (it == 1) {
                        "new"
                    } else {
                        "old"
                    }
                } ?: "old"
                StringCryptoUtil.logReport(
                    "sign_click",
                    refer = frag.refer,
                    extra = day,
                    extra1 = "sign_guide",
                    extra2 = "sign_now",
                    extra3 = p3
                )
                frag.signIn()
                TraceLog.endTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
            }
            2 -> {
                com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.MayGetCoinDialog.`onRuleClick$lambda$9`(
                    target as com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.MayGetCoinDialog, v
                )
            }
            3 -> {
                com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog.`onAddClick$lambda$2`(
                    target as com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog, v
                )
            }
            4 -> {
                com.tencent.qcloud.tuikit.tuichat.ui.view.FlashPhotoViewDialog.`dismissOnClick$lambda$1`(
                    target as com.tencent.qcloud.tuikit.tuichat.ui.view.FlashPhotoViewDialog, v
                )
            }
            5 -> {
                com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment.`onTopUserClick$lambda$6`(
                    target as com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment, v
                )
            }
            6 -> {
                TraceLog.beginTrace("initView\$lambda\$2", "com/talbetix/soulu/message/LittleNoteActivity")
                (target as com.talbetix.soulu.message.LittleNoteActivity).finish()
                TraceLog.endTrace("initView\$lambda\$2", "com/talbetix/soulu/message/LittleNoteActivity")
            }
            7 -> {
                val frag = target as com.talbetix.soulu.common.packet.LordeNiaSentFragment
                TraceLog.beginTrace("initConditions\$lambda\$6", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                frag.binding.secondIcon.performClick()
                TraceLog.endTrace("initConditions\$lambda\$6", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }
            8 -> {
                val frag = target as com.talbetix.soulu.message.fragment.MessageFragment
                TraceLog.beginTrace("initView\$lambda\$12", "com/talbetix/soulu/message/fragment/MessageFragment")
                TraceLog.beginTrace("clearUnReadMessage", "com/talbetix/soulu/message/fragment/MessageFragment")
                val commonHeaderDialog = com.talbetix.soulu.common.dialog.CommonSoulHeaderImageDialog.Builder(frag.context)
                TraceLog.beginTrace("setCancelable", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setMCancelable", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setMCancelable", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setCancelable", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setButtonOrientation", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setOrientation", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                val params = commonHeaderDialog.params
                params.orientation = LinearLayout.HORIZONTAL
                TraceLog.endTrace("setOrientation", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setButtonOrientation", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                val message = ResourceHelper.getStr(R.string.im_redpoint_clean1)
                TraceLog.beginTrace("setMessage", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setMMessage", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                params.message = message
                TraceLog.endTrace("setMMessage", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setMessage", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                commonHeaderDialog.setHeaderView(R.drawable.icon_clear_dialog_header)
                TraceLog.beginTrace("setMessageGravity", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setMMessageGravity", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                params.messageGravity = Gravity.CENTER
                TraceLog.endTrace("setMMessageGravity", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setMessageGravity", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                commonHeaderDialog.setPositiveButton(ResourceHelper.getStr(R.string.im_redpoint_clean2), GameDialogClickListener(frag, 1))
                commonHeaderDialog.setNegativeButton(ResourceHelper.getStr(R.string.im_redpoint_clean3))
                val dismissListener = DialogDismissListener(0)
                TraceLog.beginTrace("setOnDismissListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setMOnDismissListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                params.dismissListener = dismissListener
                TraceLog.endTrace("setMOnDismissListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setOnDismissListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                val showListener = DialogShowListener(0)
                TraceLog.beginTrace("setOnShowListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                TraceLog.beginTrace("setOnShowListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                params.showListener = showListener
                TraceLog.endTrace("setOnShowListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$AlertParams")
                TraceLog.endTrace("setOnShowListener", "com/talbetix/soulu/common/dialog/CommonSoulHeaderImageDialog\$Builder")
                commonHeaderDialog.show()
                TraceLog.endTrace("clearUnReadMessage", "com/talbetix/soulu/message/fragment/MessageFragment")
                TraceLog.endTrace("initView\$lambda\$12", "com/talbetix/soulu/message/fragment/MessageFragment")
            }
            9 -> {
                val frag = target as MessageSortFragment
                TraceLog.beginTrace("initView\$lambda\$10", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                val value = MessageSortState.SortItemState.SORT_MISS_CALL
                if (frag.type == "call") {
                    MessageSortState.sortLiveData.value = value
                    ReportBuilder().eventName("social_msg_orderclick").extra("call_missed").send()
                }
                frag.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$10", "com/talbetix/soulu/message/fragment/MessageSortFragment")
            }
            10 -> {
                com.talbetix.soulu.common.dialog.CommonDialog.`onPositiveButtonClickedNoDismiss$lambda-4`(target as CommonDialog, v)
            }
            11 -> {
                val frag = target as com.talbetix.soulu.home.search.AgeRangeDialogFragment
                TraceLog.beginTrace("initView\$lambda\$2", "com/talbetix/soulu/home/search/AgeRangeDialogFragment")
                val min = frag.binding.minPicker.currentItemPosition
                val max = frag.binding.maxPicker.currentItemPosition
                frag.listener?.onAgeRange(
                    HomeFilterLiveData.ageList[min] as String, HomeFilterLiveData.ageList[max] as String
                )
                frag.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$2", "com/talbetix/soulu/home/search/AgeRangeDialogFragment")
            }
            12 -> {
                val frag = target as com.talbetix.soulu.user.ui.VisitorSortFragment
                TraceLog.beginTrace("initView\$lambda\$4", "com/talbetix/soulu/user/ui/VisitorSortFragment")
                frag.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$4", "com/talbetix/soulu/user/ui/VisitorSortFragment")
            }
            13 -> {
                val frag = target as com.talbetix.soulu.home.video.HomeVideoViewHolder
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/home/video/HomeVideoViewHolder")
                val item2 = frag.item
                if (item2 != null) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, SpProvider.buildUrl("soulu://soulu/user/UserCenterActivity?userId=", item2.userId, "&refer=", frag.refer))
                    StringCryptoUtil.logReport("header_click", itemId = item2.userId, refer = frag.refer)
                }
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/home/video/HomeVideoViewHolder")
            }
            14 -> {
                val blockedUserInfo = target as com.talbetix.soulu.common.data.BlockedUserInfo
                TraceLog.beginTrace(
                    "onBind\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                )
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace(
                        "onBind\$lambda\$6\$lambda\$5",
                        "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                    )
                } else {
                    val userId = blockedUserInfo.userId
                    TraceLog.beginTrace("jumpUserCenter\$default", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    TraceLog.beginTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    Router.getInstance().build("/user/UserCenterActivity").withString("userId", userId)
                        .withString("refer", null).navigation()
                    TraceLog.endTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    TraceLog.endTrace("jumpUserCenter\$default", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    TraceLog.endTrace(
                        "onBind\$lambda\$6\$lambda\$5",
                        "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                    )
                }
            }
            15 -> {
                val sellerInfo = target as com.talbetix.wallet.data.SellerInfo
                (LanguageHelper.getUIBusService() as UIBusServiceImpl)
                        .dispatch(null, SpProvider.buildUrlSimple("soulu://soulu/user/UserCenterActivity?userId=", sellerInfo.userId))
            }
            16 -> {
                val act = target as AvatarUpload2Activity
                TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$7", "com/haflla/soulu/login/act/AvatarUpload2Activity")
                val builder = ReportBuilder().eventName("next_step_click")
                        .refer(act.getPageName())
                // 取 S_KV_SP 存储，读取上次的登录方式
                val kvStore = u5d2.כ(
                    "getLoginWay", "com/talbetix/soulu/common/user/UserHelper", "getKVSp",
                    "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP"
                )
                TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val loginWay = kvStore.getString("last_LOGINKEY")
                TraceLog.endTrace("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                builder.extra3(loginWay).send()
                val viewModel = act.viewModel
                TraceLog.beginTrace("uploadAvatar", "com/haflla/soulu/login/act/PhotoUpload2ViewModel")
                var uri = viewModel.frontUri
                if (uri == null) {
                    uri = viewModel.cropUri
                    if (!viewModel.hasPendingUpload || viewModel.enabledOverride == true) {
                        uri = null
                    }
                }
                if (uri == null) {
                    TraceLog.endTrace("uploadAvatar", "com/haflla/soulu/login/act/PhotoUpload2ViewModel")
                } else {
                    viewModel.btnIsLoading.postValue(true)
                    val imageUri = uri
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { viewModel.uploadAvatar(this, imageUri) }, 3)
                    TraceLog.endTrace("uploadAvatar", "com/haflla/soulu/login/act/PhotoUpload2ViewModel")
                }
                TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$7", "com/haflla/soulu/login/act/AvatarUpload2Activity")
            }
            17 -> {
                val act = target as com.talbetix.soulu.login.act.GenderActivity
                TraceLog.beginTrace("onCreate\$lambda\$16\$lambda\$10", "com/talbetix/soulu/login/act/GenderActivity")
                act.chooseGender(0)
                TraceLog.endTrace("onCreate\$lambda\$16\$lambda\$10", "com/talbetix/soulu/login/act/GenderActivity")
            }
            18 -> {
                val act = target as InformationActivity
                TraceLog.beginTrace("onCreate\$lambda\$7\$lambda\$3", "com/talbetix/soulu/login/act/InformationActivity")
                val builder = ReportBuilder().eventName("next_step_click")
                        .refer(act.getPageName())
                TraceLog.beginTrace("getName", "com/talbetix/soulu/login/act/InformationViewModel")
                val name = act.viewModel.name
                TraceLog.endTrace("getName", "com/talbetix/soulu/login/act/InformationViewModel")
                val nameBuilder = builder.extra(name)
                TraceLog.beginTrace("getBirthDay", "com/talbetix/soulu/login/act/InformationViewModel")
                val birthDay = act.viewModel.birthDay
                TraceLog.endTrace("getBirthDay", "com/talbetix/soulu/login/act/InformationViewModel")
                val birthDayBuilder = nameBuilder.extra1(birthDay.value?.time.toString())
                TraceLog.beginTrace("getEmail", "com/talbetix/soulu/login/act/InformationViewModel")
                val email = act.viewModel.email
                TraceLog.endTrace("getEmail", "com/talbetix/soulu/login/act/InformationViewModel")
                val emailBuilder = birthDayBuilder.extra2(email)
                // 取 S_KV_SP 存储，读取上次的登录方式
                val kvStore = u5d2.כ(
                    "getLoginWay", "com/talbetix/soulu/common/user/UserHelper", "getKVSp",
                    "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP"
                )
                TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val loginWay = kvStore.getString("last_LOGINKEY")
                TraceLog.endTrace("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                emailBuilder.extra3(loginWay).send()
                val viewModel = act.viewModel
                TraceLog.beginTrace("uploadProfile", "com/talbetix/soulu/login/act/InformationViewModel")
                if (!viewModel.email.isNullOrEmpty()) {
                    val emailToCheck = viewModel.email
                    TraceLog.beginTrace("checkEmail", "com/talbetix/soulu/login/act/InformationViewModel")
                    val matches = Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", emailToCheck)
                    TraceLog.endTrace("checkEmail", "com/talbetix/soulu/login/act/InformationViewModel")
                    if (!matches) {
                        ToastHelper.showToast(BaseApplication.context.getString(R.string.register39))
                        TraceLog.endTrace("uploadProfile", "com/talbetix/soulu/login/act/InformationViewModel")
                        TraceLog.endTrace("onCreate\$lambda\$7\$lambda\$3", "com/talbetix/soulu/login/act/InformationActivity")
                        return
                    }
                }
                viewModel.btnIsLoading.postValue(true)
                val map = HashMap<String, Any?>(4)
                map["userName"] = viewModel.name
                map["email"] = viewModel.email
                map["birthDay"] = viewModel.birthDay.value?.time
                map["isRegister"] = 1
                TraceLog.beginTrace("buildMultipartBody", "com/talbetix/soulu/login/act/InformationViewModel")
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (key in map.keys) {
                    when (val value = map[key]) {
                        is File -> {
                            val type = "multipart/form-data".toMediaTypeOrNull()
                            val fileBody = RequestBody.create(type, value)
                            multipartBuilder.addFormDataPart(key, URLEncoder.encode(value.name), fileBody)
                        }
                        is String -> multipartBuilder.addFormDataPart(key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value))
                        is Int -> multipartBuilder.addFormDataPart(key, value.toString())
                        null -> Unit
                        else -> multipartBuilder.addFormDataPart(key, value.toString())
                    }
                }
                val body = multipartBuilder.build()
                TraceLog.endTrace("buildMultipartBody", "com/talbetix/soulu/login/act/InformationViewModel")
                val request = ProfileRequest(body, InformationUploadRequestBody())
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, { uploadProfileCoroutine2(request, viewModel) }, 3)
                TraceLog.endTrace("uploadProfile", "com/talbetix/soulu/login/act/InformationViewModel")
                TraceLog.endTrace("onCreate\$lambda\$7\$lambda\$3", "com/talbetix/soulu/login/act/InformationActivity")
            }
            19 -> {
                val act = target as com.talbetix.soulu.login.act.TagSelectActivity
                TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$5", "com/talbetix/soulu/login/act/TagSelectActivity")
                act.viewModel.selectColor(0)
                TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$5", "com/talbetix/soulu/login/act/TagSelectActivity")
            }
            20 -> {
                val frag = target as com.talbetix.soulu.user.ui.mate.MateSettingFragment
                u5d1_2.ב(
                    "initView\$lambda\$17\$lambda\$16", "com/talbetix/soulu/user/ui/mate/MateSettingFragment",
                    "/common/BaseEmptyActivity", "routerStr", "/user/MateDataFragment"
                ).navigation(frag.context)
                TraceLog.endTrace("initView\$lambda\$17\$lambda\$16", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }
            21 -> {
                val adapter = target as com.talbetix.soulu.user.ui.me.HonorInformationAdapter
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder")
                adapter.onGiftWallEntryClick?.invoke()
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder")
            }
            22 -> {
                // 无操作
            }
            23 -> {
                val act = target as com.talbetix.soulu.app.act.FlutterConfigActivity
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                val text = act.binding.editText.text.toString()
                MmkvInitializer.getDefaultPrefs().edit()
                        .putString(u69f_2.א("", ""), text).apply()
                Toast.makeText(act, u69f_2.א("", ""), Toast.LENGTH_LONG).show()
                act.finish()
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            24 -> {
                val fViewHolder = target as com.talbetix.func.family.search.FViewHolder
                if (fViewHolder.item != null) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, u5d2.ט("soulu://soulu/family_func/FamilyMainActivity?family_id=", fViewHolder.item?.familyId, "&from=search"))
                }
            }
            25 -> {
                val guildMainFragment = target as com.talbetix.func.gonghui.ui.GuildMainFragment
                if (guildMainFragment.context != null) {
                    val commonDialogBuilder = com.talbetix.soulu.common.dialog.CommonDialog.Builder(guildMainFragment.context)
                    commonDialogBuilder.setMessage(guildMainFragment.getString(R.string.guild_tip_performance))
                    commonDialogBuilder.setCancelable(true)
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val okText = u5d3.ג(R.string.ok) ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    commonDialogBuilder.setPositiveButton(okText, DismissClickListener())
                    commonDialogBuilder.show()
                }
            }
            26 -> {
                val data = (target as com.talbetix.func.gonghui.ui.adapter.HostViewHolder).item
                if (data != null) {
                    u5d1_2.ב(
                        "jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils",
                        "/user/UserCenterActivity", "userId", data.userId
                    ).withString("refer", "guild_main").navigation()
                    TraceLog.endTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                }
            }
            27 -> {
                val frag = target as com.talbetix.func.match.match.FemaleMatchResponseFragment
                if (!TimeUtils2.isClickTooFast()) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val timeSp = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "user_info_sp", "getInstance(...)")
                    TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val getLong = if (TimeUtils2.isSameDay(currentTimeMillis, timeSp.prefs.getLong("MATCH_REJECT_TIME", -1L))) {
                        val countSp = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "user_info_sp", "getInstance(...)")
                        TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                        countSp.prefs.getLong("MATCH_REJECT_COUNT", -1L)
                    } else {
                        0L
                    }
                    if (getLong >= 2) {
                        ThreadUtils.postDelayed(MessageTask(2), 2000L)
                    }
                    val saveTimeSp = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "user_info_sp", "getInstance(...)")
                    TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                    saveTimeSp.putLong3(System.currentTimeMillis(), "MATCH_REJECT_TIME", false)
                    val saveCountSp = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "user_info_sp", "getInstance(...)")
                    TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                    saveCountSp.putLong3(getLong + 1, "MATCH_REJECT_COUNT", false)
                    V2TIMManager.getSignalingManager().reject(frag.callEvent?.id, "", null)
                    frag.activity?.finish()
                    ExperimentEventHandler.newReport("im_answer_click").itemId(frag.callData?.userId).label("success")
                            .actionParam(null).extra("match").extra1(frag.callData?.recordId).extra3(frag.callData?.extra3)
                            .extra4("2").send()
                }
            }
            28 -> {
                val frag = target as com.talbetix.func.lantaren.ui.popwidget.ChatDetailPopBottomSheet
                frag.dismissAllowingStateLoss()
            }
            else -> {
                val frag = target as com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
                frag.trackEvent("room_profile_mic_ban", "ban", "")
                val builder = CommonDialog.Builder(frag.context)
                builder.setTitle(ResourceHelper.getStr(R.string.pop_ban_this_user))
                builder.setCancelable(true)
                builder.setMessage(ResourceHelper.getFormattedString(R.string.pop_ban_mic_tips, frag.extraInfo?.userName ?: ""))
                builder.setButtonOrientation(LinearLayout.VERTICAL)
                builder.setNegativeButton(R.string.cancel)
                builder.setPositiveButton(ResourceHelper.getStr(R.string.pop_ban), DialogClickListener(frag, 1))
                builder.setOnDismissListener(GenderDismissListener(1))
                builder.setOnShowListener(GenderShowListener(1))
                builder.show()
            }
        }
    }
}
