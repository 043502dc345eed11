/*
 * Queues bind-success messages by zoneId and runs them through a dialog flow that handles one
 * message at a time. The zoneIds that have been shown are persisted as one comma-separated string.
 * offer rejects zoneIds that are already recorded or already queued, then calls tryConsume.
 * tryConsume sets isShowing and shows the animation dialog once. When the animation completes,
 * showNextCertificate takes messages in FIFO order and re-invokes itself from each certificate
 * dialog's dismiss callback until the queue is empty. isShowing is reset when the queue empties or
 * no live FragmentActivity is on top.
 */
package app.relation

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.util.UserInfoKVUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.dialog.relation.BindSuccessAnimDialogFragment
import com.talbetix.soulu.common.dialog.relation.RelationCertificateDialogFragment

/**
 * ZoneId 级别去重 + 消费状态管理单例
 *
 * 1. ZoneId 级别去重：已展示过的 ZoneId 不再入队（持久化）
 * 2. 消费状态：同一时刻只允许一个弹窗流程展示
 */
object BindSuccessDedup {

    /**
     * The stored value holds "zoneId:shownAtMillis" entries joined by commas, for example
     * "z1:1000,z2:2000".
     */
    private const val KEY_DISPLAYED_ZONE_IDS = "relation_bind_displayed_zone_ids"
    /** How long a shown zoneId stays recorded: 30 days. */
    private const val RECORD_EXPIRE_MS = 30L * 24 * 60 * 60 * 1000

    /**
     * A FIFO queue that holds at most one message per zoneId, because offer drops duplicates.
     */
    private val pendingMessages = mutableListOf<RelationBindSuccessMsg>()
    /**
     * Stops tryConsume from starting a second flow while one is already running.
     */
    private var isShowing = false
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 检查 zoneId 是否已展示过
     */
    private fun isDisplayed(zoneId: String): Boolean {
        val json = UserInfoKVUtils.INSTANCE.getString2(KEY_DISPLAYED_ZONE_IDS) ?: return false
        // Entries that do not split into exactly two parts are ignored. Age is not checked here,
        // so "z1:1000" still matches "z1" until cleanExpiredRecords removes it.
        return json.split(",").any { entry ->
            val parts = entry.split(":")
            parts.size == 2 && parts[0] == zoneId
        }
    }

    /**
     * Drops the recorded zoneIds shown longer ago than RECORD_EXPIRE_MS, and malformed entries.
     */
    fun cleanExpiredRecords() {
        val kv = UserInfoKVUtils.INSTANCE
        val existing = kv.getString2(KEY_DISPLAYED_ZONE_IDS) ?: return
        val now = System.currentTimeMillis()
        val kept = existing.split(",").filter { entry ->
            val parts = entry.split(":")
            val shownAt = if (parts.size == 2) parts[1].toLongOrNull() else null
            // A timestamp 31 days old exceeds 2,592,000,000 ms, so its entry is dropped; a
            // non-numeric timestamp is dropped as well.
            shownAt != null && now - shownAt < RECORD_EXPIRE_MS
        }
        kv.putString2(KEY_DISPLAYED_ZONE_IDS, kept.joinToString(","))
    }

    /**
     * 标记 zoneId 为已展示（持久化）
     */
    fun markDisplayed(zoneId: String) {
        val kv = UserInfoKVUtils.INSTANCE
        val existing = kv.getString2(KEY_DISPLAYED_ZONE_IDS) ?: ""
        val entry = "$zoneId:${System.currentTimeMillis()}"
        // The empty check avoids a leading comma when this is the first entry.
        val updated = if (existing.isEmpty()) entry else "$existing,$entry"
        kv.putString2(KEY_DISPLAYED_ZONE_IDS, updated)
    }

    /**
     * 入队一条绑定成功消息
     *
     * 仅当 zoneId 未展示过、未在队列中时才入队。
     * 如果当前没有弹窗在展示，立即触发展示。
     */
    fun offer(msg: RelationBindSuccessMsg) {
        val zoneId = msg.zoneId ?: return
        if (isDisplayed(zoneId)) return
        if (pendingMessages.any { it.zoneId == zoneId }) return
        pendingMessages.add(msg)
        tryConsume()
    }

    /**
     * 尝试消费队列中的消息
     */
    private fun tryConsume() {
        if (isShowing || pendingMessages.isEmpty()) return
        isShowing = true
        showSvgaAnimation()
    }

    private fun showSvgaAnimation() {
        val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
        // The queue is left intact here, so the next offer's tryConsume can start the flow again.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            isShowing = false
            return
        }
        try {
            val dialog = BindSuccessAnimDialogFragment.newInstance()
            dialog.setOnAnimComplete {
                showNextCertificate()
            }
            dialog.show(activity.supportFragmentManager, "bind_success_anim")
        } catch (e: Exception) {
            // If the animation cannot be shown, the flow skips straight to the certificates so the
            // queue still drains.
            showNextCertificate()
        }
    }

    @JvmStatic
    fun showNextCertificate() {
        if (pendingMessages.isEmpty()) {
            isShowing = false
            return
        }
        val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            isShowing = false
            return
        }
        // The message is removed before its dialog is shown, so a message whose dialog fails is
        // not shown again.
        val msg = pendingMessages.removeAt(0)
        try {
            val dialog = RelationCertificateDialogFragment.newInstance(msg).apply {
                onDismissCallback = {
                    showNextCertificate()
                }
            }
            dialog.show(activity.supportFragmentManager, "relation_certificate")
        } catch (e: Exception) {
            msg.zoneId?.let { markDisplayed(it) }
            // Posting the call lets the next attempt run on a later main-loop turn, instead of
            // running nested inside this catch block.
            mainHandler.post { showNextCertificate() }
        }
    }
}
