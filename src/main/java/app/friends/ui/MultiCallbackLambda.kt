/*
 * Implements a one-argument callback with four behaviours chosen by caseIndex, casting argFirst
 * and argSecond per case. Case 0 handles a failed friend request by its code. Case 1 derives a
 * Boolean from a gift view model's bag list. Case 2 shows a localized common in-app message bubble
 * and sends reports. Any other index maps a page-state callback class onto a MediatorLiveData.
 * Case 2 uses the same do-not-disturb, resume and canShow gates as the customer-service path in
 * HelperCallback, and invoke always returns Unit.
 */
package app.friends.ui

import android.support.v4.media.session.u5d4
import androidx.lifecycle.MediatorLiveData
import androidx.work.impl.u5d6
import app.BaseApplication
import app.helper.CommonAppMsgEvent
import app.helper.CustomerServiceMsgHelper
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.UserInfoKVUtils
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.user.ui.friends.RecFriendsListFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log

class MultiCallbackLambda(
    private val caseIndex: Int,
    private val argFirst: Any,
    private val argSecond: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val view = value as Int
                val data = argFirst as BlockedUserInfo
                val viewHolder = argSecond as RecFriendsListFragment.RecFriendsDelegate.RecFriendsViewHolder
                TraceLog.beginTrace("onBind\$lambda\$6\$lambda\$4\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                // Only the code 121009 changes the row, setting friendState to 2 and reloading it;
                // any other failure code leaves the item as it was.
                if (view == 121009) {
                    data.friendState = 2
                    viewHolder.sweetRefreshRecyclerView.reloadData(data)
                }
                TraceLog.endTrace("onBind\$lambda\$6\$lambda\$4\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
            }
            1 -> {
                val data = value as List<*>
                val result = argFirst as GiftDialogViewModel
                val info = argSecond as MediatorLiveData<Boolean>
                TraceLog.beginTrace("showList\$lambda\$5\$lambda\$3", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                // The emitted value only reflects whether bagList currently holds a value, so a
                // bag list that is still null gives false.
                info.value = result.bagList.value != null
                TraceLog.endTrace("showList\$lambda\$5\$lambda\$3", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
            }
            2 -> {
                val result = value as CommonAppMsgEvent
                val appInfo = argFirst as BaseActivity
                val foot = argSecond as CustomerServiceMsgHelper
                TraceLog.beginTrace("_init_\$lambda\$3", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                TraceLog.beginTrace("getNoDisturbEnable", "com/talbetix/soulu/common/utils/NoDisturbUtils")
                // Do-not-disturb only applies to the test build with the switch turned on
                val noDisturbEnable = BaseApplication.context.packageName == "com.talbetix.android.test" &&
                    UserInfoKVUtils.INSTANCE.getBoolean("ui_test_no_disturb_enable", false)
                TraceLog.endTrace("getNoDisturbEnable", "com/talbetix/soulu/common/utils/NoDisturbUtils")
                if (!noDisturbEnable) {
                    if (!appInfo.isResume()) {} else {
                        // getMessage() is asserted non-null here, so an event without a message
                        // throws NullPointerException; later reads use safe calls.
                        val canShow = CustomerServiceMsgHelper.canShow(result.getMessage()!!.pushType, "CommonAppMsg")
                        if (canShow) {
                            TraceLog.beginTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                            val lang = LanguageHelper.getLang()
                            TraceLog.endTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                            // Example: when getLang returns "ar" the Arabic notify text is used;
                            // any other language falls back to the English text.
                            val languageCode = "ar" == lang
                            val info = if (languageCode) result.getMessage()?.notifyMsg?.ar else result.getMessage()?.notifyMsg?.en
                            // If the chosen language has no notify text, nothing is reported,
                            // posted or scheduled.
                            if (info == null) {} else {
                                    val inner = foot.isMsgShowing()
                                val m = result.getMessage()
                                val jumpUrl = m?.jumpUrl
                                // Sends a common_inner_push report with the content, the current
                                // activity's simple class name as refer, the sender label and the
                                // jump URL as item id.
                                u5d4.ה("initCommonMsgView", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper", "common_inner_push")
                                    .actionParam(info.content1)
                                    .refer(foot.getCurrentActivity().javaClass.simpleName)
                                    .label(info.from)
                                    .itemId(jumpUrl)
                                    .send()
                                // Room-recommend messages also send room_recommend_show with refer
                                // "B"; a missing room id is sent as a null item id.
                                if (!info.isRoomRecommend) {} else {
                                    val l = info.roomId
                                    ReportBuilder()
                                        .eventName("room_recommend_show")
                                        .refer("B")
                                        .itemId(l?.toString())
                                        .send()
                                }
                                val showBubbleView = foot.msgViewBinding.root
                                // Posted 100 ms later if a message is already showing, otherwise
                                // with no delay; the action receives the text, the helper, the
                                // jump URL and index 2.
                                showBubbleView.postDelayed(u5d6(info, foot, jumpUrl, 2), if (inner) 100L else 0L)
                                TraceLog.endTrace("initCommonMsgView", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                                // Unlike the customer-service path, dismissal here uses the
                                // message's own duration.
                                foot.scheduleDismiss(info.duration, inner)
                            }
                        }
                    }
                } else {
                    Log.i("CustomerServiceMsgHelper", "免打扰开启")
                }
                TraceLog.endTrace("_init_\$lambda\$3", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            }
            else -> {
                val data = value as Class<*>
                val result = argFirst as PayWeekCardDialogFragment
                val info = argSecond as MediatorLiveData<Class<*>>
                // A success class is forwarded only when the pay-channel view model's page state
                // is also success, so both sources must be loaded before the merged state becomes
                // success.
                if (data == SuccessCallback::class.java) {
                    val payChannelViewModel = result.payChannelViewModel
                    if (payChannelViewModel.pageState.value == SuccessCallback::class.java) {
                        info.value = SuccessCallback::class.java
                    }
                }
                // Error and empty both collapse to ErrorCallback; for example, an EmptyCallback
                // value sets info to ErrorCallback. Any other class leaves info unchanged.
                if (data == ErrorCallback::class.java || data == EmptyCallback::class.java) {
                    info.value = ErrorCallback::class.java
                }
            }
        }
        return Unit
    }
}
