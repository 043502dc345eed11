/*
 * Restores the view model's recent and remote emoji lists from shared preferences, keyed by
 * listKey, then rebuilds the combined list. Any exception is logged and swallowed, so the lists
 * can be left partly refilled.
 */
package app.emoji

import android.util.Log
import app.image.JsonUtils
import app.trace.TraceLog
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.emoji.EmojiViewModel
import com.talbetix.soulu.common.utils.SpUtils

/**
 * 从本地 sp 读取最近使用和远程的表情列表
 */
suspend fun EmojiViewModel.loadFromLocal() {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$loadFromLocal\$1")
    try {
        recentList.clear()
        // A null parse result fails the !! and jumps to the catch with recentList already cleared,
        // while remoteList and the combined list are left untouched.
        recentList.addAll(JsonUtils.fromJson<List<EmojiInfo>>(
            SpUtils.getInitSp().sp.getString("emoji_recent_list_$listKey", ""),
            JsonUtils.listTypeOf(EmojiInfo::class.java)
        )!!)
        remoteList.clear()
        remoteList.addAll(JsonUtils.fromJson<List<EmojiInfoList>>(
            SpUtils.getInitSp().sp.getString("emoji_remote_list_$listKey", ""),
            JsonUtils.listTypeOf(EmojiInfoList::class.java)
        )!!)
        // Runs only when both lists have loaded, so a failure in either parse skips the rebuild.
        updateAllList()
    } catch (e: Exception) {
        Log.e("EmojiViewModel", "loadFromLocal error: ${e.message}")
        e.printStackTrace()
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$loadFromLocal\$1")
}
