/*
 * Holds display data for one relation card; the short constructor builds an invite-state card with
 * no user id, level or zone.
 */
package app.cylalix

data class MeRelationCardUi(
    val userId: String?,
    val title: String,
    val displayLevel: String,
    val relationType: Int?,
    val relationLevel: Int?,
    val relationZoneId: String?,
    val isInviteState: Boolean,
    val leftAvatarUrl: String? = null,
    val rightAvatarUrl: String? = null
) {
    constructor(
        title: String,
        displayLevel: String,
        relationType: Int?
    ) : this(null, title, displayLevel, relationType, null, null, true)
}
