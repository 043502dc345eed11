/*
 * Fetches the bind-success messages that arrived while the user was offline and hands each one to
 * BindSuccessDedup.offer, which deduplicates and displays them. This task returns false on every
 * path, including network exceptions and unsuccessful responses.
 */
package app.relation

import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.network2.ApiProvider
import app.network2.UserApi

/**
 * 关系绑定离线补弹窗 DialogTask
 *
 * 调用离线接口获取离线期间的 RelationBindSuccessMsg 列表，
 * 通过 BindSuccessDedup.offer() 填充队列，由 BindSuccessDedup 负责展示。
 * 本任务自身始终返回 false。
 */
class RelationBindOfflineDialogTask : DialogTask {

    override fun getPriority(): Float = 3.0f

    override fun checkScene(scene: Scene?): Boolean = true

    override suspend fun show(): Boolean {
        val response = try {
            ApiProvider.createService(UserApi::class.java).getRelationBindOfflineList()
        } catch (e: Exception) {
            return false
        }

        // A failed response offers nothing; a null or empty body is skipped below.
        if (!response.isSuccess) return false

        val list = response.body
        if (!list.isNullOrEmpty()) {
            for (msg in list) {
                BindSuccessDedup.offer(msg)
            }
        }

        return false
    }
}
