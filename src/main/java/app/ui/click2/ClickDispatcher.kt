/*
 * Routes View clicks from many unrelated screens through one OnClickListener. Each instance stores
 * a target object and an integer actionId. onClick casts the target to the type that id expects
 * and runs that screen's handler. Callers must pair each id with a target of the matching type,
 * such as 0 with a CalendarDialogFragment or 11 with a String family id; a mismatched pair throws
 * ClassCastException at click time. Any id other than 0 to 27 reaches the
 * ValriLorCustomizeFragment branch. Most branches wrap their work in TraceLog.begin and end calls,
 * and every such begin is closed on each path before returning.
 */
package app.ui.click2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorCustomizeFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.IntegerCallback
import com.talbetix.soulu.R
import com.talbetix.soulu.common.activity.NotifyPermissionActivity
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import config.Config
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.OfficialInfoDialog
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import app.homefilter.HomeFilterLiveData
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserInfoEx
import app.session.UserInfoService
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.widget.FloatMatchGuideView
import com.talbetix.soulu.common.widget.PushPermissionFragment
import com.talbetix.soulu.home.dailytask.CalendarDialogFragment
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.UploadGuildActivity
import com.talbetix.soulu.calvofen.dialog.SelectModePopupWindow
import com.talbetix.soulu.calvofen.fragment.TopGiftViewHolder
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.WishListBannerFragment
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyStartFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.view.UnjoinConfirmListener
import util.ClickUtils
import app.util.LanguageHelper
import app.util.NotificationUtils
import util.ReportHelper
import app.util.ResUtils
import app.util.StringCryptoUtil
import app.util.ToastHelper
import app.util.UserInfoKVUtils
import app.trace.TraceLog
import app.common.BaseApp
import app.bus.UIBusServiceImpl
import app.ui.click.ViewBindingFactory
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import app.miniprofile.NoOpClickListener
import app.cylalix.PhotoSourceDialogListener
import app.cylalix.RealVerifyClickListener
import app.image.EventBus2
import app.event5.TopRankEvent
import app.gift.event.CalvoFenEvent
import app.gift.wish.EventTracker
import guild.dialog.GuildMainDismissClickListener
import app.listener.DebugMenuClickListener
import android.support.v4.media.SensorsLogUtils2

/**
 * Click listener shared by several screens; [actionId] selects the handler and [target] is the object it acts on.
 */
