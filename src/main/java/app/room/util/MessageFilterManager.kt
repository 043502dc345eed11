/*
 * Decides which room chat messages are shown, using a bitmask kept in filterFlags and stored under
 * room_message_filter_flags. Bits 16, 32 and 64 hide certain kinds of message. If any of bits 1,
 * 2, 4 or 8 is set, a message passes only when it matches one of the enabled categories. Bits 2
 * and 4 rely on the lists that FollowListLoader puts in filterConfig. Messages from the current
 * user always pass.
 */
package app.room.util

import android.annotation.SuppressLint
import androidx.constraintlayout.core.state.u5d0_2
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.u5de_2
import app.binding.DelegateInitializer
import app.event5.RedPacketEvent
import app.event6.UserToggle
import functions.ErrorHandler
import app.model2.FollowAndFollowedList
import app.network2.ApiProvider
import observers.AutoDisposeObserver
import app.session.UserInfoService
import app.bridge.CommonUtils
import app.trace.TraceLog
import app.util.SpProvider
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import app.image.EventBus2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("CheckResult")
object MessageFilterManager {

    /**
     * Stays null until a load succeeds; a failed load keeps the previous lists.
     */
    var filterConfig: FollowAndFollowedList? = null

    val filterFlags = MutableLiveData<Int>()

    init {
        val sp = SpProvider.getSp("getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP", "getInstance(...)")
        TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
        // postValue applies the stored flags later on the main thread, so right after init the
        // value can still be null, which hasFilterFlag reads as 0.
        filterFlags.postValue(sp.prefs.getInt("room_message_filter_flags", 0))
        getFollowList()
        val eventBus = EventBus2.Holder.instance
        eventBus.observe(UserToggle::class.java).subscribe(AutoDisposeObserver(u5d0_2(ActionDispatcher(0), 5), ErrorHandler.defaultHandler))
        eventBus.observe(RedPacketEvent::class.java).subscribe(AutoDisposeObserver(u5de_2(ActionDispatcher(0), 1), ErrorHandler.defaultHandler))
    }

    /**
     * Formats in the device's default time zone, so the daily toast can show again after local
     * midnight.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun showDailyFilterToast() {
        val mutableLiveData = filterFlags
        if (mutableLiveData.value != null) {
            val value = mutableLiveData.value
            // The toast shows only when some filter bit is set, and at most once per calendar day.
            if (value == null || value != 0) {
                val sp = SpProvider.getSp("getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP", "getInstance(...)")
                TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val lastDate = sp.getString("message_filter_setting_toast")
                val today = dateFormat.format(Date())
                if (lastDate != today) {
                    val kvSp = SpProvider.getSp("getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP", "getInstance(...)")
                    TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                    // Today's date is saved before the toast, so a second call on the same day
                    // skips it.
                    kvSp.putString("message_filter_setting_toast", today, false)
                    ToastHelper.showStringResToast(R.string.message_set_explanation4)
                }
            }
        }
    }

    fun hasFilterFlag(flag: Int): Boolean {
        val value = filterFlags.value ?: 0
        // True if any bit overlaps: flag 240 with flags 32 gives 32, so true, while with flags 1
        // it gives 0, so false.
        return (flag and value) > 0
    }

    fun updateFilterFlags(flags: Int, mask: Int) {
        val mutableLiveData = filterFlags
        // Example: current 5, flags 2 and mask 3 give (2 and 3) or (5 and not 3) = 2 or 4 = 6.
        val current = mutableLiveData.value ?: 0
        // 只替换 mask 覆盖的位，其余位保持不变
        val newFlags = (flags and mask) or (current and mask.inv())
        val sp = SpProvider.getSp("getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP", "getInstance(...)")
        TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
        sp.putInt(newFlags, "room_message_filter_flags", false)
        // The stored value is written at once, but filterFlags.value changes only after the main
        // thread handles the post.
        mutableLiveData.postValue(newFlags)
    }

    /** Writes the current flags to storage. */
    fun saveFilterFlags() {
        val sp = SpProvider.getSp("getKVSp", "com/talbetix/soulu/common/utils/SpUtils", "S_KV_SP", "getInstance(...)")
        TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
        sp.putInt(filterFlags.value ?: 0, "room_message_filter_flags", false)
    }

    fun shouldShowMessage(msg: MsgEntity): Boolean {
        val type = msg.type
        msg.toString()
        if (msg.userId == UserInfoService.getUserInfo()?.userId) {
            return true
        }
        // Hide rules run first, so a hidden message stays hidden even if it would match an allow
        // category below.
        if (hasFilterFlag(240)) {
            if (hasFilterFlag(16) && msg.type == 1009) {
                return false
            }
            if (hasFilterFlag(16)) {
                val msgType = msg.type
                // Bit 16 also hides messages of type 1007 or 1002 whose content is made only of
                // emoji.
                if ((msgType == 1007 || msgType == 1002) && CommonUtils.isAllEmoji(msg.content)) {
                    return false
                }
            }
            if (hasFilterFlag(32) && msg.type == 1008) {
                val customMsg = msg.customMsg
                if (customMsg != null && customMsg.isFreeGift() == 1) {
                    return false
                }
            }
            if (hasFilterFlag(64) && msg.type == 1001 && "system_welcome_msg" != msg.subType) {
                return false
            }
        }
        // With none of bits 1 to 8 set, every remaining message passes, and type 1001 always
        // passes here.
        if (!hasFilterFlag(15) || msg.type == 1001) {
            return true
        }
        // While filterConfig is null, each message that reaches this point calls getFollowList
        // again.
        if (filterConfig == null) {
            getFollowList()
        }
        if (hasFilterFlag(1)) {
            // Bit 1 passes messages whose tagList holds a tag whose id equals the current user's
            // id.
            val seatInfo = msg.tagList?.firstOrNull { tag ->
                tag.id == UserInfoService.getUserInfo()?.userId
            }
            if (seatInfo != null) {
                return true
            }
        }
        if (hasFilterFlag(2)) {
            val config = filterConfig
            if (config != null) {
                val following = config.followingList?.firstOrNull { msg.userId == it }
                if (following != null) {
                    return true
                }
            }
        }
        if (hasFilterFlag(4)) {
            var follower: String? = null
            val config = filterConfig
            if (config != null) {
                follower = config.followerList?.firstOrNull { msg.userId == it }
            }
            if (follower != null) {
                return true
            }
        }
        // Bit 8 passes senders with a non-empty vipUrl or aristocratUrl.
        if (hasFilterFlag(8)) {
            val vipUrl = msg.vipUrl
            if (vipUrl != null && vipUrl.length != 0) {
                return true
            }
            val aristocratUrl = msg.aristocratUrl
            if (aristocratUrl != null && aristocratUrl.length != 0) {
                return true
            }
        }
        // No enabled category matched: with flags 2 and a sender who is not in followingList, the
        // message is hidden.
        return false
    }

    // 延迟 5 秒加载关注列表
    fun getFollowList() {
        app.util.ThreadUtils.postDelayed(Runnable { DelegateInitializer(1).invoke() }, 5000L)
    }

    object FollowListLoader {
        suspend fun load() {
            try {
                val api = ApiProvider.createService(RoomApi::class.java)
                val entity = api.getFollowList()
                if (entity.isSuccess()) {
                    // Only a successful response replaces filterConfig; exceptions are printed and
                    // the old value stays.
                    filterConfig = entity.body as FollowAndFollowedList?
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
