/*
 * Carries a user's id, avatar and age for a popup, with gender defaulting to 1.
 */
package com.talbetix.soulu.common.data

data class FreePopupInfo(
    val userId: String? = null,
    val headAvatar: String? = null,
    val age: String? = null,
    val gender: Int? = 1,
) : IKeep
