package util

import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Reports of social-relation actions: the event name with the relation's type, where the action
 * was started, the other user and the starter's role.
 */
object LogReport {

    @JvmStatic
    fun logReport(
        event: String,
        relationType: String? = null,
        referSource: String? = null,
        targetUserId: String? = null,
        initiatorRole: String? = null,
    ) {
        ReportBuilder()
            .eventName(event)
            .itemId(targetUserId ?: "")
            .refer(referSource ?: "")
            .label(relationType ?: "")
            .extra(initiatorRole ?: "")
            .send()
    }
}
