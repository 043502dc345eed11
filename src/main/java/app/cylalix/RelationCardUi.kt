/*
 * Immutable UI data for a relation card; only hasRelation is non-null.
 */
package app.cylalix

data class RelationCardUi(
    val hasRelation: Boolean,
    val days: String?,
    val level: String?,
    val avatarUrl: String?,

    /**
     * partner userId // 伴侣 userId
     * */
    val partnerUserId: String?,
    val relationZoneId: String?
)
