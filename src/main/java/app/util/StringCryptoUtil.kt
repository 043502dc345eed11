package app.util

import android.util.Base64

/**
 * 字符串加密解密工具类
 */
object StringCryptoUtil {
    
    // 简单的异或加密密钥
    private const val ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY"
    
    /**
     * 加密字符串
     * @param plainText 明文
     * @return Base64编码的加密字符串
     */
    fun encrypt(plainText: String): String? {
        if (plainText.isEmpty()) return null
        
        return try {
            val key = ENCRYPTION_KEY.toByteArray()
            val plainBytes = plainText.toByteArray()
            val encrypted = ByteArray(plainBytes.size)
            
            // 异或加密
            for (i in plainBytes.indices) {
                encrypted[i] = (plainBytes[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
            
            // Base64编码
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * 解密字符串
     * @param encryptedText Base64编码的加密字符串
     * @return 解密后的明文
     */
    fun decrypt(encryptedText: String?): String? {
        if (encryptedText.isNullOrEmpty()) return null
        
        return try {
            val key = ENCRYPTION_KEY.toByteArray()
            val encrypted = Base64.decode(encryptedText, Base64.NO_WRAP)
            val decrypted = ByteArray(encrypted.size)
            
            // 异或解密
            for (i in encrypted.indices) {
                decrypted[i] = (encrypted[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
            
            String(decrypted)
        } catch (_: Exception) {
            null
        }
    }
}
