/*
 * Shows the next queued announcement as a dialog on the top activity. The companion list is shared
 * by all instances and consumed from its front, one item per show call. When the dialog is shown,
 * the announcement's id is passed to DateIdsParser. checkScene returns true only while the top
 * activity's class name matches the MainActivity string.
 */
package app.room.task

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.AnnounceBean
import app.ids2.DateIdsParser
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.tencent.mars.xlog.Log

class NoticeDialogTask : DialogTask {
    companion object {
        /**
         * Filled outside this class; each successful pass of show removes its head item.
         */
        var announceList: ArrayList<AnnounceBean>? = null
    }

    override suspend fun show(): Boolean {
        Log.e(
            "NoticeDialogTask",
            "show-----listInfo:" + announceList,
        )

        // A null or empty list returns false before any activity lookup, so nothing is removed.
        if (announceList.isNullOrEmpty()) return false

        val topActivity = ActivityLifecycleManager.getTopActivity() ?: return false
        if (topActivity !is FragmentActivity) return false

        // The item is removed before showing, so it is dropped from the list even when showSafely
        // returns false.
        val data = announceList?.removeAt(0)

        val fragment = NoticeDialogFragment.newInstance(data)
        val isShow = fragment.showSafely(
            topActivity.supportFragmentManager,
            "NoticeDialogFragment",
        )

        // Remember the id of the shown announcement
        if (isShow && !TextUtils.isEmpty(data?.announceBasic?.id)) {
            data?.announceBasic?.id?.also {
                Log.e("NoticeDialogTask", "新的id-----id" + it)
                DateIdsParser.setIds(it)
            }
        }

        return isShow
    }

    override fun getPriority(): Float {
        return 0f
    }

    override fun checkScene(current: Scene?): Boolean {
        val topActivity = ActivityLifecycleManager.getTopActivity()
        return if (topActivity?.javaClass?.name == "com.talbetix.soulu.app.MainActivity") {
            true
        } else false
    }
}
