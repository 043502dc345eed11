package com.tencent.qcloud.tuicore

import app.BaseApplication
import java.io.File

/** Where the chat kit keeps the files it records, downloads and sends. */
object TUIConfig {

    private val DIRS = arrayOf("record", "image", "video", "file")

    /** Makes the kit's folders (records, images, videos, files) under the app's own files. */
    @JvmStatic
    fun initPath() {
        val appDir = File(BaseApplication.context.filesDir, "tuikit")
        for (name in DIRS) {
            File(appDir, name).mkdirs()
        }
    }
}
