package com.talbetix.func.lantaren.share

import android.content.Context
import android.content.Intent

/** Hands a room's share text to one app. */
object ShareUtils {

    /** Sends [text] as plain text to the app [pkgName]; an app that is gone is skipped. */
    fun shareToApp(text: String?, pkgName: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setPackage(pkgName)
            putExtra(Intent.EXTRA_TEXT, text ?: "")
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
