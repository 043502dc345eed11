package report

import java.util.concurrent.ConcurrentHashMap

/**
 * The user ids whose list-show event was already reported, per list (refer), so each user is
 * reported once per list until the list is loaded again from its first page.
 */
object HomeUserShowReportCache {
    private val reported = ConcurrentHashMap<String, MutableSet<String>>()

    @JvmStatic
    fun isReported(refer: String?, userId: String?): Boolean =
        reported[refer.orEmpty()]?.contains(userId.orEmpty()) == true

    @JvmStatic
    fun addReportId(refer: String?, userId: String?) {
        reported.getOrPut(refer.orEmpty()) { ConcurrentHashMap.newKeySet() }.add(userId.orEmpty())
    }

    @JvmStatic
    fun clear(refer: String?) {
        reported.remove(refer.orEmpty())
    }
}
