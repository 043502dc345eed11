package app.dispatch

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.BaseApplication
import app.image.UriFileCopier
import com.talbetix.func.lantaren.data.MusicData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Resolves [uri] to a local file path (copying download documents into the cache
 * when no path can be queried) and wraps it as [MusicData]; null when no path is found.
 */
internal suspend fun resolveUriCoroutine(uri: Uri): MusicData? = withContext(Dispatchers.IO) {
    val name = UriFileCopier.getFileName(BaseApplication.context, uri)
    val ctx = BaseApplication.context
    val path: String? = when {
        DocumentsContract.isDocumentUri(ctx, uri) -> when (uri.authority) {
            "com.android.externalstorage.documents" -> {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    "${Environment.getExternalStorageDirectory()}/${split[1]}"
                } else {
                    null
                }
            }
            "com.android.providers.downloads.documents" -> {
                val docId = DocumentsContract.getDocumentId(uri)
                when {
                    docId != null && docId.startsWith("raw:") -> {
                        docId.substring(4)
                    }
                    else -> {
                        var resolved: String? = null
                        for (prefix in listOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads"
                        )) {
                            try {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse(prefix),
                                    docId!!.toLong()
                                )
                                val dataPath = UriFileCopier.queryDataPath(
                                    ctx,
                                    contentUri,
                                    null,
                                    null
                                )
                                if (dataPath != null && dataPath != "") {
                                    resolved = dataPath
                                    break
                                }
                            } catch (_: Exception) {
                            }
                        }
                        resolved ?: run {
                            val fileName = UriFileCopier.getFileName(ctx, uri)
                                ?.let { File(it).name }
                                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                            val cacheDirFile = File(ctx.cacheDir, "documents")
                            if (!cacheDirFile.exists()) {
                                cacheDirFile.mkdirs()
                            }
                            val file: File? = if (fileName != null) {
                                var file1 = File(cacheDirFile, fileName)
                                if (file1.exists()) {
                                    val name1 = fileName
                                    var suffix = ""
                                    val lastDotIndex = name1.lastIndexOf('.')
                                    var nameWithoutExt = name1
                                    if (lastDotIndex > 0) {
                                        nameWithoutExt = name1.substring(0, lastDotIndex)
                                        suffix = name1.substring(lastDotIndex)
                                    }
                                    var count = 0
                                    while (file1.exists()) {
                                        count++
                                        file1 = File(
                                            cacheDirFile,
                                            "$nameWithoutExt($count)$suffix"
                                        )
                                    }
                                }
                                try {
                                    if (file1.createNewFile()) file1 else null
                                } catch (_: IOException) {
                                    null
                                }
                            } else {
                                null
                            }
                            file?.let {
                                val copyPath = it.absolutePath
                                var `is`: InputStream? = null
                                var os: OutputStream? = null
                                var copied = false
                                try {
                                    `is` = ctx.contentResolver.openInputStream(uri)
                                    os = BufferedOutputStream(
                                        FileOutputStream(copyPath, false)
                                    )
                                    val buf = ByteArray(1024)
                                    var read = `is`!!.read(buf)
                                    while (read != -1) {
                                        os!!.write(buf, 0, read)
                                        read = `is`!!.read(buf)
                                    }
                                    os!!.flush()
                                    copied = true
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } finally {
                                    try {
                                        `is`?.close()
                                        os?.close()
                                    } catch (e1: IOException) {
                                        e1.printStackTrace()
                                    }
                                }
                                if (copied) copyPath else {
                                    it.delete()
                                    null
                                }
                            }
                        }
                    }
                }
            }
            "com.android.providers.media.documents" -> {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]
                val contentUri: Uri? = when (type) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> {
                        null
                    }
                }
                UriFileCopier.queryDataPath(
                    ctx,
                    contentUri,
                    "_id=?",
                    arrayOf(split[1])
                )
            }
            else -> {
                null
            }
        }
        "content".equals(
            uri.scheme,
            ignoreCase = true
        ) -> {
            when (uri.authority) {
                "com.google.android.apps.photos.content" -> {
                    uri.lastPathSegment
                }
                else -> {
                    UriFileCopier.queryDataPath(
                        ctx,
                        uri,
                        null,
                        null
                    )
                }
            }
        }
        "file".equals(
            uri.scheme,
            ignoreCase = true
        ) -> {
            uri.path
        }
        else -> {
            null
        }
    }
    return@withContext if (path != null) {
        val id = uri.toString().hashCode()
        MusicData(id, name ?: File(path).name, path)
    } else null
}
