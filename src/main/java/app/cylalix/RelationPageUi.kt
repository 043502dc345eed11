/*
 * Holds display-ready relation page data: a cp relation flag, nullable cp avatar URLs and ids,
 * preformatted cp text, and friend cards.
 */
package app.cylalix

data class RelationPageUi(
    val hasCpRelation: Boolean,
    val cpLeftAvatarUrl: String?,
    val cpRightAvatarUrl: String?,
    val cpPartnerUserId: String?,
    val cpRelationZoneId: String?,
    val cpLevelText: String,
    val cpScoreText: String,
    val cpDaysText: String,
    val friendCards: List<RelationCardUi>,
)
