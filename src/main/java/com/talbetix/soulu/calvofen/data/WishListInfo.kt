/*
 * Gson model pairing an optional current Wish with a nullable Wish list, plus gender and
 * onTvWallMinPrice values.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

/**
 * Properties have no defaults, so Kotlin callers must pass each one, null included.
 */
data class WishListInfo(
    @SerializedName("currentWish")
    val currentWish: Wish?,
    @SerializedName("wishList")
    val wishList: List<Wish>?,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("onTvWallMinPrice")
    val onTvWallMinPrice: Long?
)
