/*
 * Implements a one-argument callback whose behaviour is picked by caseIndex, casting argFirst and
 * argSecond to the objects each case needs. Case 0 sends a friend request with the given message
 * and updates the bound row on success, handing failure to MultiCallbackLambda case 0. Case 1
 * recomputes a lucky-gift list into a MediatorLiveData. Every other index decides whether to show
 * an in-app customer-service bubble. Each branch wraps its work in TraceLog begin and end calls
 * with matching names, and invoke always returns Unit.
 */
package app.friends.ui

import androidx.lifecycle.MediatorLiveData
import androidx.media3.common.audio.DeferredAction
import app.BaseApplication
import app.helper.CustomerServiceMsgEvent
import app.helper.CustomerServiceMsgHelper
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.user.ui.friends.RecFriendsListFragment
import com.tencent.mars.xlog.Log
import calvofen.lucky.LuckyStarGuideHelper
import com.talbetix.soulu.calvofen.api.GiftTabList

class HelperCallback(
    private val caseIndex: Int,
    private val argFirst: Any,
    private val argSecond: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val result = value as String
                val data = argFirst as BlockedUserInfo
                val viewHolder = argSecond as RecFriendsListFragment.RecFriendsDelegate.RecFriendsViewHolder
                TraceLog.beginTrace("onBind\$lambda\$6\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                // The trace span covers only the addFriend call itself. On success the row is
                // marked friendState 1 and the recycler reloads that item. Failure goes to
                // MultiCallbackLambda with the same row data and view holder.
                UserInfoService.addFriend(data.userId, result, onSuccess = {
                    data.friendState = 1
                    viewHolder.sweetRefreshRecyclerView.reloadData(data)
                }, onFailure = MultiCallbackLambda(0, data, viewHolder))
                TraceLog.endTrace("onBind\$lambda\$6\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as List<GiftTabList>?
                val result = argFirst as MediatorLiveData<Any?>
                val matchUser = argSecond as GiftDialogViewModel
                TraceLog.beginTrace("luckyList\$lambda\$2\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                result.value = LuckyStarGuideHelper.updateLuckyList(data, matchUser.giftSelection.value)
                TraceLog.endTrace("luckyList\$lambda\$2\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
            }
            else -> {
                val result = value as CustomerServiceMsgEvent
                val appInfo = argFirst as BaseActivity
                val foot = argSecond as CustomerServiceMsgHelper
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                TraceLog.beginTrace("getNoDisturbEnable", "com/talbetix/soulu/common/utils/NoDisturbUtils")
                // Do-not-disturb only applies to the test build with the switch turned on
                val noDisturb = BaseApplication.context.packageName == "com.talbetix.android.test" &&
                    UserInfoKVUtils.INSTANCE.getBoolean("ui_test_no_disturb_enable", false)
                TraceLog.endTrace("getNoDisturbEnable", "com/talbetix/soulu/common/utils/NoDisturbUtils")
                // The bubble needs three gates in order: do-not-disturb off, the activity resumed,
                // and canShow accepting the push type for the CustomerService source. Failing
                // either of the last two does nothing, while do-not-disturb only writes a log
                // line.
                if (!noDisturb) {
                    if (!appInfo.isResume()) {} else {
                        TraceLog.beginTrace("getMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgEvent")
                        val message = result.msg
                        TraceLog.endTrace("getMsg", "com/talbetix/soulu/common/helper/CustomerServiceMsgEvent")
                        if (!CustomerServiceMsgHelper.canShow(message.pushType, "CustomerService")) {} else {
                            // Whether a message is already on screen is read once, before posting,
                            // and that flag decides both the post delay and how dismissal is
                            // scheduled.
                            val inner = foot.isMsgShowing()
                            TraceLog.beginTrace("initCustomerServiceView", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                            val showBubbleView = foot.msgViewBinding.root
                            // Example: with a bubble already showing, the DeferredAction is posted
                            // 100 ms later; otherwise it is queued with no delay.
                            showBubbleView.postDelayed(DeferredAction(6, foot, result), if (inner) 100L else 0L)
                            TraceLog.endTrace("initCustomerServiceView", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                            // Passes null as the duration, unlike the common-message path, which
                            // passes the message's own duration.
                            foot.scheduleDismiss(null, inner)
                        }
                    }
                } else {
                    Log.i("CustomerServiceMsgHelper", "免打扰开启")
                }
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            }
        }
        return Unit
    }
}
