/*
 * Tip record whose every field is nullable and defaults to null, so any property left unset stays
 * null.
 */
package com.talbetix.soulu.calvofen.data

import com.talbetix.soulu.common.data.IKeep

data class Tip(
    val bigUrl: String? = null,
    val descUrl: String? = null,
    val tipDesc: String? = null,
    val tipType: Long? = null,
    val tipUrl: String? = null,
    val bannerType: String? = null
) : IKeep
