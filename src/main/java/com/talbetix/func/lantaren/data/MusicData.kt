/*
 * Track entry whose path is required; delete and playing flags stay mutable.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class MusicData(
    val id: Int = 0,
    val name: String = "",
    val path: String,
    var pendingDelete: Boolean = false,
    var isPlaying: Boolean = false
) : IKeep
