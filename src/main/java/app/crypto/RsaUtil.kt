/*
 * Encrypts byte data with an RSA public key under PKCS#1 v1.5 padding, block by block, and returns
 * Base64. It also reverses raw RSA done with a public key, removing block type 1 or 2 padding by
 * hand. The key string is read once from MMKV under "aa_key" and held in a volatile field. The
 * parsed RSAPublicKey is held together with the string it came from, so encrypt and
 * decryptDataWithPublicKey reuse it while the same string is passed. Both caches do a lock-free
 * read first and then a recheck under the object's monitor. encrypt reports failure by throwing,
 * while the decrypt methods log and return null.
 */
package app.crypto

import android.util.Base64
import app.logging.LogUtils
import app.trace.TraceLog
import com.tencent.mars.xlog.Log
import com.tencent.mmkv.MMKV
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * A singleton object, so the cached key fields are shared by every caller on every thread; writes
 * to them happen only inside synchronized(this).
 */
object RsaUtil {

    // ==================== Public-key cache ====================
    @Volatile
    private var mmkvPublicKeyStr: String? = null

    /**
     * cachedPublicKey and cachedPublicKeyStr form a pair: the parsed key is reused only when the
     * caller's string equals cachedPublicKeyStr, and a different string replaces both under the
     * lock.
     */
    @Volatile
    private var cachedPublicKey: RSAPublicKey? = null
    @Volatile
    private var cachedPublicKeyStr: String? = null

