/*
 * Two media helpers: one builds a file path in the app's external files directory, and one
 * publishes a local image or video to the shared MediaStore. saveToGallery works out a MIME type
 * from the file's extension, then fills ContentValues with timestamps, size, a storage location
 * that depends on the API level, and either the EXIF rotation or the video duration. It then
 * inserts the row and copies the file's bytes into the URI it gets back.
 */
package app.adapter

import android.content.ContentValues
import android.content.Context
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.file.fileExtension
import app.io.copyToStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 *  此文件是为了方便获取媒体文件的相关操作，使用时有调用问题自己百度
 *
 */

/**
 * 创建文件路径
 *
 * @param context       上下文
 * @param directory     文件类型 分类如下：
 *                              Environment.DIRECTORY_MUSIC,
 *                              Environment.DIRECTORY_PODCASTS,
 *                              Environment.DIRECTORY_RINGTONES,
 *                              Environment.DIRECTORY_ALARMS,
 *                              Environment.DIRECTORY_DCIM,
 *                              Environment.DIRECTORY_DOWNLOADS,
 * @param extension     文件后缀 如：.jpg
 * @param filename      文件名称，为空时使用当前时间戳
 */
@SuppressWarnings("all")
fun createExternalFilePath(
    context: Context,
    directory: String,
    extension: String,
    filename: String? = null
): String {
    // The directory is the app-specific external folder for the given type; File(dir, "") keeps
    // the same path.
    val dirFile = File(context.getExternalFilesDir(directory), "")
    dirFile.exists().toString()
    if (!dirFile.exists()) dirFile.mkdirs()//若文件夹不存在，则创建文件夹
    // A null name falls back to the epoch millis, and the extension is appended as given, so it
    // must include its dot; e.g. (DIRECTORY_DCIM, ".jpg") at 1700000000000 yields
    // .../DCIM/1700000000000.jpg.
    val fileName = if (filename != null) filename else System.currentTimeMillis().toString()
    return dirFile.absolutePath + File.separator + fileName + extension
}


/**
 * 共享前置 saveToGallery
 *
 * 将文件保存到系统提供的MediaStore中（图片或视频）
 */
@SuppressWarnings("all")
fun saveToGallery(context: Context, file: File) {
    val directory = Environment.DIRECTORY_PICTURES//保存的地方
    var relativePath: String?//真正保存的路径
    val timeStampSeconds = System.currentTimeMillis() / 1000 //当前时间
    val resolver = context.contentResolver
    //外面传来的文件名
    val filePath = file.path//当前文件本地的位置路径
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(filePath)//返回当前文件后缀名
    // The lookup lowercases the extension, but the fallback below matches case-sensitively, so
    // "JPG" is only resolved here.
    var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
    // 系统查不到时按后缀名补全常用类型
    if (mimeType == null) {
        mimeType = when (fileExtension) {
            "gif" -> "image/gif"
            "jpg", "jpeg" -> "image/jpeg"
            "mp4" -> "video/mp4"
            "png" -> "image/png"
            "tif", "tiff" -> "image/tiff"
            else -> null
        }
    }

    //✅ 这里判断是否是视频
    val isVideo = mimeType == "video/mp4"

    val contentValues = ContentValues().apply {
        // Title and display name are the seconds timestamp alone, with no extension.
        put(MediaStore.Images.Media.TITLE, timeStampSeconds) // 文件标题摘要
        put(MediaStore.Images.Media.DISPLAY_NAME, timeStampSeconds) // 文件显示名称
        put(MediaStore.Images.Media.DATE_ADDED, timeStampSeconds) // 添加时间
        put(MediaStore.Images.Media.DATE_MODIFIED, timeStampSeconds) // 修改时间
        put(MediaStore.Images.Media.DATE_ADDED, timeStampSeconds) // 添加时间
        put(MediaStore.Images.Media.SIZE, file.length()) // 文件大小
        put(MediaStore.Images.Media.MIME_TYPE, mimeType) // 文件类型
        // 通过元数据配置新的文件名称：我们的文件名 / 根据不同的系统版本配置路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the provider places the file under Pictures/ by relative
            // path.
            relativePath = directory + File.separator
            put(MediaStore.Images.Media.DATE_TAKEN, timeStampSeconds * 1000) // 拍摄日期
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        } else {
            // Before Android 10 an absolute DATA path must be supplied, e.g.
            // .../Pictures/1700000000.jpg, so the public folder is created first.
            val publicDir = File(Environment.getExternalStoragePublicDirectory(directory), "")
            if (!publicDir.exists()) {
                //如果文件夹不存在，则创建文件夹
                publicDir.mkdirs()
            }
            relativePath = publicDir.absolutePath
            put(MediaStore.Images.Media.DATA, relativePath + File.separator + timeStampSeconds + "." + file.fileExtension())
        }
        if (!isVideo) {
            try {
                val exifInterface = ExifInterface(file.absolutePath)
                val orientationAttribute = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
                // Only the three pure rotations map to degrees; mirrored or other EXIF values
                // count as 0.
                val orientationDegrees = when (orientationAttribute) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
                put(MediaStore.Images.Media.ORIENTATION, orientationDegrees)
            } catch (e: IOException) {
                // An unreadable EXIF block leaves the image unrotated.
                put(MediaStore.Images.Media.ORIENTATION, 0)
            }
        } else {
            //赋值保存视频获取时长（毫秒）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The duration is only recorded on Android 10 and later; older releases insert the
                // video without it.
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(file.absolutePath)
                // The duration arrives as a millisecond string and is parsed to Long.
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                put(MediaStore.Video.Media.DURATION, duration)
            }
        }
    }

    // 插入
    val external =
        if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // Only an exact "video/mp4" goes to the video collection; every other type, null included, is
    // inserted as an image.
    val insertUri = resolver.insert(external, contentValues)
    // 将文件内容写入到生成的uri中去
    if (insertUri != null) {
        // The stream writes into the row that was just created, so the content is filled after the
        // metadata.
        val stream = context.contentResolver.openOutputStream(insertUri) // 获取一个输出流 被写入

        if (stream != null) {
            val bmp = FileInputStream(file) // 读取源文件
            // Both branches copy the whole source file; only the copy helper differs by API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bmp.copyTo(stream) //android10   用原生的粘贴进去
            } else {
                bmp.copyToStream(stream)//androi9点几   拿我自己封装的粘贴进去
            }
            // Output is closed before input, which flushes the written bytes to the provider.
            stream.close()
            bmp.close()
            insertUri.path
        }
    }

}
