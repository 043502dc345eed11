package com.talbetix.soulu.common.utils

import android.app.Activity
import android.content.Intent

/** Intents of the photo album picker. */
object MatisseUtils {

    /**
     * Picks one photo from the album (the system picker). GIFs are offered only when
     * [canSelectGif]; [isVip] and [multiple] are kept for the callers' reports.
     */
    @JvmStatic
    fun getImageIntent(activity: Activity, canSelectGif: Boolean, isVip: Boolean, multiple: Boolean): Intent {
        val types = if (canSelectGif) arrayOf("image/jpeg", "image/png", "image/webp", "image/gif")
        else arrayOf("image/jpeg", "image/png", "image/webp")
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, types)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
    }
}
