/*
 * Holds the display state of one relation invite row as an immutable data class. equals, hashCode
 * and toString are written out so each is wrapped in a TraceLog begin and end pair. Equality
 * compares all twelve properties, so a copy that changes anything, even just acceptLoading or
 * refuseLoading, is unequal to the old instance. hashCode folds the same twelve properties in the
 * same order, so equal instances always get equal hashes.
 */
package app.relation.invite

import app.trace.TraceLog

data class RelationInviteItemModel(
    val inviteId: String,
    val id: String,
    val nickname: String,
    val scene: Int,
    val relationType: RelationType,
    val avatar: String,
    val subtitle: String,
    val intimacy: String,
    val remainingTimeStr: String,
    val sentStatus: SentStatus?,
    val acceptLoading: Boolean,
    val refuseLoading: Boolean
) {
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
        // The identity check skips the field comparisons, and every return path closes the trace
        // first so the begin and end calls stay paired.
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
            return true
        }
        if (other !is RelationInviteItemModel) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
            return false
        }
        // sentStatus is nullable; == treats two nulls as equal and a null against a non-null as
        // unequal.
        val result = inviteId == other.inviteId && id == other.id && nickname == other.nickname &&
            scene == other.scene && relationType == other.relationType && avatar == other.avatar &&
            subtitle == other.subtitle && intimacy == other.intimacy &&
            remainingTimeStr == other.remainingTimeStr && sentStatus == other.sentStatus &&
            acceptLoading == other.acceptLoading && refuseLoading == other.refuseLoading
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
        // Each step multiplies the running value by 31 and adds the next property's hash. For
        // example, hashes 1 and 2 for inviteId and id give 1*31+2 = 33, and the next step gives
        // 33*31 plus the nickname hash. Int overflow wraps around without error.
        var result = inviteId.hashCode() * 31 + id.hashCode()
        // scene is an Int, so it is added as is rather than through hashCode.
        result = ((result * 31) + nickname.hashCode()) * 31 + scene
        result = ((result * 31) + relationType.hashCode()) * 31 + avatar.hashCode()
        result = ((result * 31) + subtitle.hashCode()) * 31 + intimacy.hashCode()
        // A null sentStatus adds 0, the same fallback a generated data class hash uses.
        result = ((result * 31) + remainingTimeStr.hashCode()) * 31 + (sentStatus?.hashCode() ?: 0)
        result = ((result * 31) + acceptLoading.hashCode()) * 31 + refuseLoading.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
        // Prints every property in declaration order in ClassName(name=value, ...) form.
        val result = "RelationInviteItemModel(inviteId=$inviteId, id=$id, nickname=$nickname, scene=$scene, " +
            "relationType=$relationType, avatar=$avatar, subtitle=$subtitle, intimacy=$intimacy, " +
            "remainingTimeStr=$remainingTimeStr, sentStatus=$sentStatus, acceptLoading=$acceptLoading, " +
            "refuseLoading=$refuseLoading)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/ui/relation/RelationInviteItemModel")
        return result
    }
}
