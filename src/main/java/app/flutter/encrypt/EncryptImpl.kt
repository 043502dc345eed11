package app.flutter.encrypt

import app.crypto.AesHybridUtil
import app.crypto.RsaUtil
import app.network2.HybridEncryptionInterceptor
import encrypt.EncryptApi

/**
 * Hands Flutter the keys of the app's hybrid request encryption, the same ones the web pages get:
 * the IV, the AES key and that key encrypted with the server's RSA key ("authKey"). Empty while
 * encryption is off (no IV or server key received yet).
 */
class EncryptImpl : EncryptApi {
    override fun query(): Any? {
        if (!AesHybridUtil.isEncryptionEnabled()) return emptyMap<String, String>()
        val iv = AesHybridUtil.getIvFromMMKV() ?: ""
        val aesKey = AesHybridUtil.getAesKey() ?: ""
        val authKey = HybridEncryptionInterceptor.getOrCreateEncryptedAESKey(aesKey, RsaUtil.getPublicKeyFromMMKV() ?: "") ?: ""
        return mapOf("iv" to iv, "aesKey" to aesKey, "authKey" to authKey)
    }
}
