package com.talbetix.soulu.common.utils

import android.content.Context
import android.os.Environment
import java.io.File

/** Files of the app. */
object FileUtils {

    /** Deletes everything in the app's cache folders (internal and external). */
    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteChildren(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteChildren(context.externalCacheDir)
        }
    }

    private fun deleteChildren(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
