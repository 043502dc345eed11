/*
 * Holds one pending relation invite: avatar URL, user id, nickname, invite time and apply id, all
 * nullable strings. It does no parsing or parceling of its own. The properties are private, so
 * callers reach the values only through the explicit getters. Although it is declared as a data
 * class, it supplies its own toString, equals and hashCode, each covering all five fields in
 * declaration order. Each method brackets its work with TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog

data class RelationPendingInviteModel(

    private val headAvatarUrl: String? = null,

    private val userId: String? = null,

    private val nickName: String? = null,

    private val inviteTime: String? = null,

    private val applyId: String? = null
) : IKeep {

    fun getApplyId(): String? {
        TraceLog.begin("getApplyId", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        return this.applyId.also { TraceLog.end("getApplyId", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    fun getHeadAvatarUrl(): String? {
        TraceLog.begin("getHeadAvatarUrl", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        return this.headAvatarUrl.also { TraceLog.end("getHeadAvatarUrl", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    /**
     * Returns the raw string as given; nothing here parses or validates it as a time.
     */
    fun getInviteTime(): String? {
        TraceLog.begin("getInviteTime", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        return this.inviteTime.also { TraceLog.end("getInviteTime", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    fun getNickName(): String? {
        TraceLog.begin("getNickName", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        return this.nickName.also { TraceLog.end("getNickName", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    fun getUserId(): String? {
        TraceLog.begin("getUserId", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        return this.userId.also { TraceLog.end("getUserId", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    override fun toString(): String {
        TraceLog.begin("toString", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        return ("RelationPendingInviteModel(headAvatarUrl=" + this.headAvatarUrl + ", userId=" + this.userId + ", nickName=" + this.nickName + ", inviteTime=" + this.inviteTime + ", applyId=" + this.applyId + ")")
            .also { TraceLog.end("toString", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    /**
     * Fields are compared in declaration order, returning false at the first mismatch. Two models
     * whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.begin("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        if (this === other) {
            return true.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
        }
        if (other !is RelationPendingInviteModel) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
        }
        if (this.headAvatarUrl != other.headAvatarUrl) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
        }
        if (this.userId != other.userId) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
        }
        if (this.nickName != other.nickName) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
        }
        if (this.inviteTime != other.inviteTime) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
        }
        return (this.applyId == other.applyId).also { TraceLog.end("equals", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }

    override fun hashCode(): Int {
        TraceLog.begin("hashCode", "com/talbetix/soulu/common/data/RelationPendingInviteModel")
        // A null field adds 0. If only applyId is set, to "a", the hash is 97, because applyId is
        // added last without any multiplier. headAvatarUrl's hash ends up scaled by 31^4 = 923521.
        return ((((((((this.headAvatarUrl?.hashCode() ?: 0) * 31) + (this.userId?.hashCode() ?: 0)) * 31) + (this.nickName?.hashCode() ?: 0)) * 31) + (this.inviteTime?.hashCode() ?: 0)) * 31 + (this.applyId?.hashCode() ?: 0)).also { TraceLog.end("hashCode", "com/talbetix/soulu/common/data/RelationPendingInviteModel") }
    }
}
