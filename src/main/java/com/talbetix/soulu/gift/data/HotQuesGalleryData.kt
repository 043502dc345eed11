package com.talbetix.soulu.gift.data

import androidx.annotation.DrawableRes

/** One page of the hot-gift questions gallery: a picture, the question and its answer. */
data class HotQuesGalleryData(
    @DrawableRes val imgResId: Int,
    val question: String,
    val answer: String
)
