/*
 * Keeps the new-anchor guidance tasks from the guild API in one shared cache and answers queries
 * about them. fetchGuidanceTasks fills the cache only on a successful response. Every lookup (task
 * by guideType, ids, reward total, pending and done flags, expiry) reads that cache and returns a
 * default such as null, 0, "0" or false until it is filled. joinGuild and searchGuild call the API
 * directly and never touch the cache. Each network call catches exceptions and reports failure as
 * false or null instead of throwing.
 */
package galdavex

import app.game.api.GuildApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.common.data.AnchorGuidanceTask
import com.talbetix.soulu.common.data.GuildSearchResult
import com.tencent.mars.xlog.Log
import java.math.BigDecimal
import java.math.BigInteger

object NewGaldaVexManager {

    /**
     * Only fetchGuidanceTasks writes this, and a failed fetch keeps the previous list. Volatile
     * makes a list written on one thread visible to readers on another. getTotalRewardDollar and
     * isAllTaskDone copy it into a local so one call works on one list.
     */
    @Volatile
    var cachedTasks: List<AnchorGuidanceTask>? = null
        private set

    /**
     * The service is created on the first read of api and reused after that; the getter only wraps
     * that read in a trace.
     */
    private val apiLazy = lazy { ApiProvider.createService(GuildApi::class.java) }
    private val api: GuildApi
        get() {
            TraceLog.beginTrace("getApi", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
            val value = apiLazy.value
            TraceLog.endTrace("getApi", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
            return value
        }

    /** 查找认证任务（guideType=0） */
    fun certTask(): AnchorGuidanceTask? {
        TraceLog.beginTrace("certTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        // firstOrNull means any later task with the same guideType is ignored. The result is null
        // if no fetch has succeeded or no task has type 0.
        val result = cachedTasks?.firstOrNull { it.guideType == 0 }
        TraceLog.endTrace("certTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 查找加会任务（guideType=1） */
    fun guildTask(): AnchorGuidanceTask? {
        TraceLog.beginTrace("guildTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        val result = cachedTasks?.firstOrNull { it.guideType == 1 }
        TraceLog.endTrace("guildTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 获取所有任务的激励佣金总和 (美元) */
    fun getTotalRewardDollar(): String {
        TraceLog.beginTrace("getTotalRewardDollar", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        val tasks = cachedTasks
        if (tasks == null) {
            TraceLog.endTrace("getTotalRewardDollar", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
            return "0"
        }
        var total = BigDecimal.ZERO
        // An empty cached list skips the loop and gives a zero total.
        for (task in tasks) {
            total = total.add(BigDecimal.valueOf(task.rewardDollar))
        }
        // Trailing zeros are stripped and toPlainString avoids exponent form. For example, a sum
        // of 3.50 prints "3.5", and 100 prints "100" rather than 1E+2. A zero total is replaced by
        // zero with scale 0, so it prints "0" rather than a form like "0.00".
        val result = (if (total.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else total.stripTrailingZeros()).toPlainString()
        TraceLog.endTrace("getTotalRewardDollar", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 获取认证任务 ID */
    fun getCertTaskId(): Long {
        TraceLog.beginTrace("getCertTaskId", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        // Gives 0 whenever certTask finds nothing, including before any fetch; getGuildTaskId
        // follows the same rule for the guild task.
        val result = certTask()?.taskId ?: 0L
        TraceLog.endTrace("getCertTaskId", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 获取加会任务 ID */
    fun getGuildTaskId(): Long {
        TraceLog.beginTrace("getGuildTaskId", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        val result = guildTask()?.taskId ?: 0L
        TraceLog.endTrace("getGuildTaskId", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 加载新主播任务列表 */
    suspend fun fetchGuidanceTasks(): List<AnchorGuidanceTask>? {
        TraceLog.beginTrace("fetchGuidanceTasks", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        var result: List<AnchorGuidanceTask>? = null
        try {
            // On success the response body replaces the cache and is returned. On an unsuccessful
            // response or an exception, the cache stays as it was and null is returned.
            val resp = api.guidance()
            if (resp.isSuccess) {
                result = resp.body
                cachedTasks = result
            } else {
                Log.w("NewGaldaVex", "fetchGuidanceTasks failed: ${resp.message}")
            }
        } catch (e: Exception) {
            Log.w("NewGaldaVex", "fetchGuidanceTasks error: ${e.message}")
        }
        TraceLog.endTrace("fetchGuidanceTasks", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 加会 */
    suspend fun joinGuild(guildId: Long): Boolean {
        TraceLog.beginTrace("joinGuild", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        var result = false
        try {
            // The id is sent as a string inside a map. An unsuccessful response shows its message
            // as a toast here, so callers act only on true.
            val resp = api.toJoin(mapOf("guildId" to guildId.toString()))
            if (!resp.isSuccess) {
                ToastHelper.showText(resp.message)
            }
            result = resp.isSuccess
        } catch (e: Exception) {
            Log.w("NewGaldaVex", "joinGuild error: ${e.message}")
        }
        TraceLog.endTrace("joinGuild", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 搜索公会 */
    suspend fun searchGuild(keyword: Long?): List<GuildSearchResult>? {
        TraceLog.beginTrace("searchGuild", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        var result: List<GuildSearchResult>? = null
        try {
            // refer is always 0, and a null keyword is passed straight to the API. Both
            // unsuccessful responses and exceptions yield null, which searchGuildCoroutine treats
            // the same as an empty list.
            val resp = api.search(refer = 0, guildId = keyword)
            if (resp.isSuccess) {
                result = resp.body
            }
        } catch (e: Exception) {
            Log.w("NewGaldaVex", "searchGuild error: ${e.message}")
        }
        TraceLog.endTrace("searchGuild", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 是否有待审核的任务 */
    fun hasPendingTask(): Boolean {
        TraceLog.beginTrace("hasPendingTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        // Checks tasks of every guideType, not just the guild task, and gives false when nothing
        // is cached.
        val result = cachedTasks?.any { it.isPending } ?: false
        TraceLog.endTrace("hasPendingTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 加会是否待审核 */
    fun hasPendingGuildTask(): Boolean {
        TraceLog.beginTrace("hasPendingGuildTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        // Checks only the first guideType 1 task; a missing task or a missing cache gives false.
        val result = guildTask()?.isPending == true
        TraceLog.endTrace("hasPendingGuildTask", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
        return result
    }

    /** 是否所有任务都已完成; false before any fetch and when the list is empty */
    fun isAllTaskDone(): Boolean {
        val tasks = cachedTasks
        return !tasks.isNullOrEmpty() && tasks.all { it.status == AnchorGuidanceTask.STATUS_DONE }
    }

    /** 加会任务的过期时间 (毫秒); 0 without a guild task */
    fun getGuildExpireTime(): Long = guildTask()?.expireTime ?: 0L
}