class ClickDispatcher(val target: Any?, val actionId: Int) : View.OnClickListener {
    /**
     * The branch is chosen by actionId alone. The clicked view is read only by case 2, which
     * passes it on, and by case 10, which reads its selected state. Every branch ends in an
     * explicit return, so nothing runs after the when.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Case 0 needs write access to the calendar before the fragment can add its event.
                // When access is missing, it either asks for it or sends the user to system
                // settings.
                val calendarDialogFragment = target as CalendarDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$3", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                // The popup click is reported before the permission check, so it is logged whether
                // or not access is already granted.
                StringCryptoUtil.logReport("activity_popup_click", label = "yes", extra1 = "calendar_permissions")
                // Any result other than PERMISSION_GRANTED means calendar write access is missing.
                if (ContextCompat.checkSelfPermission(BaseApp.context, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                    TraceLog.begin("isShouldShowRequestPermissionRationale", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                    val activity = calendarDialogFragment.activity
                    // Without an attached activity the rationale cannot be checked. The value then
                    // falls back to false, which leads to a plain requestPermissions call.
                    val shouldShowRationale = if (activity != null) {
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_CALENDAR")
                    } else {
                        false
                    }
                    TraceLog.end("isShouldShowRequestPermissionRationale", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                    if (shouldShowRationale) {
                        // The user declined before, so send them to the app's settings page
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // A package: URI with this app's own package name makes the settings
                        // screen open on this app's details page rather than a general list.
                        intent.data = (Uri.fromParts("package", calendarDialogFragment.requireContext().packageName, null as String?))
                        // activityLauncher is nullable. When it is null, the click ends after
                        // logging and nothing is launched.
                        calendarDialogFragment.activityLauncher?.launch(intent)
                    } else {
                        // The result is delivered to the fragment under permissionRequestCode. On
                        // this path the click itself does not add the event.
                        calendarDialogFragment.requestPermissions(arrayOf("android.permission.WRITE_CALENDAR"), calendarDialogFragment.permissionRequestCode)
                    }
                } else {
                    // Access is already held, so the event is written at once with no prompt.
                    calendarDialogFragment.addEventToCalendar()
                }
                TraceLog.end("onViewCreated\$lambda\$3", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                return
            }
            1 -> {
                val braraLioDialog2Fragment = target as BraraLioDialog2Fragment
                // Turning off isClickable on bottomLayout stops that layout from taking further
                // clicks. Nothing in this branch turns it back on, and the card, title and count
                // views are hidden for the same run.
                braraLioDialog2Fragment.binding.bottomLayout.isClickable = false
                braraLioDialog2Fragment.binding.cardLayout.visibility = View.GONE
                braraLioDialog2Fragment.binding.titleText.visibility = View.GONE
                braraLioDialog2Fragment.binding.countText.visibility = View.GONE
                val braraLioBottonButton = braraLioDialog2Fragment.binding.bottomLayout
                // The with block only brings the fragment into scope as a receiver, which
                // startPulseAnimation needs when it is declared as an extension inside the
                // fragment.
                with(braraLioDialog2Fragment) { braraLioBottonButton.startPulseAnimation(0, 500, 1.1f) }
                braraLioDialog2Fragment.playSound(R.raw.button_click)
                val viewModel = braraLioDialog2Fragment.viewModel
                // The draw itself is left to the view model. This branch only changes the views,
                // plays the click sound and handles the flag below.
                viewModel.braraLioLottery()
                // hardStateEnabled acts as a one-shot flag. The first click that sees it true
                // clears it in memory and in the key game_bank_hard_state_2, so later clicks skip
                // this block.
                if (braraLioDialog2Fragment.hardStateEnabled) {
                    braraLioDialog2Fragment.hardStateEnabled = false
                    UserInfoKVUtils.INSTANCE.putBoolean("game_bank_hard_state_2", false)
                    return
                }
                return
            }
            // Case 2 hands the clicked view unchanged to the dialog's own click method.
            2 -> {
                (target as GetCoinDialog).onGetCoinClick(view)
                return
            }
            3 -> {
                val homeUserDataViewHolder = target as HomeUserDataViewHolder
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                val userData = homeUserDataViewHolder.item
                // A null item skips both navigation and the report. Otherwise the route is built
                // by string concatenation: userId 42 with refer home gives a query of
                // userId=42&refer=home. The same two values are then reported as header_click.
                if (userData != null) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, "soulu://soulu/user/UserCenterActivity?userId=" + userData.userId + "&refer=" + homeUserDataViewHolder.refer)
                    StringCryptoUtil.logReport("header_click", userData.userId, homeUserDataViewHolder.refer)
                }
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                return
            }
            4 -> {
                val registrationMilestoneDialogFragment = target as RegistrationMilestoneDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$5", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                TraceLog.begin("handleClose", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                // The dialog is dismissed first and dismisslistener runs afterwards.
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host has
                // saved its instance state.
                registrationMilestoneDialogFragment.dismissAllowingStateLoss()
                // The listener is optional; when it is null, closing only dismisses the dialog.
                val dismissListener: (() -> Unit)? = registrationMilestoneDialogFragment.dismisslistener
                if (dismissListener != null) {
                    dismissListener.invoke()
                }
                TraceLog.end("handleClose", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                TraceLog.end("onViewCreated\$lambda\$5", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                return
            }
            // Case 5 only closes the official info dialog, allowing state loss.
            5 -> {
                TraceLog.begin("onViewCreated\$lambda\$2", "com/talbetix/soulu/common/dialog/OfficialInfoDialog")
                (target as OfficialInfoDialog).dismissAllowingStateLoss()
                TraceLog.end("onViewCreated\$lambda\$2", "com/talbetix/soulu/common/dialog/OfficialInfoDialog")
                return
            }
            6 -> {
                val reportAndBlockDialogFragment = target as ReportAndBlockDialogFragment
                TraceLog.begin("initView\$lambda\$8", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                // Without a postId the whole branch is skipped. The local copy is the one stored
                // in the not-like set, while the report and the broadcast read the property again.
                val postId = reportAndBlockDialogFragment.postId
                if (postId != null) {
                    ReportHelper.newReport("not_like").itemId(reportAndBlockDialogFragment.postId).send()
                    val intent2 = Intent()
                    // The broadcast carries the post id under delPostIdKey with action
                    // delPostAction, so any receiver registered for that action gets the id. It is
                    // not sent when the fragment has no activity.
                    intent2.action = reportAndBlockDialogFragment.delPostAction
                    intent2.putExtra(reportAndBlockDialogFragment.delPostIdKey, reportAndBlockDialogFragment.postId)
                    val activity2 = reportAndBlockDialogFragment.activity
                    if (activity2 != null) {
                        activity2.sendBroadcast(intent2)
                    }
                    ToastHelper.showStringResToast(R.string.moment_list_report18)
                    // The toast and the dismissal happen before the preference write, so the
                    // dialog closes even though the set is updated afterwards.
                    reportAndBlockDialogFragment.dismissAllowingStateLoss()
                    // Remember the post id among the ones the user does not like
                    val sp = SpUtils.getNotLike()
                    val value = sp.prefs.getStringSet("set", emptySet())
                    // SharedPreferences requires that the set returned by getStringSet is not
                    // modified. It is therefore copied into a new HashSet before the id is added.
                    val hashSet = HashSet<String>(value!!)
                    // Adding an id already present leaves the set unchanged, so reporting the same
                    // post twice still stores it once.
                    hashSet.add(postId)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    SpUtils.getNotLike().prefs.edit().putStringSet("set", hashSet).apply()
                }
                TraceLog.end("initView\$lambda\$8", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                return
            }
            7 -> {
                val homeFilterFragment = target as HomeFilterFragment
                TraceLog.begin("initView\$lambda\$7", "com/talbetix/soulu/home/search/HomeFilterFragment")
                // When isFastClick returns true, the filter is not applied and only the trace is
                // closed.
                if (ClickUtils.isFastClick()) {
                    TraceLog.end("initView\$lambda\$7", "com/talbetix/soulu/home/search/HomeFilterFragment")
                } else {
                    // The age bounds are passed as titleText2 then titleText1, the same order used
                    // to build the reported range below.
                    HomeFilterLiveData.updateAge(homeFilterFragment.binding.titleText2.text.toString(), homeFilterFragment.binding.titleText1.text.toString())
                    // The selected state of arrowImage2 serves both as the beauty switch value and
                    // as the yes/no label of the report.
                    HomeFilterLiveData.updateBeautySwitch(homeFilterFragment.binding.arrowImage2.isSelected)
                    // TopRankEvent is posted only after both filter values are updated.
                    EventBus2.Holder.instance.post(TopRankEvent())
                    // A range is reported only when both texts are non-empty. For example, 18 and
                    // 25 give "18-25"; if either is empty, null is sent as the value.
                    val ageRange = if (homeFilterFragment.binding.titleText2.text.toString().length > 0 && homeFilterFragment.binding.titleText1.text.toString().length > 0) {
                        "${homeFilterFragment.binding.titleText2.text}-${homeFilterFragment.binding.titleText1.text}"
                    } else {
                        null
                    }
                    SensorsLogUtils2.newEvent("cond_filter", ageRange).label(if (homeFilterFragment.binding.arrowImage2.isSelected) "yes" else "no").send()
                    // Applying the filter also closes the hosting activity, if there is one.
                    homeFilterFragment.activity?.finish()
                    TraceLog.end("initView\$lambda\$7", "com/talbetix/soulu/home/search/HomeFilterFragment")
                }
                return
            }
            8 -> {
                val pushPermissionFragment = target as PushPermissionFragment
                TraceLog.begin("initView\$lambda\$2", "com/talbetix/soulu/common/widget/PushPermissionFragment")
                ReportBuilder().eventName("notify_perm_open_click").send()
                val activity3 = pushPermissionFragment.activity
                // The permission screen is opened only when notifications are off and an activity
                // exists. The click report above is sent in every case.
                if (!NotificationUtils.isNotificationEnabled() && activity3 != null) {
                    NotificationUtils.openNotifyPermission(activity3, pushPermissionFragment)
                }
                TraceLog.end("initView\$lambda\$2", "com/talbetix/soulu/common/widget/PushPermissionFragment")
                return
            }
            9 -> {
                val floatMatchGuideView = target as FloatMatchGuideView
                TraceLog.begin("floatMatchGuideView_delegate\$lambda\$5\$lambda\$4\$lambda\$3", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                if (ClickUtils.isFastClick()) {
                    TraceLog.end("floatMatchGuideView_delegate\$lambda\$5\$lambda\$4\$lambda\$3", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                } else {
                    // The guide is hidden and the close time, in epoch milliseconds from
                    // System.currentTimeMillis, is stored under float_match_guild_last_close_time.
                    // As in case 7, a true isFastClick skips both.
                    floatMatchGuideView.visibility = View.GONE
                    val sp2 = SpUtils.getInitSp()
                    sp2.putLong3(System.currentTimeMillis(), "float_match_guild_last_close_time", false)
                    TraceLog.end("floatMatchGuideView_delegate\$lambda\$5\$lambda\$4\$lambda\$3", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                }
                return
            }
            10 -> {
                val elleLiaFragment = target as ElleLiaFragment
                TraceLog.begin("initView\$lambda\$13", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                // The value passed is the opposite of the view's current selection; for example,
                // an unselected view passes true. setSpecificMode runs only if checkSvip invokes
                // the lambda.
                elleLiaFragment.checkSvip("privacy", !view.isSelected) { elleLiaFragment.viewModel.setSpecificMode("privacy") }
                TraceLog.end("initView\$lambda\$13", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                return
            }
            11 -> {
                // In case 11 the target is the family id string itself, and it is appended to the
                // route as it is. A true isFastClick skips the dispatch.
                val familyId = target as String
                TraceLog.begin("bindMarkAndCLick\$lambda\$8", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                if (ClickUtils.isFastClick()) {
                    TraceLog.end("bindMarkAndCLick\$lambda\$8", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                } else {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, "soulu://soulu/family_func/FamilyMainActivity?family_id=" + familyId)
                    TraceLog.end("bindMarkAndCLick\$lambda\$8", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
                }
                return
            }
            12 -> {
                val avatarUploadActivity = target as AvatarUploadActivity
                TraceLog.begin("onCreate\$lambda\$9\$lambda\$8\$lambda\$6", "com/talbetix/soulu/login/act/AvatarUploadActivity")
                // The inner trace pair spans only the explicit launch of UploadGuildActivity from
                // this activity.
                TraceLog.begin("start", "com/talbetix/soulu/login/act/UploadGuildActivity\$Companion")
                val startIntent = Intent(avatarUploadActivity, UploadGuildActivity::class.java).putExtra("param1", "")
                avatarUploadActivity.startActivity(startIntent)
                TraceLog.end("start", "com/talbetix/soulu/login/act/UploadGuildActivity\$Companion")
                TraceLog.end("onCreate\$lambda\$9\$lambda\$8\$lambda\$6", "com/talbetix/soulu/login/act/AvatarUploadActivity")
                return
            }
            13 -> {
                // Case 13 does no login work itself. It passes both callback objects to
                // isNetworkAvailable and closes its traces.
                val loginActivity = target as LoginActivity
                TraceLog.begin("initRoundViews\$lambda\$51\$lambda\$45", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.begin("onPhoneClick", "com/talbetix/soulu/login/act/LoginActivity")
                // Phone login is only reached through isNetworkAvailable.
                loginActivity.isNetworkAvailable(IntegerCallback(4), ViewBindingFactory(loginActivity, 14))
                TraceLog.end("onPhoneClick", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.end("initRoundViews\$lambda\$51\$lambda\$45", "com/talbetix/soulu/login/act/LoginActivity")
                return
            }
            14 -> {
                // This is a nullable cast, so a null target makes the click a no-op apart from the
                // trace.
                val customViewDialog = target as CustomViewDialog?
                TraceLog.begin("onCreate\$lambda\$14\$lambda\$13\$lambda\$10", "com/talbetix/soulu/login/act/UnbindActivity")
                customViewDialog?.dismiss()
                TraceLog.end("onCreate\$lambda\$14\$lambda\$13\$lambda\$10", "com/talbetix/soulu/login/act/UnbindActivity")
                return
            }
            15 -> {
                TraceLog.begin("_init_\$lambda\$5", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
                val listener = (target as SelectModePopupWindow).listener
                if (listener != null) {
                    // This option sends the fixed value 3 to the listener. A null listener means
                    // the click is ignored.
                    listener.invoke(3)
                }
                TraceLog.end("_init_\$lambda\$5", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
                return
            }
            16 -> {
                val topGiftViewHolder = target as TopGiftViewHolder
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/TopGiftViewHolder")
                // A null item does nothing. An item that is not a CalvoFenEvent makes this cast
                // throw.
                val item2 = topGiftViewHolder.getItem() as CalvoFenEvent?
                if (item2 != null) {
                    topGiftViewHolder.eventListener.onItemAction(item2)
                }
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/TopGiftViewHolder")
                return
            }
            17 -> {
                val profileEditActivity = target as ProfileEditActivity
                TraceLog.begin("onCreate\$lambda\$31\$lambda\$21", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                TraceLog.begin("selectPhotoSource", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                // Item order matters. AlertDialog passes the tapped index to
                // PhotoSourceDialogListener, with 0 for take photo and 1 for choose from album.
                val items = arrayOf<CharSequence>(
                    profileEditActivity.getString(R.string.take_photo),
                    profileEditActivity.getString(R.string.choose_from_album)
                )
                val builder = AlertDialog.Builder(profileEditActivity)
                builder.setItems(items, PhotoSourceDialogListener(profileEditActivity))
                builder.show()
                TraceLog.end("selectPhotoSource", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                TraceLog.end("onCreate\$lambda\$31\$lambda\$21", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                return
            }
            18 -> {
                val realPersonVerifyStartFragment = target as RealPersonVerifyStartFragment
                TraceLog.begin("onViewCreated\$lambda\$4", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                TraceLog.begin("onRealVerify", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                // Verification starts directly only when the camera is already allowed.
                if (ContextCompat.checkSelfPermission(realPersonVerifyStartFragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    realPersonVerifyStartFragment.viewModel.startDetect()
                } else {
                    // Explain why the camera is needed before asking for it
                    val builder = CommonDialog.Builder(realPersonVerifyStartFragment.requireContext())
                    builder.setTitle(realPersonVerifyStartFragment.getString(R.string.soyo_picture_71))
                    builder.setMessage(realPersonVerifyStartFragment.getString(R.string.soyo_picture_72))
                    // Only the positive button's listener is given the fragment, so only that
                    // choice can go on to verification. The negative listener gets no reference to
                    // it.
                    builder.setPositiveButton(realPersonVerifyStartFragment.getString(R.string.soyo_picture_74), RealVerifyClickListener(realPersonVerifyStartFragment))
                    builder.setNegativeButton(realPersonVerifyStartFragment.getString(R.string.soyo_picture_73), DebugMenuClickListener(1))
                    builder.show()
                }
                TraceLog.end("onRealVerify", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                TraceLog.end("onViewCreated\$lambda\$4", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                return
            }
            19 -> {
                val blockedUserInfo = target as BlockedUserInfo
                TraceLog.begin("bindUserInfo\$lambda\$23\$lambda\$19", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                // Blocking is keyed only by userId, and this click shows no confirmation first.
                UserInfoService.blockUser(blockedUserInfo.userId)
                TraceLog.end("bindUserInfo\$lambda\$23\$lambda\$19", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                return
            }
            20 -> {
                // Case 20 toggles the input between plain and barrage mode, with isRoomVisible as
                // the flag that records which mode is active.
                val value = (target as InputTextMsgDialog)
                // Leaving barrage mode removes every input filter, so the 30-character limit no
                // longer applies. It also hides the counter, clears the hint and restores the
                // plain background.
                if (value.isRoomVisible) {
                    value.isRoomVisible = false
                    value.binding.sendButton.setImageResource(R.drawable.ic_com_input_barrage_unsel)
                    value.binding.counterText.visibility = View.GONE
                    value.binding.inputEditText.filters = arrayOf<InputFilter>()
                    value.binding.inputEditText.hint = ""
                    value.binding.inputContainer.setBackgroundResource(R.drawable.bg_room_edit_text)
                    return
                }
                // The flag is set first, then the views are switched to barrage mode.
                value.isRoomVisible = true
                val editText = value.binding.inputEditText
                // The hint shows the coin cost: the VIP price when isBulletDiscount is true and
                // the common price otherwise. With no context the string is null, and the hint is
                // cleared.
                val string = if (UserInfoEx.isBulletDiscount()) {
                    value.context?.resources?.getString(R.string.bullte_vip_tip, Config.getBarrageVipCoins().toString())
                } else {
                    value.context?.resources?.getString(R.string.bullte_no_vip_tip, Config.getBarrageCommonCoins().toString())
                }
                editText.setHint(string)
                value.binding.sendButton.setImageResource(R.drawable.ic_com_input_barrage_sel)
                value.binding.counterText.visibility = View.VISIBLE
                val editText2 = value.binding.inputEditText
                // LengthFilter limits new input but does not shorten text already in the field.
                // That is why the existing text is cut by hand below.
                editText2.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                val currentText = value.binding.inputEditText.text?.toString() ?: ""
                // Barrage messages are cut to 30 characters
                val index = if (currentText.length <= 30) {
                    (value.binding.inputEditText.text?.toString() ?: "").length
                } else {
                    // For example, 45 characters of existing text give index 30, and 12 characters
                    // give 12.
                    30
                }
                value.binding.inputContainer.setBackgroundResource(R.drawable.gradient_border_22_6_33)
                val mentionEditText = value.binding.inputEditText
                val obj2 = value.binding.inputEditText.text
                // The text is read again for the substring. refreshEditSpans then receives, for
                // example, the first 30 characters of a 45-character message.
                val str3 = if (obj2 != null) obj2.toString().substring(0, index) else ""
                mentionEditText.refreshEditSpans(str3)
                return
            }
            21 -> {
                val notifyPermissionActivity = target as NotifyPermissionActivity
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
                ReportBuilder().eventName("notify_perm_not_ask_click").send()
                // The click is reported first, then notify_not_ask_again is stored as true before
                // the activity finishes.
                SpUtils.getInitSp().putBoolean3("notify_not_ask_again", true, false)
                notifyPermissionActivity.finish()
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
                return
            }
            22 -> {
                val itemAdapter2 = target as TVWallFragment.ItemAdapter.ViewHolder
                TraceLog.begin("_init_\$lambda\$3", "com/talbetix/soulu/calvofen/wish/TVWallFragment\$ItemAdapter\$ViewHolder")
                // A missing item or sender skips navigation, and only the trace runs.
                val item3 = itemAdapter2.item
                if (item3 != null) {
                    val user = item3.sender
                    // Anonymous senders have no profile to open
                    if (user != null && user.getAnonymStatus() != "1") {
                        // tv_wall is passed as the source of the jump to the sender's user center.
                        ServiceRouterUtils.jumpUserCenter(user.getUserId(), "tv_wall")
                    }
                }
                TraceLog.end("_init_\$lambda\$3", "com/talbetix/soulu/calvofen/wish/TVWallFragment\$ItemAdapter\$ViewHolder")
                return
            }
            23 -> {
                val wishListBannerFragment = target as WishListBannerFragment
                TraceLog.begin("onViewCreated\$lambda\$9\$lambda\$8", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
                // The entry is tracked before the sheet is shown, so it is counted even when
                // showing fails.
                EventTracker.track("wishlist_entry", null)
                try {
                    // Any exception from creating or showing the sheet is caught and ignored, and
                    // the click then just ends. The sheet is shown as a child of this fragment
                    // under the tag WishListFragmentBottomSheet.
                    WishListFragmentBottomSheet.Companion.newInstance(wishListBannerFragment.userId).show(wishListBannerFragment.childFragmentManager, "WishListFragmentBottomSheet")
                } catch (e: Exception) {
                }
                TraceLog.end("onViewCreated\$lambda\$9\$lambda\$8", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
                return
            }
            // Case 24 only closes the gift selection sheet, allowing state loss.
            24 -> {
                TraceLog.begin("initView\$lambda\$9\$lambda\$6", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                (target as WishListSelectGiftFragmentBottomSheet).dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$9\$lambda\$6", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                return
            }
            25 -> {
                // The post's jumpVO supplies both the url that is dispatched and the gameId used
                // as the item id of the report.
                val post = target as Post
                LanguageHelper.getUIBusService()
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, post.jumpVO!!.url)
                // The game click is reported after the dispatch, with extra2 set to
                // MomentContentGameButton.
                ReportBuilder().eventName("game_gamecenter_gameclick").extra2("MomentContentGameButton").itemId(post.jumpVO!!.gameId.toString()).send()
                return
            }
            26 -> {
                val guildMainActivity = target as GuildMainActivity
                val builder = CommonDialog.Builder(guildMainActivity)
                builder.setMessage(guildMainActivity.getString(R.string.guild_rate_qa))
                builder.setCancelable(true)
                // The dialog has a single button, whose click is handled by
                // GuildMainDismissClickListener.
                builder.setPositiveButton(ResourceHelper.getStr(R.string.ok), GuildMainDismissClickListener())
                builder.show()
                return
            }
            27 -> {
                val itemProfileFragment = target as ItemProfileFragment
                val viewModel = itemProfileFragment.itemProfileViewModel
                // roomSystemId is null when there is no room info. It is still passed on to the
                // confirm listener.
                val roomSystemId = itemProfileFragment.roomInfoViewModel.mRoomInfo?.roomSystemId
                val context = itemProfileFragment.requireContext()
                // Ask for confirmation before leaving the room
                val builder = CommonDialog.Builder(context)
                builder.setTitle(ResUtils.getString(R.string.pop_unjoin))
                builder.setCancelable(true)
                builder.setMessage(ResUtils.getString(R.string.pop_unjoin_tips))
                builder.setMessageGravity(0)
                builder.setNegativeButton(ResUtils.getString(R.string.cancel), NoOpClickListener())
                // Leaving the room goes only through UnjoinConfirmListener on the confirm button;
                // cancel is wired to NoOpClickListener. The dismiss and show listeners are both
                // created with 1.
                builder.setPositiveButton(ResUtils.getString(R.string.confirm), UnjoinConfirmListener(1, roomSystemId, viewModel))
                builder.setOnDismissListener(GenderDismissListener(1))
                builder.setOnShowListener(GenderShowListener(1))
                builder.show()
                // The click is logged as unjoin when the dialog is shown, before the user confirms
                // or cancels.
                StringCryptoUtil.logReport("room_join_click", itemProfileFragment.logRoomId, itemProfileFragment.lantaRenViewModel.eventTag, extra2 = "unjoin")
                return
            }
            else -> {
                // Every actionId outside 0 to 27 lands here, so the target must be a
                // ValriLorCustomizeFragment.
                val valriLorCustomizeFragment = target as ValriLorCustomizeFragment
                // The wheel holds at most 12 items
                if (valriLorCustomizeFragment.binding.recyclerView.adapter.data.size < 12) {
                    // One empty ValriLorCusModel is appended. For example, with 11 items the list
                    // grows to 12, and later clicks show the limit toast instead.
                    valriLorCustomizeFragment.binding.recyclerView.postData(listOf(ValriLorCusModel()))
                    valriLorCustomizeFragment.binding.recyclerView.adapter.notifyDataSetChanged()
                    // The scroll target is the size read after the add; for example, when the list
                    // has grown to 12, it scrolls to position 12.
                    valriLorCustomizeFragment.binding.recyclerView.binding.recyclerView.smoothScrollToPosition(valriLorCustomizeFragment.binding.recyclerView.adapter.data.size)
                } else {
                    ToastHelper.showToast(ResourceHelper.getStr(R.string.pan_12_max))
                }
                return
            }
        }
    }
}
