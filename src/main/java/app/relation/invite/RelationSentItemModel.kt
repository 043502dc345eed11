/*
 * Holds one row of the sent-invites list: the invited user, relation type, display texts, status,
 * which actions to show and per-action loading flags.
 */
package app.relation.invite

data class RelationSentItemModel(
    val inviteId: String,
    val id: String,
    val nickname: String,
    val relationType: RelationType,
    val avatar: String,
    val subtitle: String = "",
    val intimacy: String,
    val remainingTimeStr: String = "",
    val sentStatus: SentStatus?,
    val uiType: UiType,
    val showCpAction: Boolean,
    val showFriendAction: Boolean,
    val cpLoading: Boolean = false,
    val friendLoading: Boolean = false,
)
