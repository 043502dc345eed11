/*
 * Routes clicks from several screens through one listener, where kind decides both how target is
 * cast and what the click does, so target must match kind or the cast throws ClassCastException.
 * Branches 0, 2 and 4 are debounced with TimeUtils.isClickTooFast. The lucky-pan branch flips the
 * lucky_pan_auto_pop flag in the temp_info store, and the mic branch marks
 * room_onmic_redpoint_showed before handing off to the activity.
 */
package audiochat

import android.view.View
import androidx.constraintlayout.core.state.u5d3
import appcontext.AppContextHolder
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.adapter.AudienceListAdapter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import util.TimeUtils
import app.util.SpProvider
import app.session.UserInfoService
import app.trace.TraceLog

// 多个点击事件共用的 listener, 按 kind 区分
// kind=0: 打开当前用户的用户中心
// kind=1: 关闭 TimeTipDialogFragment
// kind=2: ChatEndFragment 打开用户中心
// kind=3: 切换幸运转盘自动弹出开关, 持久化到 SP
// kind=4: 上麦按钮点击
// 其他: 观众列表项点击
class ViewClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as AudioChatFragment
                if (!TimeUtils.isClickTooFast())
                    // If the user info is null, a null id is passed to openUserCenter.
                    fragment.openUserCenter(UserInfoService.getUserInfo()?.userId)
            }
            1 -> {
                (target as TimeTipDialogFragment).dismissAllowingStateLoss()
            }
            2 -> {
                val fragment = target as ChatEndFragment
                if (!TimeUtils.isClickTooFast())
                    // The id passed to openUserCenter is the view model's recordId ("" when unset).
                    fragment.openUserCenter(fragment.viewModel.recordId ?: "")
            }
            3 -> {
                val fragment = target as ValriLorFragment
                val tempInfoSp = SpProvider.getSp(
                    "getTempInfoSp",
                    "com/talbetix/soulu/common/utils/SpUtils",
                    "temp_info",
                    "getInstance(...)"
                )
                TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                // The flag defaults to true when it has never been written, so the first click
                // turns auto-pop off.
                val autoPopEnabled = tempInfoSp.prefs.getBoolean("lucky_pan_auto_pop", true)
                // Each branch writes the opposite value and restyles titleText to match: enabled
                // becomes false with the dark background and pan_off text, and disabled becomes
                // true with the light background and pan_on text.
                if (autoPopEnabled) {
                    // The store is looked up again for the write rather than reusing tempInfoSp.
                    val store = SpProvider.getSp(
                        "getTempInfoSp",
                        "com/talbetix/soulu/common/utils/SpUtils",
                        "temp_info",
                        "getInstance(...)"
                    )
                    TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                    store.putBoolean("lucky_pan_auto_pop", false, true)
                    fragment.binding.titleText.background = fragment.resources.getDrawable(R.drawable.bg_bt_dark)
                    val button = fragment.binding.titleText
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val context = AppContextHolder.context
                    // A null result falls back to an empty string before it becomes the button
                    // text.
                    val text = u5d3.ג(R.string.pan_off) ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    button.text = text
                } else {
                    val store = SpProvider.getSp(
                        "getTempInfoSp",
                        "com/talbetix/soulu/common/utils/SpUtils",
                        "temp_info",
                        "getInstance(...)"
                    )
                    TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                    store.putBoolean("lucky_pan_auto_pop", true, true)
                    fragment.binding.titleText.background = fragment.resources.getDrawable(R.drawable.bg_bt_light)
                    val button = fragment.binding.titleText
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val context = AppContextHolder.context
                    val text = u5d3.ג(R.string.pan_on) ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    button.text = text
                }
            }
            4 -> {
                val activity = target as LantaRenActivity
                // While clicks come too fast or isRoomBusy is true, nothing below runs, not even
                // hiding the red point.
                if (TimeUtils.isClickTooFast() || activity.isRoomBusy()) return
                // The red point is hidden and recorded as shown in sp_init before
                // onMicClick runs.
                activity.binding.onMicRedPoint.visibility = View.GONE
                TraceLog.beginTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                u5d3.ד("sp_init", "getInstance(...)", "getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                    .putBoolean("room_onmic_redpoint_showed", true, false)
                // The report, with roomId as extra1, is sent only after onMicClick returns.
                activity.onMicClick()
                ReportBuilder()
                    .eventName("chatroom_onmic_click")
                    .extra1(activity.roomId.toString()).send()
            }
            else -> {
                // A holder with no bound item ignores the click; the item itself is not passed on,
                // and a null fragment skips the call.
                val viewHolder = target as AudienceListAdapter.AudienceViewHolder
                val item = viewHolder.item
                if (item != null)
                    viewHolder.fragment?.onItemClick()
            }
        }
    }
}
