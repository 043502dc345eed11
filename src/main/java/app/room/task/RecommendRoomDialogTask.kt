/*
 * Shows one of four room dialogs (a gift dialog or one of three recommendations) from the dialog
 * queue, capped per type at a daily count. The companion keeps that count as a small JSON object
 * with "date" and "count" in a per-user key-value store. isBlocked reads it before anything is
 * fetched, and recordShown bumps it after a dialog appears. show picks a path by type, fetches
 * content from ContentApi, opens the fragment on the main activity and attaches a dismiss
 * listener.
 */
package app.room.task

import androidx.appcompat.app.AppCompatActivity
import app.config.RemoteConfig
import app.content.api.ContentApi
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.image.SpKvStore
import app.network2.ApiProvider
import app.session.UserInfoService
import com.talbetix.soulu.common.utils.UserSpUtils
import com.google.gson.JsonParser
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.home.room.ReceiceGiftDialogFragment
import com.talbetix.soulu.home.room.RecommendDialogFragment
import com.talbetix.game.LazyDelegates
import com.talbetix.game.LazyProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The type string picks the daily limit, the queue priority and which ContentApi call supplies the
 * dialog content.
 */
class RecommendRoomDialogTask(val type: String) : DialogTask {
    companion object {

        /**
         * Compares today's stored count against a RemoteConfig limit chosen by type; unknown types
         * are always blocked. Example: with a limit of 3, a count of 2 passes, and after the next
         * recordShown the count of 3 blocks.
         */
        fun  isBlocked(type: String): Boolean {
            try {
                val kv = SpKvStore.getInstance(UserInfoService.getUserInfo()?.userId?.toString().orEmpty() + "_USER_INFO_SP")
                // A missing or empty value becomes "{}", which has no date and so reads as a count
                // of 0.
                val await = kv.getString("sp_dialog_await_time_$type").orEmpty().ifEmpty { "{}" }
                val todayCount = readTodayCount(await).second

                return when (type) {
                    "1" -> todayCount >= RemoteConfig.maxConcurrency // 受赠
                    "2" -> todayCount >= RemoteConfig.minConcurrency // 推荐
                    "3" -> todayCount >= RemoteConfig.rankStep // 推荐
                    "4" -> todayCount >= RemoteConfig.baseRank // 推荐
                    else -> true // 未知类型默认屏蔽
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, such as a stored value that is not a JSON object, is treated as
                // blocked, so the dialog is skipped.
                return true
            }
        }


        /**
         * Returns today's date string paired with the stored count, or 0 if the stored date is not
         * today, so the count resets each new day.
         */
        private fun readTodayCount(json: String): Pair<String, Int> {
            val obj = JsonParser.parseString(json).asJsonObject
            val today = getTodayString()
            val count = (if (obj.has("date")) obj.get("date").asString else "").takeIf { it == today }
                ?.let { if (obj.has("count")) obj.get("count").asInt else 0 } ?: 0
            return today to count
        }

        /**
         * Formatted in the device's default time zone, so the day changes at local midnight.
         */
        private fun getTodayString(): String =
            SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

        /**
         * Rewrites the entry with today's date and the count plus one; on any failure nothing is
         * written and the exception is only printed.
         */
        fun recordShown(type: String) {
            try {
                val kv = SpKvStore.getInstance(UserSpUtils.getUserSpName())

                val await = kv.getString("sp_dialog_await_time_$type").orEmpty().ifEmpty { "{}" }

                val (date, currentCount) = readTodayCount(await)

                // A stored count of 2 from today yields count 3, while an entry from an earlier
                // day yields count 1.
                val newJson = "{'date':'$date','count':${currentCount + 1}}"
                SpKvStore.getInstance(UserSpUtils.getUserSpName())
                    .putString("sp_dialog_await_time_$type", newJson, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val name: String?
        get() = "NAME_RECOMMEND_ROOM"

    /**
     * Type "1" gets the lowest value, and unknown types get Float.MAX_VALUE.
     */
    override fun getPriority(): Float =
        when (type) {
            "1" -> 1f
            "2" -> 2.1f
            "3" -> 2.2f
            "4" -> 2.3f
            else -> Float.MAX_VALUE
        }

    /**
     * The scene argument is ignored; the result depends only on the top activity's exact class
     * name.
     */
    override fun checkScene(scene: Scene?): Boolean {
        val topActivity = ActivityLifecycleManager.getTopActivity()
        return topActivity?.javaClass?.name == "com.talbetix.soulu.app.MainActivity"
    }

    override suspend fun show(): Boolean {

        if(isBlocked(type)){
            return false
        }

        // Type "1" takes the gift path, and every other type takes the recommendation path.
        return when(type){
            "1"->{
                showReceiveGiftDialog(type);
            }
            else->{
                showRecommendDialog(type);
            }
        }
    }


    /**
     * Also checks the daily limit itself, so it stays capped when called outside show.
     */
    suspend fun showRecommendDialog(type: String): Boolean {
        if(isBlocked(type)){
            return false
        }

        val guide = try {
            val contentApi = ApiProvider.createService(ContentApi::class.java)
            when (type) {
                "2" -> contentApi.getRepeatVisitPrivaZo()
                "3" -> contentApi.getIndividuationPrivaZo()
                else -> contentApi.getPopularPrivaZo()
            }
        } catch (e: Exception) {
            null
        }
        // A thrown exception, a failed response, a null body or no main activity all end in false
        // without recording.
        if (guide != null && guide.isSuccess) {

            val data = guide.body?: return false
            data.type = type
            val act =
                DialogQueue.mainActivity?.get() as AppCompatActivity? ?: return false

            var dialog: BaseDialogFragment? = null
            // showSafe hands the created fragment back through the callback, so dialog is set only
            // through it.
            val show = RecommendDialogFragment.showSafe(act.supportFragmentManager, data) { dialog = it }
            if(show){
                dialog?.setDismissListener(LazyDelegates(this) as () -> Unit)
                // The count is bumped only after showSafe reports success.
                recordShown(type)
                return true
            }
        }
        return false

    }

    /**
     * Same flow as showRecommendDialog, but always calls getNewcomerPrivaZo and shows the gift
     * fragment.
     */
    suspend fun showReceiveGiftDialog(type: String):  Boolean {
        if(isBlocked(type)){
            return false
        }

        val guide = try {
            val contentApi = ApiProvider.createService(ContentApi::class.java)
            contentApi.getNewcomerPrivaZo()
        } catch (e: Exception) {
            null
        }
        if (guide != null && guide.isSuccess) {

            val data = guide.body?: return false
            data.type = type
            val act =
                DialogQueue.mainActivity?.get() as AppCompatActivity? ?: return false

            var dialog: BaseDialogFragment? = null
            val show = ReceiceGiftDialogFragment.showSafe(act.supportFragmentManager, data) { dialog = it }

            if(show){
                dialog?.setDismissListener(LazyProvider(this) as () -> Unit)
                recordShown(type)
                return true
            }
        }
        return false

    }

    override fun toString() = "RecommendRoomDialogTask(type='$type')"
}