    /**
     * Reads the RSA public key from MMKV and keeps it in memory.
     * Returns null when the stored key is missing or empty.
     */
    fun getPublicKeyFromMMKV(): String? {
        TraceLog.beginTrace("getPublicKeyFromMMKV", "com/talbetix/soulu/common/utils/security/RSAUtil")
        // Fast path without the lock. The return inside let leaves the whole function and skips
        // the also block at the end, so the trace has to be closed here explicitly.
        mmkvPublicKeyStr?.let { cached ->
            TraceLog.endTrace("getPublicKeyFromMMKV", "com/talbetix/soulu/common/utils/security/RSAUtil")
            return cached
        }
        return try {
            synchronized(this) {
                // Recheck under the lock, so two threads racing on the first call store a single
                // value; this return also bypasses the trailing also block, hence its own
                // endTrace.
                mmkvPublicKeyStr?.let { cached ->
                    TraceLog.endTrace("getPublicKeyFromMMKV", "com/talbetix/soulu/common/utils/security/RSAUtil")
                    return cached
                }
                // A null result from defaultMMKV makes aaKey null, which is treated the same as a
                // missing key.
                val aaKey = MMKV.defaultMMKV()?.decodeString("aa_key")
                // A missing or empty value is not cached, so every later call reads MMKV again
                // until a non-empty key is stored.
                if (aaKey.isNullOrEmpty()) {
                    Log.w("[HybridEncryption]RSAUtil", "getPublicKeyFromMMKV: RSA public key is null or empty")
                    null
                } else {
                    mmkvPublicKeyStr = aaKey
                    aaKey
                }
            }
        } catch (e: Throwable) {
            // Any Throwable from MMKV or logging, errors included, is logged and turned into a
            // null result.
            LogUtils.errorWithCause("[HybridEncryption]RSAUtil", "getPublicKeyFromMMKV exception: ${e.message}", e)
            null
        }.also {
            TraceLog.endTrace("getPublicKeyFromMMKV", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }
    }

    /**
     * Returns the cached RSA public key, parsing it on demand if necessary.
     */
    private fun getCachedPublicKey(publicKeyStr: String): RSAPublicKey? {
        TraceLog.beginTrace("getCachedPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        // Kotlin's == compares string contents, so an equal but separately built key string still
        // hits the cache.
        if (cachedPublicKey != null && cachedPublicKeyStr == publicKeyStr) {
            TraceLog.endTrace("getCachedPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
            return cachedPublicKey
        }

        return try {
            synchronized(this) {
                // When parsing fails, a null key is stored next to the string, so this condition
                // stays true and the next call parses again; failures are never remembered.
                if (cachedPublicKey == null || cachedPublicKeyStr != publicKeyStr) {
                    cachedPublicKey = parsePublicKey(publicKeyStr)
                    cachedPublicKeyStr = publicKeyStr
                    if (cachedPublicKey == null) {
                        Log.e("[HybridEncryption]RSAUtil", "Failed to parse RSA public key")
                    }
                }
                // The key is read while the lock is still held, so the caller gets the key that
                // matches its own string even if another thread swaps the cache right afterwards.
                cachedPublicKey
            }
        } finally {
            TraceLog.endTrace("getCachedPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }
    }


    /**
     * Throws IllegalArgumentException for empty data or key, and IllegalStateException when the
     * key cannot be parsed, the cipher cannot be set up, or a block fails or has the wrong size.
     * On success it returns the concatenated keySize-byte ciphertext blocks as Base64 with no line
     * breaks.
     */
    fun encrypt(publicKeyStr: String, data: ByteArray): String {
        TraceLog.beginTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
        if (data.isEmpty() || publicKeyStr.isEmpty()) {
            try {
                val errorMsg = "encrypt: data or publicKey is empty"
                Log.e("[HybridEncryption]RSAUtil", errorMsg)
                throw IllegalArgumentException(errorMsg)
            } finally {
                TraceLog.endTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
            }
        }

        // The try is an expression of type Nothing: it throws after the finally closes the trace,
        // so reusablePublicKey is non-null past this line.
        val reusablePublicKey = getCachedPublicKey(publicKeyStr) ?: try {
            throw IllegalStateException("encrypt: failed to get cached public key")
        } finally {
            TraceLog.endTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }

        val cipher: Cipher
        try {
            // One Cipher serves all blocks because doFinal returns it to its initialized state
            // after each block.
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, reusablePublicKey)
        } catch (e: Exception) {
            try {
                val errorMsg = "encrypt: failed to initialize cipher: ${e.message}"
                LogUtils.errorWithCause("[HybridEncryption]RSAUtil", errorMsg, e)
                throw IllegalStateException(errorMsg, e)
            } finally {
                TraceLog.endTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
            }
        }

        // For a 2048-bit modulus, keySize is 256 and maxEncryptBlockSize is 245; the 11 bytes
        // cover the PKCS#1 v1.5 header, at least 8 padding bytes and the zero separator.
        val keySize = reusablePublicKey.modulus.bitLength() / 8
        val maxEncryptBlockSize = keySize - 11

        val encryptedBlocks = mutableListOf<ByteArray>()
        var offset = 0

        // Example with 500 bytes: blocks of 245, 245 and 10 bytes at offsets 0, 245 and 490, after
        // which offset becomes 735 and the loop stops.
        while (offset < data.size) {
            val blockSize = minOf(maxEncryptBlockSize, data.size - offset)
            val dataBlock = ByteArray(blockSize)
            System.arraycopy(data, offset, dataBlock, 0, blockSize)

            val encryptedBlock = try {
                cipher.doFinal(dataBlock)
            } catch (e: Exception) {
                try {
                    val errorMsg = "encrypt: failed to encrypt block at index $offset: ${e.message}"
                    LogUtils.errorWithCause("[HybridEncryption]RSAUtil", errorMsg, e)
                    throw IllegalStateException(errorMsg, e)
                } finally {
                    TraceLog.endTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
                }
            }

            // Every ciphertext block must be exactly keySize bytes, because
            // decryptDataWithPublicKey splits its input on keySize boundaries.
            if (encryptedBlock.size != keySize) {
                try {
                    val errorMsg = "encrypt: encrypted block size mismatch, expected: $keySize, actual: ${encryptedBlock.size}"
                    Log.e("[HybridEncryption]RSAUtil", errorMsg)
                    throw IllegalStateException(errorMsg)
                } finally {
                    TraceLog.endTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
                }
            }

            encryptedBlocks.add(encryptedBlock)
            offset += maxEncryptBlockSize
        }

        // In the 500-byte example, three 256-byte blocks give 768 bytes, which NO_WRAP encodes as
        // 1024 Base64 characters without newlines.
        val result = ByteArray(encryptedBlocks.sumOf { it.size })
        var resultOffset = 0

        for (block in encryptedBlocks) {
            System.arraycopy(block, 0, result, resultOffset, block.size)
            resultOffset += block.size
        }

        return Base64.encodeToString(result, Base64.NO_WRAP).also {
            TraceLog.endTrace("encrypt", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }
    }

    /**
     * Accepts either PEM text or bare Base64 of an X.509 SubjectPublicKeyInfo. Any Exception
     * during cleaning, decoding or key generation is logged and becomes null, which
     * getCachedPublicKey reports as a parse failure.
     */
    private fun parsePublicKey(publicKeyStr: String): RSAPublicKey? {
        TraceLog.beginTrace("getPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        return try {
            // Strip the PEM header, footer and whitespace before decoding.
            val cleanedKeyStr = publicKeyStr.trim()
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("\n", "")
                .replace("\r", "")
                .replace(" ", "")

            val publicKeyBytes = Base64.decode(cleanedKeyStr, Base64.NO_WRAP)
            val keySpec = X509EncodedKeySpec(publicKeyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(keySpec) as RSAPublicKey
        } catch (e: Exception) {
            LogUtils.errorWithCause(
                "[HybridEncryption]RSAUtil",
                "getPublicKey exception: ${e.message}", e
            )
            null
        } finally {
            TraceLog.endTrace("getPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }
    }

    /**
     * Decrypts Base64-encoded RSA data with a public key.
     *
     * @param encryptedDataStr Base64-encoded encrypted string.
     * @param publicKeyStr     Base64-encoded RSA public key.
     * @return decrypted string, or null on failure.
     */
    fun decryptWithPublicKey(encryptedDataStr: String, publicKeyStr: String): String? {
        // Both early returns inside the try still pass through the finally, so the trace is closed
        // on every result.
        TraceLog.beginTrace("decryptWithPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        return try {
            // Input validation
            if (encryptedDataStr.isEmpty() || publicKeyStr.isEmpty()) {
                Log.w("[HybridEncryption]RSAUtil", "decryptWithPublicKey: encryptedData or publicKey is empty")
                return null
            }

            // Malformed Base64 throws IllegalArgumentException here, which the first catch logs as
            // a decode failure.
            val decodedData = Base64.decode(encryptedDataStr, Base64.NO_WRAP)

            val decryptedData = decryptDataWithPublicKey(publicKeyStr, decodedData)
                ?: run {
                    Log.w("[HybridEncryption]RSAUtil", "decryptWithPublicKey: decryptedData is null")
                    return null
                }

            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String(decryptedData)
        } catch (e: IllegalArgumentException) {
            LogUtils.errorWithCause(
                "[HybridEncryption]RSAUtil",
                "decryptWithPublicKey Base64 decode failed: ${e.message}", e
            )
            null
        } catch (e: Exception) {
            LogUtils.errorWithCause(
                "[HybridEncryption]RSAUtil",
                "decryptWithPublicKey exception: ${e.message}", e
            )
            null
        } finally {
            TraceLog.endTrace("decryptWithPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }
    }

    /**
     * Decrypts binary data using an RSA public key (handles padding block types 1 and 2).
     *
     * @param publicKeyStr   Base64-encoded RSA public key.
     * @param encryptedData  Data to decrypt (binary).
     * @return decrypted data, or null on failure.
     */
    fun decryptDataWithPublicKey(publicKeyStr: String, encryptedData: ByteArray): ByteArray? {
        // The early returns inside the try below still run the finally block, so every null result
        // also closes the trace.
        TraceLog.beginTrace("decryptDataWithPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        return try {
            // Input validation
            if (encryptedData.isEmpty() || publicKeyStr.isEmpty()) {
                Log.w("[HybridEncryption]RSAUtil", "decryptDataWithPublicKey: encryptedData or publicKey is empty")
                return null
            }

            val publicKey = getCachedPublicKey(publicKeyStr)
            if (publicKey == null) {
                Log.w("[HybridEncryption]RSAUtil", "decryptDataWithPublicKey: failed to parse public key")
                return null
            }

            // The input is split into keySize chunks, and the last chunk may be shorter when the
            // length is not a multiple of keySize.
            val keySize = publicKey.modulus.bitLength() / 8
            val resultParts = mutableListOf<ByteArray>()

            var offset = 0
            while (offset < encryptedData.size) {
                val blockLen = minOf(keySize, encryptedData.size - offset)
                val block = encryptedData.copyOfRange(offset, offset + blockLen)

                // NoPadding turns the public-key operation into raw RSA that yields the whole
                // padded block. The padding is then checked and stripped by the code below, and a
                // new Cipher is created for each block.
                val cipher = Cipher.getInstance("RSA/ECB/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, publicKey)

                val decryptedBlock = try {
                    cipher.doFinal(block)
                } catch (e: Exception) {
                    LogUtils.errorWithCause(
                        "[HybridEncryption]RSAUtil",
                        "decryptDataWithPublicKey: failed to decrypt block at index $offset: ${e.message}", e
                    )
                    return null
                }

                // Each decrypted block must be exactly the key size
                if (decryptedBlock.size != keySize) {
                    Log.e(
                        "[HybridEncryption]RSAUtil",
                        "decryptDataWithPublicKey: decrypted block size mismatch, expected: $keySize, actual: ${decryptedBlock.size}"
                    )
                    return null
                }

                // Determine padding type (byte 0 must be 0x00, type in byte 1)
                val paddingType = if (decryptedBlock.size >= 2 && decryptedBlock[0].toInt() == 0) {
                    decryptedBlock[1].toInt() and 0xFF
                } else -1

                // Locate the first 0x00 and the next 0x00 after it, which ends the data
                var firstZeroIndex = -1
                var dataEnd = decryptedBlock.size
                // Because paddingType requires byte 0 to be zero, firstZeroIndex is 0 for both
                // handled types. dataEnd becomes the next zero byte, the end of the padding. If
                // there is no second zero, dataEnd stays at the block size and both branches
                // reject the block.
                for (index in decryptedBlock.indices) {
                    if (decryptedBlock[index].toInt() and 0xFF != 0) continue
                    if (firstZeroIndex < 0) {
                        firstZeroIndex = index
                    } else {
                        dataEnd = index
                        break
                    }
                }

                // Extract the data
                val plainBlock = when (paddingType) {
                    1 -> { // Block type 1: data follows the second 0x00
                        // Example 256-byte block 00 01, then 18 bytes of FF, then 00 at index 20:
                        // length is 256 - 20 - 1 = 235, and bytes 21 to 255 are copied.
                        val length = decryptedBlock.size - dataEnd - 1
                        if (dataEnd < decryptedBlock.size && length > 0 && hasType1Padding(decryptedBlock, dataEnd)) {
                            decryptedBlock.copyOfRange(dataEnd + 1, dataEnd + 1 + length)
                        } else {
                            null
                        }
                    }

                    // The data is everything after the second 0x00, so a plaintext byte of 0x00
                    // is kept as part of the data.
                    2 -> { // Block type 2: data follows the second 0x00
                        val length = decryptedBlock.size - dataEnd - 1
                        // Type 2 padding bytes are not checked for value. Any zero among them
                        // would have been taken as the separator, so the only test is that the
                        // separator sits at index 10 or later.
                        if (firstZeroIndex == 0 && dataEnd >= MIN_PADDING_END && length > 0) {
                            decryptedBlock.copyOfRange(dataEnd + 1, dataEnd + 1 + length)
                        } else {
                            null
                        }
                    }

                    else -> {
                        Log.e(
                            "[HybridEncryption]RSAUtil",
                            "decryptDataWithPublicKey: unknown padding type: 0x${
                                String.format("%02X", paddingType)
                            }"
                        )
                        null
                    }
                }

                if (plainBlock == null) {
                    Log.e(
                        "[HybridEncryption]RSAUtil",
                        "decryptDataWithPublicKey: failed to extract data at block $offset"
                    )
                    return null
                }

                resultParts.add(plainBlock)
                offset += keySize
            }

            // The plaintext pieces are joined in block order into one array sized to their total
            // length.
            ByteArray(resultParts.sumOf { it.size }).also { result ->
                var writeOffset = 0
                resultParts.forEach { part ->
                    System.arraycopy(part, 0, result, writeOffset, part.size)
                    writeOffset += part.size
                }
            }
        } catch (e: Exception) {
            LogUtils.errorWithCause(
                "[HybridEncryption]RSAUtil",
                "decryptDataWithPublicKey exception: ${e.message}", e
            )
            null
        } finally {
            TraceLog.endTrace("decryptDataWithPublicKey", "com/talbetix/soulu/common/utils/security/RSAUtil")
        }
    }

    // Header (2 bytes) plus at least 8 padding bytes before the separator.
    private const val MIN_PADDING_END = 10

    /**
     * Checks that a type 1 block has 0xFF padding bytes from index 2 up to the separator.
     */
    private fun hasType1Padding(block: ByteArray, separatorIndex: Int): Boolean {
        // A separator below index 10 leaves fewer than 8 padding bytes. For example, a separator
        // at 9 has only indices 2 to 8, so the block is rejected.
        if (separatorIndex < MIN_PADDING_END || separatorIndex >= block.size) return false
        for (index in 2 until separatorIndex) {
            if (block[index].toInt() and 0xFF != 0xFF) return false
        }
        return true
    }


    @JvmStatic
    val instance: RsaUtil
        get() = this
}
