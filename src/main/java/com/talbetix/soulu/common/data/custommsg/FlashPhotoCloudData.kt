/*
 * Parsed flash-photo state; @Keep protects it from shrinking, and a default status 0 means
 * STATUS_NOT_VIEWED.
 */
package com.talbetix.soulu.common.data.custommsg

import androidx.annotation.Keep
import com.talbetix.soulu.common.data.IKeep

@Keep
data class FlashPhotoCloudData(
    val flashPhotoStatus: Int = 0,
    val pushType: String = "",
) : IKeep {
    companion object {
        const val STATUS_NOT_VIEWED = 0
        const val STATUS_VIEWED = 1
    }
}
