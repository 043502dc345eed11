/*
 * Keeps one process-wide AES-128 key and an IV, and encrypts or decrypts strings with AES in CBC
 * mode. Keys, IVs and ciphertext are passed as Base64 without line breaks. The key is generated on
 * first request and held only in memory. The IV is read from MMKV under "aa_iv" and cached once it
 * is found. Both caches use volatile fields with a second check under the lock, so concurrent
 * first callers agree on one value. Callers feed the results of getAesKey and getIvFromMMKV into
 * encrypt and decrypt, and two content-type checks classify multipart and spreadsheet-like request
 * bodies.
 */
package app.crypto

import android.content.Context
import android.util.Base64
import app.logging.LogUtils
import app.trace.TraceLog
import com.tencent.mars.xlog.Log
import com.tencent.mmkv.MMKV
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object AesHybridUtil {

    /**
     * Set only to a non-empty value read from MMKV and never cleared here, so once it is present
     * the same IV is returned for the rest of the process.
     */
    @Volatile
    private var ivCache: String? = null // IV 缓存（加密时使用）

    /**
     * Written once inside the lock; volatile lets the unlocked fast path in getAesKey see that
     * write without taking the lock.
     */
    @Volatile
    private var aesKeyCache: String? = null // AES key 缓存（加密时使用，生命周期与应用一致，停止应用时重置）

    /**
     * 获取或生成 AES Key
     * 支持缓存，线程安全，生命周期与应用一致（应用重启后重新生成）
     *
     * @return Base64 编码的 AES-128 key，生成失败时为 null
     */
    fun getAesKey(): String? {
        TraceLog.begin("generateAESKey", "com/example/app/common/utils/security/AESHybridUtil")
        // 如果内存中有缓存值，就直接返回
        if (aesKeyCache != null) {
            TraceLog.end("generateAESKey", "com/example/app/common/utils/security/AESHybridUtil")
            return aesKeyCache
        }

        // The finally block ends the trace on every path through the lock, including the early
        // return at the second check and the null returned after a generation failure.
        try {
            // Two threads can both miss the first check, but only the first to enter here
            // generates a key; the second then returns the cached key, so all callers share one
            // key.
            synchronized(this) {
                // 双重检查锁定 (Double-Checked Locking)
                if (aesKeyCache != null) {
                    return aesKeyCache
                }

                return try {
                    // 生成 AES-128 key（16 字节）
                    val keyGenerator = KeyGenerator.getInstance("AES")
                    // 128 bits gives 16 raw bytes, which Base64 with NO_WRAP renders as 24
                    // characters ending in "==".
                    keyGenerator.init(128, SecureRandom())
                    val secretKey = keyGenerator.generateKey()

                    // Base64（无换行）
                    val encoded = Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP)

                    // 缓存到内存（整个应用生命周期有效，应用重启后重新生成）
                    aesKeyCache = encoded

                    Log.i("[Encrypt]AESHybridUtil", "Generated new AES key and cached (valid until app restart)")

                    encoded
                } catch (e: Exception) {
                    // A failure is not cached, so the next call tries to generate a key again.
                    LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "generateAESKey exception: ${e.message}", e)
                    null
                }
            }
        } finally {
            TraceLog.end("generateAESKey", "com/example/app/common/utils/security/AESHybridUtil")
        }
    }

    /** Requests are encrypted once the IV and the server's RSA public key have been received. */
    fun isEncryptionEnabled(context: Context? = null): Boolean =
        getIvFromMMKV() != null && RsaUtil.getPublicKeyFromMMKV() != null

    /**
     * Unlike the key, a missing IV is not cached: each call reads MMKV again until a non-empty
     * value appears there, and an empty stored string counts as absent.
     */
    fun getIvFromMMKV(): String? {
        TraceLog.begin("getIVFromMMKV", "com/example/app/common/utils/security/AESHybridUtil")
        if (ivCache != null) {
            TraceLog.end("getIVFromMMKV", "com/example/app/common/utils/security/AESHybridUtil")
            return ivCache
        }

        val iv = try {
            synchronized(this) {
                if (ivCache == null) {
                    val fromMMKV = MMKV.defaultMMKV()?.decodeString("aa_iv")?.takeUnless { it.isEmpty() }
                    // MMKV 中没有 IV 时返回 null
                    if (fromMMKV != null) {
                        ivCache = fromMMKV
                    } else {
                        Log.w("[Encrypt]AESHybridUtil", "getIVFromMMKV: IV is null or empty")
                    }
                }
                // Read under the lock, so a thread that waited here returns the value another
                // thread has just stored.
                ivCache
            }
        } catch (e: Throwable) {
            // Throwable is caught, so even errors raised during MMKV access come back as null
            // instead of propagating.
            LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "getIVFromMMKV exception: ${e.message}", e)
            null
        }
        TraceLog.end("getIVFromMMKV", "com/example/app/common/utils/security/AESHybridUtil")
        return iv
    }

    fun encrypt(data: String, aesKeyBase64: String, ivBase64: String): String? {
        TraceLog.begin("encrypt", "com/example/app/common/utils/security/AESHybridUtil")
        // Empty inputs are rejected before decoding; a key that decodes to a length AES does not
        // accept fails in init, is caught below and also gives null.
        if (data.isEmpty() || aesKeyBase64.isEmpty() || ivBase64.isEmpty()) {
            Log.w("[Encrypt]AESHybridUtil", "encrypt: data, key or iv is empty")
            TraceLog.end("encrypt", "com/example/app/common/utils/security/AESHybridUtil")
            return null
        }

        val result = try {
            // Base64 解码 key 和 IV
            val keyBytes = Base64.decode(aesKeyBase64, Base64.NO_WRAP)
            val ivBytes = Base64.decode(ivBase64, Base64.NO_WRAP)

            val dataBytes = data.toByteArray(Charsets.UTF_8)

            // 使用 AES-CBC with PKCS7 padding
            val secretKey: Key = SecretKeySpec(keyBytes, "AES")
            val iv = IvParameterSpec(ivBytes)

            // "AES/CBC/PKCS5Padding" 在标准 JCE 中等同于 PKCS7 填充
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey, iv)

            // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte UTF-8 input becomes one 16-byte
            // block and a 16-byte input becomes 32 bytes.
            val encrypted = cipher.doFinal(dataBytes)

            // 返回 Base64 编码的密文，不带换行符
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "encrypt exception: ${e.message}", e)
            null
        }
        TraceLog.end("encrypt", "com/example/app/common/utils/security/AESHybridUtil")
        return result
    }

    /**
     * Expects the same key and IV format as encrypt; each failure type is caught and logged
     * separately, and every failure returns null.
     */
    fun decrypt(encryptedData: String, aesKeyBase64: String, ivBase64: String): String? {
        if (encryptedData.isEmpty() || aesKeyBase64.isEmpty() || ivBase64.isEmpty()) {
            Log.w("[Encrypt]AESHybridUtil", "decrypt: encryptedData, key or iv is empty")
            return null
        }

        return try {
            val keyBytes = Base64.decode(aesKeyBase64, Base64.NO_WRAP)
            val ivBytes = Base64.decode(ivBase64, Base64.NO_WRAP)
            val encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP)

            // AES 块大小为 16 字节
            if (encryptedBytes.size % 16 != 0) {
                Log.w("[Encrypt]AESHybridUtil", "decrypt: invalid encrypted data size, must be multiple of 16, got ${encryptedBytes.size}")
                return null
            }

            val secretKey: Key = SecretKeySpec(keyBytes, "AES")
            val iv = IvParameterSpec(ivBytes)

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, iv)

            // A wrong key or IV usually fails when the padding is removed here and lands in the
            // BadPaddingException branch.
            val decrypted = cipher.doFinal(encryptedBytes)
            // 转换为字符串
            String(decrypted, Charsets.UTF_8)
        } catch (e: javax.crypto.BadPaddingException) {
            LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "decrypt BadPaddingException: ${e.message}", e)
            Log.e("[Encrypt]AESHybridUtil", "可能的原因：密钥、IV 或加密数据不匹配")
            null
        } catch (e: javax.crypto.IllegalBlockSizeException) {
            LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "decrypt IllegalBlockSizeException: ${e.message}", e)
            Log.e("[Encrypt]AESHybridUtil", "可能的原因：加密数据长度不正确")
            null
        } catch (e: IllegalArgumentException) {
            LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "decrypt IllegalArgumentException: ${e.message}", e)
            Log.e("[Encrypt]AESHybridUtil", "可能的原因：Base64 解码失败或数据格式错误")
            null
        } catch (e: Exception) {
            LogUtils.errorWithCause("[Encrypt]AESHybridUtil", "decrypt exception: ${e.message}", e)
            Log.e("[Encrypt]AESHybridUtil", "exception type: ${e.javaClass.name}")
            null
        }
    }

    /**
     * A MultipartBody counts as multipart whatever its declared type; otherwise the media type
     * decides, and a null body with a null type yields false.
     */
    fun isMultipartRequest(body: RequestBody?, contentType: MediaType?): Boolean {
        TraceLog.begin("isMultipartRequest", "com/example/app/common/utils/security/AESHybridUtil")
        if (body is MultipartBody) {
            TraceLog.end("isMultipartRequest", "com/example/app/common/utils/security/AESHybridUtil")
            return true
        }

        contentType?.let {
            // Matches any multipart subtype, so "multipart/mixed" gives true as well as form-data.
            if (it.type.lowercase() == "multipart") {
                TraceLog.end("isMultipartRequest", "com/example/app/common/utils/security/AESHybridUtil")
                return true
            }
            // Compares the whole lowercased media type string, parameters included.
            if (it.toString().lowercase().contains("multipart/form-data")) {
                TraceLog.end("isMultipartRequest", "com/example/app/common/utils/security/AESHybridUtil")
                return true
            }
        }

        TraceLog.end("isMultipartRequest", "com/example/app/common/utils/security/AESHybridUtil")
        return false
    }

    fun isTableContentType(contentType: MediaType?): Boolean {
        TraceLog.begin("isTableContentType", "com/example/app/common/utils/security/AESHybridUtil")
        if (contentType == null) {
            TraceLog.end("isTableContentType", "com/example/app/common/utils/security/AESHybridUtil")
            return false
        }

        // Only the lowercased subtype is compared, so "application/vnd.ms-excel" and "TEXT/CSV"
        // are judged by "vnd.ms-excel" and "csv".
        val subtype = contentType.subtype.lowercase()

        // A subtype matches if it contains excel, spreadsheet, csv, table or tsv, so "x-tsv"
        // qualifies while "pdf" gives false.
        val isTable = subtype.contains("excel") ||
                subtype.contains("spreadsheet") ||
                subtype == "vnd.ms-excel" ||
                subtype == "vnd.openxmlformats-officedocument.spreadsheetml.sheet" ||
                subtype.contains("csv") ||
                subtype == "text/csv" ||
                subtype.contains("table") ||
                subtype.contains("tsv")
        TraceLog.end("isTableContentType", "com/example/app/common/utils/security/AESHybridUtil")
        return isTable
    }

    @JvmStatic
    val instance: AesHybridUtil
        get() = this
}
