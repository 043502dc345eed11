/*
 * Carries a user's account state for matching. Every field may be null.
 */
package com.talbetix.soulu.common.data

data class MatchUserAccount(
    val userId: String?,
    val coinsBalance: Long?,
    val isFirstRecharge: Boolean?,
    val isAuth: Boolean?,
    val freeDuration: String?
) : IKeep
