/*
 * Uploads the image at uri as a non-square profile avatar limited by maxSize, returning the
 * uploader's result.
 */
package app.config

import android.net.Uri
import app.util.ImageUploader

suspend fun uploadAvatarCoroutine(uri: Uri?, maxSize: Int): Any? {
    return ImageUploader.uploadImage(
        uri = uri,
        maxSize = maxSize,
        square = false,
        type = UploadBizType.PROFILE_AVATAR.value
    )
}
