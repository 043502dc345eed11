/*
 * Fetches the current announcements for the ids from DateIdsParser and stores them in
 * NoticeDialogTask's shared announceList. It then adds one NoticeDialogTask to DialogQueue per
 * entry and starts the queue.
 */
package app.room.task

import app.ids2.DateIdsParser
import com.talbetix.soulu.common.data.AnnounceBean
import com.tencent.mars.xlog.Log
import app.content.api.ContentApi
import app.dialog.queue.DialogQueue
import app.network2.ApiProvider

class AnnounceInfoFetch {

    // 获取当前公告信息
    suspend fun  getAnnounceInfo() {
        val response = try {
            val ids = DateIdsParser.getIds()
            Log.e("NoticeDialogTask", "getAnnounceInfo----ids:$ids")
            ApiProvider.createService(ContentApi::class.java).getAnnounces(
                "0",
                ids
            )
        } catch (e: Exception) {
            null
        }
        // A thrown request, an unsuccessful response and an empty body are handled the same way:
        // nothing is stored or queued.
        if (response?.isSuccess() != true || response.body.isNullOrEmpty()) return
        //设置公告数据
        NoticeDialogTask.announceList = response.body as ArrayList<AnnounceBean>
        //创建公告弹窗 //弹窗添加到集合中
        for (data in NoticeDialogTask.announceList.orEmpty()) {
            // Three announcements add three tasks.
            DialogQueue.add(NoticeDialogTask())
        }
        Log.e("NoticeDialogTask","start-----add${NoticeDialogTask.announceList}")
        DialogQueue.start(null)
    }
}
