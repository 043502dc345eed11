package androidx.activity

import account.AccountSyncUtils
import android.graphics.Rect
import android.view.View
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.ui.pk.view.PkScoreView
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.soulu.app.start.App
import com.talbetix.soulu.common.databinding.LayoutSStarTipsBinding
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.tencent.mars.xlog.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.image.StatusBarUtils
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap
import app.trace.TraceLog

// Runs one of several deferred actions on the target, chosen by the action index.
class u5d8_2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val app = target as App
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                if (FirebaseRemoteConfig.getInstance().getBoolean(u69f_2.א("", ""))) {
                    Log.i(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                    AccountSyncUtils.initialize(app)
                } else {
                    Log.i(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            6 -> {
                val activity = target as UserCenterActivity
                TraceLog.begin("onCreate\$lambda\$20\$lambda\$9", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                val view1 = activity.binding.headerBinding.root
                val minimumHeight = activity.binding.headerBinding.root.minimumHeight
                view1.minimumHeight = StatusBarUtils.getStatusBarHeight(activity) + minimumHeight
                TraceLog.end("onCreate\$lambda\$20\$lambda\$9", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            }
            7 -> {
                val result = target as MethodChannel.Result
                result.success(HashMap<String, Any>())
            }
            8 -> {
                val binding: LayoutSStarTipsBinding = (target as AudioChatFragment).binding.starTipsLayout
                TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding")
                val view1 = binding.rootView
                TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/LayoutSStarTipsBinding")
                view1.visibility = View.GONE
            }
            9 -> {
                val view1 = target as PkScoreView
                view1.setScores(view1.blueScore, view1.redScore)
            }
            10 -> (target as LantaRenActivity).layoutChangePending = false
            11 -> {
                val fragment = target as LiveSeatListFragment
                val giftViewModelLazy = fragment.giftViewModelLazy
                (giftViewModelLazy.value as GiftViewModel).seatPositionMap.clear()
                // Record the on-screen bounds of every tagged seat.
                val layoutManager = fragment.binding.seatRecycler.layoutManager
                if (layoutManager != null) {
                    val childCount = layoutManager.childCount
                    for (index in 0 until childCount) {
                        val childAt = layoutManager.getChildAt(index)
                        if (childAt != null) {
                            val seatKey = childAt.tag as? String
                            if (seatKey != null) {
                                val location = IntArray(2)
                                childAt.getLocationInWindow(location)
                                val rect = Rect(
                                    location[0],
                                    location[1],
                                    childAt.width + location[0],
                                    childAt.height + location[1]
                                )
                                (giftViewModelLazy.value as GiftViewModel).seatPositionMap.put(seatKey, rect)
                            }
                        }
                    }
                }
                val hostView = fragment.binding.avatarHeader
                val hostKey = hostView.tag as? String
                if (hostKey != null) {
                    val location = IntArray(2)
                    hostView.getLocationInWindow(location)
                    val rect = Rect(
                        location[0],
                        location[1],
                        hostView.width + location[0],
                        hostView.height + location[1]
                    )
                    (giftViewModelLazy.value as GiftViewModel).seatPositionMap.put(hostKey, rect)
                }
            }
            12 -> {
                val fragment = target as RoomMsgFragment
                val view1 = fragment.binding.rvImMsg
                val adapter = fragment.msgAdapter
                view1.smoothScrollToPosition(adapter!!.itemCount - 1)
            }
            else -> {
                val fragment: BaseSeatListFragment = target as SeatListFragment
                val childAt = fragment.binding.seatRecyclerView.getChildAt(2)
                var avatarContainer: View? = null
                if (childAt != null) {
                    avatarContainer = childAt.findViewById(com.talbetix.soulu.R.id.avatar_container)
                }
                if (avatarContainer != null) {
                    avatarContainer.post(androidx.browser.trusted.u5d5(7, fragment, avatarContainer))
                }
            }
        }
    }
}
