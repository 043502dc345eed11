package app.relation.invite

import com.talbetix.soulu.user.model.RelationInviteReceivedModel
import com.talbetix.soulu.user.model.RelationSentModel
import com.talbetix.soulu.user.model.RelationSentRecommendModel

/** Intimacy as the rows show it, before the degree sign: whole numbers without decimals. */
private fun formatIntimacy(value: Double?): String {
    val v = value ?: 0.0
    return if (v == Math.floor(v)) v.toLong().toString() else v.toString()
}

/** A received invite row; an invite without user or apply id can't be answered and is dropped. */
fun RelationInviteReceivedModel.toReceivedItem(): RelationInviteItemModel? {
    val uid = userId ?: return null
    val apply = applyId ?: return null
    return RelationInviteItemModel(
        inviteId = apply,
        id = uid,
        nickname = nickName.orEmpty(),
        scene = scene ?: 1,
        relationType = RelationType.of(relationType),
        avatar = headAvatarUrl.orEmpty(),
        subtitle = remainingTimeStr.orEmpty(),
        intimacy = formatIntimacy(intimacy),
        remainingTimeStr = remainingTimeStr.orEmpty(),
        sentStatus = null,
        acceptLoading = false,
        refuseLoading = false
    )
}

/** A sent invite row: the invite waits for the other user's reply. */
fun RelationSentModel.toSentItem(): RelationSentItemModel? {
    val uid = userId ?: return null
    return RelationSentItemModel(
        inviteId = uid,
        id = uid,
        nickname = nickName.orEmpty(),
        relationType = RelationType.of(relationType),
        avatar = headAvatarUrl.orEmpty(),
        subtitle = remainingTimeStr.orEmpty(),
        intimacy = formatIntimacy(intimacy),
        remainingTimeStr = remainingTimeStr.orEmpty(),
        sentStatus = SentStatus.WAITING_FOR_REPLY,
        uiType = UiType.SENT,
        showCpAction = false,
        showFriendAction = false
    )
}

/** A recommended user, offering an invite for each relation type the server allows. */
fun RelationSentRecommendModel.toSentRecommendItem(): RelationSentItemModel {
    val uid = userId.orEmpty()
    val types = relationTypes.orEmpty()
    val canCp = types.contains(RelationType.CP.type)
    val canFriend = types.contains(RelationType.FRIEND.type)
    return RelationSentItemModel(
        inviteId = uid,
        id = uid,
        nickname = nickName.orEmpty(),
        relationType = if (canCp && !canFriend) RelationType.CP else RelationType.FRIEND,
        avatar = headAvatarUrl.orEmpty(),
        intimacy = intimacy.orEmpty(),
        sentStatus = when {
            canCp && canFriend -> SentStatus.CP_AND_FRIEND
            canCp -> SentStatus.CAN_CP
            canFriend -> SentStatus.CAN_FRIEND
            else -> null
        },
        uiType = UiType.RECOMMEND,
        showCpAction = canCp,
        showFriendAction = canFriend
    )
}
