/*
 * Carries a user's VIP level and display details; every property has a default, so callers may
 * pass any subset.
 */
package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

/**
 * The function lambda takes part in the generated equals and hashCode, where lambdas compare by
 * reference.
 */
data class VipLevelInfo(
    val userId: String? = null,
    val headAvatar: String? = null,
    val nickName: String? = null,
    val vipLevel: Int = 0,
    val vipLevelValue: Int? = null,
    val background: String? = null,
    val type: Int? = null,
    val function: (() -> Unit)? = null,
    val area: String? = "",
) : IKeep
