/*
 * Reads avatar upload settings and starts avatar upload coroutines. The settings are parsed from
 * the current UploadImageConfigLiveData string on first access and then cached, so later changes
 * to that value are not seen. uploadAvatar always starts uploadAvatarCoroutine for the cropped
 * image. It also starts uploadAvatarFallbackCoroutine for the original image only when
 * uploadOriginIntFlag equals 1, and returns the Deferreds for the caller to await.
 * encryptWithMD5Key derives an AES key from the MD5 digest of one string and encrypts the other
 * with it.
 */
package app.config

import android.net.Uri
import android.util.Base64
import android.util.Log
import com.talbetix.soulu.common.config.UploadImageOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AvatarRepository {
    private val uploadImageOptionsLazy: Lazy<UploadImageOptions> =
        lazy {
            GsonUtils.json2Bean(
                app.config.UploadImageConfigLiveData.uploadImageConfig.value ?: "",
                UploadImageOptions::class.java
            ).let {
                // Null fields from the parsed JSON fall back to 1024 KB and flag 0, which leaves
                // the original upload off; e.g. JSON holding only uploadMaxSizeKb 512 gives 512
                // and 0.
                UploadImageOptions(
                    uploadMaxSizeKb = it.uploadMaxSizeKb ?: 1024,
                    uploadOriginIntFlag = it.uploadOriginIntFlag ?: 0
                )
            }
        }

    fun getUploadImageOptions(): UploadImageOptions = uploadImageOptionsLazy.value

    /** The same as [getUploadImageOptions], for Java callers. */
    @JvmStatic
    fun getUploadImageConfig(): UploadImageOptions = uploadImageOptionsLazy.value

    val uploadMaxSizeKb
        get() = getUploadImageOptions().uploadMaxSizeKb ?: 1024

    @JvmStatic
    fun getUploadMaxSizeKb2(): Int = uploadMaxSizeKb

    fun CoroutineScope.uploadAvatar(
        cropImageUrl: Uri?,
        originUrl: Uri?
    ): List<Deferred<*>> {
        // Both settings are read once before any coroutine starts, so every upload from one call
        // uses the same limit and flag.
        val maxSize: Int = uploadMaxSizeKb
        val enableUploadOriginImage: Boolean =
            getUploadImageOptions().uploadOriginIntFlag == 1

        com.tencent.mars.xlog.Log.i("UploadImageConfig", "before uploadAvatar: originUrl= $originUrl ")
        com.tencent.mars.xlog.Log.i("UploadImageConfig", "before uploadAvatar: cropImageUrl= $cropImageUrl ")

        val list = mutableListOf<Deferred<*>>()
        list += async { uploadAvatarCoroutine(cropImageUrl, maxSize) }
        if (enableUploadOriginImage) {
            list += async { uploadAvatarFallbackCoroutine(originUrl, maxSize) }
        }
        // The first element is always the cropped-image upload; a second element exists only when
        // the flag is 1.
        return list.toList()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptWithMD5Key(headAvatar: String?, originHeadAvatar: String?): String? {
        return if (headAvatar != null && originHeadAvatar != null) {
            // MD5 always yields 16 bytes, so the key is AES-128.
            val md5Key = MessageDigest.getInstance("MD5").digest(headAvatar.toByteArray())
            val secretKey = SecretKeySpec(md5Key, "AES")
            // ECB with PKCS5 padding always adds padding, so the output is the next multiple of 16
            // above the input length; e.g. 20 bytes give 32, and 16 give 32.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                init(Cipher.ENCRYPT_MODE, secretKey)
            }

            // Kotlin's toByteArray encodes as UTF-8, and NO_WRAP keeps the Base64 result on one
            // line.
            val encryptedBytes = cipher.doFinal(originHeadAvatar.toByteArray())
            Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } else {
            Log.e(
                "UploadImageConfig",
                "encryptWithMD5Key error: headAvatar=$headAvatar,originHeadAvatar=$originHeadAvatar"
            )
            // If either input is null, both are logged and null is returned instead of throwing.
            null
        }
    }
}
