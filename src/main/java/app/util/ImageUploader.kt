package app.util

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import app.config.AvatarRepository
import app.file.FileUtils2
import app.file.save
import app.compress.ImageCompressor
import app.network2.FileRequestBody
import app.network2.ApiProvider
import app.network2.UserApi
import app.ui.click.CallbackDispatcher2
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.MultipartUtils
import java.io.File
import java.util.HashMap

object ImageUploader {

    fun isGif(uri: Uri): Boolean {
        var result: String? = null
        if ("content" == uri.scheme) {
            app.BaseApplication.AppHolder.fetchContext().contentResolver.query(uri, null, null, null, null).use {
                try {
                    if (it?.moveToFirst() == true) {
                        val index: Int = it.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
                        if (index != -1) {
                            result = it.getString(index)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return if (result == "image/gif") true else {
            (result ?: uri.path!!.let { pathStr ->
                pathStr.lastIndexOf('.').let {
                    if (it == -1) pathStr else pathStr.substring(it + 1)
                }
            }) == "gif"
        }
    }

    suspend fun upload(uri: Uri?, compressSizeKb: Int = AvatarRepository.getUploadMaxSizeKb2(), canCompress: Boolean = true, bizType: String? = null): ResponseEntity<*>? {
        if (uri == null) return null
        var ret: ResponseEntity<*>? = null
        var compressedFile: File? = null
        var srcFile: File? = null
        try {
            compressedFile = withContext(Dispatchers.IO) {
                val copiedFile = app.image.UriFileCopier.copyUriToCache(app.BaseApplication.AppHolder.fetchContext(), uri)
                srcFile = copiedFile
                val compressed: File?
                if (isGif(uri)) {
                    compressed = if (canCompress) {
                        val bitmap = copiedFile?.let { BitmapFactory.decodeFile(it.absolutePath) }
                        FileUtils2.delete(copiedFile)
                        val dest = File(app.BaseApplication.AppHolder.fetchContext().cacheDir, "${System.currentTimeMillis()}_temp.jpg")
                        bitmap.save(dest)
                        srcFile = dest
                        ImageCompressor.with(app.BaseApplication.AppHolder.fetchContext())
                                .setMaxSize(compressSizeKb)
                                .load(dest)
                                .compress()
                                .getOrNull(0)
                    } else copiedFile
                } else compressed = ImageCompressor.with(app.BaseApplication.AppHolder.fetchContext())
                        .setMaxSize(compressSizeKb)
                        .load(copiedFile)
                        .compress()
                        .getOrNull(0)
                return@withContext compressed
            }
            val multipartBody = MultipartUtils.buildMultipartBody(HashMap<String, Any?>(1).apply {
                put("file", compressedFile)
                if (bizType != null) put("bizType", bizType)
            })
            val body = FileRequestBody(multipartBody, PhotoUploadProgress())
            val response = ApiProvider.createService(UserApi::class.java).uploadRoomImage(body)
            ret = response
        } catch (e: Exception) {
        } finally {
            FileUtils2.delete(srcFile)
            FileUtils2.delete(compressedFile)
        }
        return ret
    }

    /**
     * Uploads the image at [uri] compressed to about [maxSize] KB, tagged with the business [type].
     * [square] asks for no crop here; the image is sent as it is.
     */
    suspend fun uploadImage(
        uri: Uri?,
        maxSize: Int = AvatarRepository.getUploadMaxSizeKb2(),
        square: Boolean = false,
        type: String? = null
    ): ResponseEntity<*>? = upload(uri, maxSize, true, type)

    /** Uploads the image at [uri] on a worker thread; [callback] gets the response, or null. */
    @JvmStatic
    fun uploadForJava(uri: Uri, callback: CallbackDispatcher2, maxSize: Int = AvatarRepository.getUploadMaxSizeKb2()) {
        ThreadUtils.execute(PhotoUploadRunnable(uri, callback, maxSize))
    }
}
