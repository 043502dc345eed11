package app.network2

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import app.crypto.AesHybridUtil
import app.crypto.RsaUtil
import app.logging.LogUtils
import com.tencent.mars.xlog.Log
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * OkHttp Interceptor for AES Hybrid Decryption
 * 解密拦截器 - 处理从服务器接收的加密数据
 *
 * Decryption Flow:
 * 1. Skip if encryption is disabled, the body is missing, or the content type is not supported
 * 2. Read the encrypted AES key from the x-auth-key header
 * 3. Decrypt the AES key with the RSA public key stored in MMKV
 * 4. Read the IV from MMKV
 * 5. Decrypt response data with AES key and IV
 * 6. Replace response body with decrypted data
 */
class HybridDecryptionInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)

        // 检查加密开关（仅包名含 test 时可关闭）
        val isEncryptionEnabled = AesHybridUtil.isEncryptionEnabled()

        if (!isEncryptionEnabled) {
            Log.d(TAG, "Encryption is disabled, skip decryption")
            return originalResponse
        }

        Log.d(TAG, "=== Decryption Interceptor ===")
        originalRequest.url
        originalRequest.method

        val responseBody = originalResponse.body
        if (responseBody == null) {
            return originalResponse
        }

        val contentType = responseBody.contentType()

        // 排除文件流接口
        if (AesHybridUtil.isTableContentType(contentType)) {
            Log.d(TAG, "Table data response detected, skip decryption")
            return originalResponse
        }

        TimeChecker.checkClock(
            originalResponse.header("Date")
                ?: originalResponse.header("date")
        )

        // 过滤 Content-Type: 排除不支持的类型
        contentType?.let {
            val type = it.type.lowercase(Locale.ROOT)
            val subtype = it.subtype.lowercase(Locale.ROOT)

            // 支持的类型：application/json 和 text/*
            if (type != "application" && type != "text") {
                Log.d(TAG, "Content-Type not supported for decryption: $type/$subtype, skip decryption")
                return originalResponse
            }

            // 如果是 application 类型，只处理 JSON 和含 text 的子类型
            if (type == "application" && subtype != "json" && !subtype.contains("text")) {
                Log.d(TAG, "Content-Type subtype not supported: $subtype, skip decryption")
                return originalResponse
            }
        }

        try {
            // Get encrypted auth key from response header
            val encryptedAuthKeyBase64 = originalResponse.header("x-auth-key")

            // 读取响应体
            val responseDataString = responseBody.string()
            if (responseDataString.isEmpty()) {
                Log.d(TAG, "Response body is empty, skip decryption")
                return originalResponse.newBuilder()
                    .body(ResponseBody.create(contentType, responseDataString))
                    .build()
            }

            if (encryptedAuthKeyBase64.isNullOrEmpty()) {
                // 如果没有加密的密钥头，按明文返回
                Log.d(TAG, "No x-auth-key in response header, treating as plain text response")
                return originalResponse.newBuilder()
                    .body(ResponseBody.create(contentType, responseDataString))
                    .build()
            }

            // Get RSA public key from MMKV
            val mmkvPrivateKey = RsaUtil.getPublicKeyFromMMKV()
            if (mmkvPrivateKey == null) {
                Log.e(TAG, "Failed to get RSA public key from MMKV when processing x-auth-key header")
                return createErrorResponse("Failed to get RSA public key from MMKV", originalResponse)
            }

            // Get IV from MMKV
            val ivHex = AesHybridUtil.getIvFromMMKV()
            if (ivHex == null) {
                Log.e(TAG, "Failed to get IV from MMKV")
                return createErrorResponse("Failed to get IV from MMKV", originalResponse)
            }

            // Decrypt AES key from x-auth-key header
            val rawAesKey = RsaUtil.decryptWithPublicKey(encryptedAuthKeyBase64, mmkvPrivateKey)
            if (rawAesKey == null) {
                Log.e(TAG, "Failed to decrypt AES key from x-auth-key header")
                return createErrorResponse("Failed to decrypt AES key from x-auth-key", originalResponse)
            }

            if (rawAesKey.isEmpty()) {
                Log.e(TAG, "Decrypted AES key is empty")
                return createErrorResponse("Decrypted AES key is empty", originalResponse)
            }

            // Decrypt response data with AES key and IV
            val plainText = AesHybridUtil.decrypt(responseDataString, rawAesKey, ivHex)
            if (plainText == null) {
                Log.e(TAG, "Failed to decrypt response data with AES")
                return createErrorResponse("Failed to decrypt response data with AES", originalResponse)
            }

            // Create new response with decrypted data
            val newResponseBody = ResponseBody.create(contentType, plainText)
            val newResponse = originalResponse.newBuilder()
                .body(newResponseBody)
                .removeHeader("x-auth-key") // 移除加密头
                .build()

            Log.d(TAG, "=== Decryption completed successfully ===")
            return newResponse

        } catch (e: Exception) {
            LogUtils.errorWithCause(TAG, "Decryption exception: ${e.message}", e)

            // 如果有加密头，说明应该是加密的，解密失败返回错误响应
            val hasEncryptionHeader = !originalResponse.header("x-auth-key").isNullOrEmpty()
            if (hasEncryptionHeader) {
                return createErrorResponse("Decryption failed: ${e.message}", originalResponse)
            }

            // 否则返回原始响应
            return originalResponse
        }
    }

    /**
     * Create an error response
     *
     * @param errorMessage Error message
     * @param originalResponse Original response
     * @return Error response
     */
    private fun createErrorResponse(errorMessage: String, originalResponse: Response): Response {
        Log.e(TAG, "Creating error response: $errorMessage")
        return originalResponse.newBuilder()
            .code(500)
            .message("Internal Server Error")
            .body(ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
                "{\"error\":${JSONObject.quote(errorMessage)},\"code\":500}"))
            .build()
    }

    companion object {
        private const val TAG = "[Encrypt]DecryptInterceptor"
    }
}
