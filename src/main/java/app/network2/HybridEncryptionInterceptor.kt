/*
 * Rewrites matching /api paths to insert "/ops/mesh", then encrypts the outgoing request with a
 * hybrid scheme, unless encryption is switched off or the URL or body type is excluded. An AES key
 * and IV from AesHybridUtil encrypt three things: a JSON copy of the headers plus a timestamp, the
 * query parameters (collapsed into one "data" parameter), and the body. The AES key itself is
 * RSA-encrypted with a stored public key and cached in the companion object for an hour. Missing
 * key material or a failed encryption step ends the chain with a locally built 500 response
 * instead of sending the request.
 */
package app.network2

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import app.BaseApplication
import app.crypto.AesHybridUtil
import app.crypto.RsaUtil
import okio.Buffer
import app.image.JsonUtils
import app.logging.LogUtils
import com.tencent.mars.xlog.Log
import java.io.IOException
import java.net.URLEncoder
import java.util.HashMap
import java.util.LinkedHashMap
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * OkHttp interceptor that keeps no per-instance state; the only shared state is the encrypted-key
 * cache in the companion object, so every instance shares it.
 */
class HybridEncryptionInterceptor : Interceptor {
    
    /**
     * Steps run in a fixed order: switch check, path rewrite, export-URL exclusion, body-type
     * exclusion, key material, headers, then per-method URL and body encryption. Every early exit
     * either forwards the request as it stands at that point or returns a synthetic 500 without
     * calling the server.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        
        // 检查是否启用加密（仅在 test 环境下支持开关控制）
        val isEncryptionEnabled = AesHybridUtil.isEncryptionEnabled(BaseApplication.context)
        // This check runs before the path rewrite, so when encryption is off the request keeps its
        // original path with no "/ops/mesh" segment.
        if (!isEncryptionEnabled) {
            Log.d(TAG, "Encryption is disabled, skip encryption")
            return chain.proceed(request)
        }

        // Get request information
        val url: HttpUrl = request.url
        val method: String = request.method
        val path: String? = url.encodedPath

        Log.d(TAG, "=== Encryption Interceptor ===")
        Log.d(TAG, "Method: " + method + ", Path: " + path + ", URL: " + url)


        // === 请求URL修改逻辑 ===
        // 请求URL修改 /api/{testMethod}/xxx 到 /api/{testMethod}/ops/mesh/xxx
        // 支持 /api/{testMethod} 和 /api/voice/{testMethod} 两种格式
        val modifiedUrl: HttpUrl = modifyUrlIfNeeded(url)
        // The request is rebuilt only when the path changed. For example, /api/foo/list?x=1
        // becomes /api/foo/ops/mesh/list?x=1, and the query is kept.
        if (!modifiedUrl.equals(url)) {
            request = request.newBuilder().url(modifiedUrl).build()
        }


        // 排除Table导出接口：/excel、/csv、/xlsx等
        val urlString = modifiedUrl.toString()
        // The exclusion test runs on the rewritten full URL string, including host and query. A
        // query such as ?fmt=CSV therefore also skips encryption, because the match ignores case.
        if (!shouldEncrypt(urlString)) {
            Log.d(TAG, "URL not in encryption list, skip encryption")
            return chain.proceed(request)
        }

        // 对所有其他URL进行加密


        val encryptedRequest: Request = try {
            val originalBody: RequestBody? = request.body
            val contentType = originalBody?.contentType()

            // 检查是否为multipart/form-data请求
            if (AesHybridUtil.isMultipartRequest(originalBody, contentType)) {
                Log.d(TAG, "Multipart request detected, skip encryption")
                return chain.proceed(request)
            }

            // 检查是否为Table数据请求
            if (AesHybridUtil.isTableContentType(contentType)) {
                Log.d(TAG, "Table data request detected, skip encryption")
                return chain.proceed(request)
            }

            // 从MMKV获取IV
            val iv = AesHybridUtil.getIvFromMMKV()
            if (iv == null) {
                return createErrorResponse(request, "Failed to get IV from MMKV")
            }

            // 获取RSA公钥和AES密钥
            val rsaPublicKey = RsaUtil.getPublicKeyFromMMKV()
            if (rsaPublicKey == null) {
                return createErrorResponse(request, "Failed to get RSA public key from MMKV")
            }
            val aesKeyBase64 = AesHybridUtil.getAesKey()
            if (aesKeyBase64 == null) {
                return createErrorResponse(request, "Failed to generate AES key")
            }

            // 获取或加密AES密钥（带缓存，1小时有效期）
            val encryptedAesKeyBase64Req = getOrCreateEncryptedAESKey(aesKeyBase64, rsaPublicKey)
            if (encryptedAesKeyBase64Req == null) {
                return createErrorResponse(request, "Failed to encrypt AES key")
            }

            // app header 用 encrypt(headerString)
            val timestamp = TimeChecker.currentTimeMillis().toString()
            // Built from the request's own headers before x-auth-key and app-header are added, so
            // those two never appear inside the encrypted header JSON.
            val headerString = takeHeaderString(request.headers, timestamp)
            Log.d(TAG, "takeHeaderString header length:" + headerString.length)
            val encryptedHeader = AesHybridUtil.encrypt(headerString, aesKeyBase64, iv)
            if (encryptedHeader == null) {
                Log.e(TAG, "Failed to encrypt headerString")
                return createErrorResponse(request, "Failed to encrypt headerString")
            }

            // 创建新的请求，添加加密相关Header
            val newRequestBuilder = request.newBuilder()
                .header("x-auth-key", encryptedAesKeyBase64Req) // RSA公钥加密后的AES密钥（缓存1小时）
                .header("app-header", encryptedHeader) // encrypt(headerString)

            // 根据不同的HTTP方法处理请求体
            val methodUpper = method.uppercase()
            // Dispatch compares the upper-cased method, but the body is re-attached below with the
            // original method string.
            when (methodUpper) {
                "GET" -> {
                    // GET 请求加密 queryParameters
                    val rewrittenUrl = encryptGetRequest(request, aesKeyBase64, iv)
                    newRequestBuilder.url(rewrittenUrl)
                }

                "POST", "PUT", "PATCH" -> {
                    // 有 query 参数时，同样加密为 data 参数
                    val hasQueryParams = request.url.queryParameterNames.isNotEmpty()
                    if (hasQueryParams) {
                        val rewrittenUrl = encryptGetRequest(request, aesKeyBase64, iv)
                        newRequestBuilder.url(rewrittenUrl)
                    }

                    // 处理请求体加密
                    if (originalBody != null) {
                        // Read before encryption only for logging; OkHttp reports -1 when the
                        // length is unknown.
                        val originalContentLength = originalBody.contentLength()
                        val encryptedBody: RequestBody? = encryptRequestBody(originalBody, contentType, aesKeyBase64, iv)
                        if (encryptedBody != null) {
                            Log.d(
                                TAG, method + " request body encrypted, original size: " +
                                        originalContentLength + ", encrypted size: " +
                                        encryptedBody.contentLength()
                            )
                            newRequestBuilder.method(method, encryptedBody)
                        } else {
                            Log.e(TAG, "Failed to encrypt request body")
                            return createErrorResponse(request, "Failed to encrypt request body")
                        }
                    } else {
                        Log.d(TAG, method + " request with empty body, skip body encryption")
                    }
                }

                else -> {
                    // 其他方法不支持加密
                    Log.d(TAG, "Method " + method + " not supported for encryption")
                }
            }

            newRequestBuilder.build()
        } catch (e: Exception) {
            LogUtils.errorWithCause(TAG, "Encryption exception: " + e.message, e)
            return createErrorResponse(request, "Encryption failed: " + e.message)
        }

        return chain.proceed(encryptedRequest)
    }
    
    /**
     * 根据请求的Content-Type决定使用哪种加密方式
     *
     * @param originalBody 原始请求体
     * @param contentType 请求的Content-Type
     * @param aesKeyBase64 Base64编码的AES密钥
     * @param iv Base64编码的IV
     * @return 加密后的请求体，如果加密失败返回null
     */
    private fun encryptRequestBody(
        originalBody: RequestBody,
        contentType: MediaType?,
        aesKeyBase64: String,
        iv: String
    ): RequestBody? {
        try {
            // writeTo drains the whole body into memory and decodes it as UTF-8. An empty body is
            // returned as the original object unencrypted.
            val buffer = Buffer()
            originalBody.writeTo(buffer)
            val originalDataString: String = buffer.readUtf8()

            if (originalDataString.isEmpty()) {
                return originalBody
            }


            // 检查请求的Content-Type
            if (contentType != null && "application" == contentType.type &&
                "x-www-form-urlencoded" == contentType.subtype
            ) {
                // application/x-www-form-urlencoded 请求：加密为 data=xxx 格式
                return encryptFormUrlencodedBody(originalDataString, aesKeyBase64, iv)
            } else {
                // application/json 或其他类型：直接加密整个JSON字符串
                return encryptJsonBody(originalDataString, aesKeyBase64, iv)
            }
        } catch (e: Exception) {
            // Returning null makes the caller answer with a 500.
            LogUtils.errorWithCause(TAG, "encryptRequestBody exception: " + e.message, e)
            return null
        }
    }


    companion object {
        private val TAG: String = "[Encrypt]EncryptInterceptor"
        
        // 缓存的加密AES密钥（避免重复进行RSA加密）
        @Volatile
        private var cachedEncryptedAESKey: String? = null

        /**
         * Starts at 0, but the null key forces a miss on the first call regardless.
         */
        @Volatile
        private var cacheTimestamp = 0L
        /**
         * 60 × 60 × 1000 = 3,600,000 ms.
         */
        private val CACHE_DURATION_MS = (60 * 60 * 1000 // 1小时缓存
                ).toLong()

        /**
         * 获取或创建加密的AES密钥（带1小时缓存）
         *
         * @param aesKeyBase64 Base64编码的AES密钥
         * @param rsaPublicKey RSA公钥
         * @return RSA公钥加密后的AES密钥Base64字符串
         */
        @Synchronized
        fun getOrCreateEncryptedAESKey(aesKeyBase64: String, rsaPublicKey: String): String? {
            val currentTime = System.currentTimeMillis()

            // 检查缓存是否有效（1小时内）
            if (cachedEncryptedAESKey != null &&
                (currentTime - cacheTimestamp) < CACHE_DURATION_MS
            ) {
                return cachedEncryptedAESKey
            }

            // 缓存过期或不存在，重新生成
            try {
                // Encrypts the UTF-8 bytes of the Base64 text, not decoded raw key bytes.
                val encrypted = RsaUtil.encrypt(rsaPublicKey, aesKeyBase64.toByteArray(Charsets.UTF_8))
                cachedEncryptedAESKey = encrypted
                cacheTimestamp = currentTime
                Log.i(TAG, "Encrypted AES key cached (valid for 1 hour)")
                return encrypted
            } catch (e: Exception) {
                // The cache is left as it was (null or expired), so the next call tries again.
                LogUtils.errorWithCause(TAG, "Failed to encrypt AES key: " + e.message, e)
                return null
            }
        }


        private fun takeHeaderString(headers: Headers?, timestamp: String): String {
            // A HashMap gives no fixed key order in the JSON. A request header named "x-dt" would
            // overwrite the timestamp put first.
            val paramsMap: MutableMap<String?, String?> = HashMap<String?, String?>()
            paramsMap.put("x-dt", timestamp)

            if (headers == null) return JsonUtils.toJson(paramsMap)
            if (headers.names() == null) return JsonUtils.toJson(paramsMap)

            for (key in headers.names()) {
                // OkHttp's Headers.get returns the last value for a repeated name, so earlier
                // values of that header are not included.
                val values = headers.get(key)
                paramsMap.put(key, values ?: "")
            }

            return JsonUtils.toJson(paramsMap)
        }

        /**
         * 修改请求URL
         * <p>
         * 支持两种URL格式的修改：
         * 1. /api/{testMethod}/rest → /api/{testMethod}/ops/mesh/rest
         * 2. /api/voice/{testMethod}/rest → /api/voice/{testMethod}/ops/mesh/rest
         * </p>
         */
        private fun modifyUrlIfNeeded(originalUrl: HttpUrl): HttpUrl {
            // Works on the percent-encoded path. The voice pattern is tried first because
            // /api/voice/v1/list also matches the general pattern, which would give
            // /api/voice/ops/mesh/v1/list instead of /api/voice/v1/ops/mesh/list. A path with
            // nothing after the method segment, such as /api/foo, matches neither pattern and is
            // returned unchanged.
            val originalPath = originalUrl.encodedPath

            val apiVoicePattern: Regex = Regex("^(/api/voice/)([^/]+)(/.+)$")
            val apiPattern: Regex = Regex("^(/api/)([^/]+)(/.+)$")

            // 匹配 /api/voice/{testMethod} 格式
            val apiVoiceMatcher = apiVoicePattern.find(originalPath)
            if (apiVoiceMatcher != null) {
                // /api/voice/{testMethod}/rest → /api/voice/{testMethod}/ops/mesh/rest
                val methodName = apiVoiceMatcher.groupValues[2]
                val remainingPath = apiVoiceMatcher.groupValues[3]
                val newPath: String = apiVoiceMatcher.groupValues[1] + methodName + "/ops/mesh" + remainingPath

                // 创建新的 URL，保持查询参数
                return originalUrl.newBuilder()
                    .encodedPath(newPath)
                    .build()
            }

            // 匹配 /api/{testMethod} 格式
            val apiMatcher = apiPattern.find(originalPath)
            if (apiMatcher != null) {
                // /api/{testMethod}/rest → /api/{testMethod}/ops/mesh/rest
                val methodName = apiMatcher.groupValues[2]
                val remainingPath = apiMatcher.groupValues[3]
                val newPath: String = apiMatcher.groupValues[1] + methodName + "/ops/mesh" + remainingPath

                // 创建新的 URL，保持查询参数
                return originalUrl.newBuilder()
                    .encodedPath(newPath)
                    .build()
            }

            // 如果不匹配任何格式，直接返回原始URL
            return originalUrl
        }

        /**
         * 判断URL是否需要加密，Table导出接口（/excel、/csv、/xlsx、/xls）不加密
         */
        private fun shouldEncrypt(url: String): Boolean {
            // Plain substring test: "/xls" is already covered by "/xlsx" and vice versa for
            // prefixes, and any URL whose text contains one of these anywhere is excluded.
            val excludedPaths = listOf("/excel", "/csv", "/xlsx", "/xls")
            if (excludedPaths.any { url.contains(it, ignoreCase = true) }) {
                Log.d(TAG, "Table export interface detected, skip encryption: " + url)
                return false
            }
            return true
        }

        /**
         * 加密JSON请求体（直接加密整个JSON字符串）
         *
         * @param originalDataString 原始JSON字符串
         * @param aesKeyBase64 Base64编码的AES密钥
         * @param iv Base64编码的IV
         * @return 加密后的请求体
         */
        private fun encryptJsonBody(
            originalDataString: String,
            aesKeyBase64: String,
            iv: String
        ): RequestBody? {
            // The cipher text is sent as the raw body and the content type is forced to
            // application/json, whatever the original type was, for example text/plain.
            val encryptedData = AesHybridUtil.encrypt(
                originalDataString,
                aesKeyBase64,
                iv
            )
            if (encryptedData == null) {
                return null
            }

            val mediaType = "application/json".toMediaTypeOrNull()
            return RequestBody.create(mediaType, encryptedData.toByteArray(Charsets.UTF_8))
        }

        /**
         * 加密 form-urlencoded 格式的请求体 (application/x-www-form-urlencoded)
         *
         * @param originalDataString 原始数据字符串
         * @param aesKeyBase64 AES密钥Base64
         * @param iv IV Base64
         * @return 加密后的请求体
         */
        private fun encryptFormUrlencodedBody(
            originalDataString: String,
            aesKeyBase64: String,
            iv: String
        ): RequestBody? {
            Log.d(TAG, "Form-urlencoded body detected, length: " + originalDataString.length)



            // 加密整个表单数据（包括所有参数）
            val encryptedData: String? = AesHybridUtil.encrypt(
                originalDataString,
                aesKeyBase64,
                iv
            )

            if (encryptedData == null) {
                return null
            }

            // 将加密后的数据作为 data 参数发送
            val encodedData = "data=" + URLEncoder.encode(encryptedData, "UTF-8")

            return RequestBody.create(
                "application/x-www-form-urlencoded".toMediaTypeOrNull(),
                encodedData.toByteArray(Charsets.UTF_8)
            )
        }

        /**
         * 加密请求的查询参数（替换为加密后的 data 查询参数）
         *
         * @param request 原始请求
         * @param aesKeyBase64 Base64编码的AES密钥
         * @param iv Base64编码的IV
         * @return 加密后的URL
         */
        private fun encryptGetRequest(
            request: Request,
            aesKeyBase64: String,
            iv: String
        ): HttpUrl {
            // Returns the URL unchanged when there are no parameters or when encryption yields
            // null; in the latter case the query goes out as it was.
            val originalUrl: HttpUrl = request.url

            // 获取URL中的参数
            val queryParameterNames = originalUrl.queryParameterNames
            if (queryParameterNames.isEmpty()) {
                // 没有参数，直接返回原URL
                return originalUrl
            }

            // 构建参数字符串
            val paramsMap: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
            for (name in queryParameterNames) {
                // queryParameter returns only the first value, so ?a=1&a=2 encrypts as {"a":"1"}.
                // A value-less name like ?flag is left out of the JSON but still removed from the
                // URL below.
                val value = originalUrl.queryParameter(name)
                if (value != null) {
                    paramsMap.put(name, value)
                }
            }

            // 将参数转换为JSON字符串，然后加密
            val paramsJson = JsonUtils.toJson(paramsMap)
            val encryptedParams = AesHybridUtil.encrypt(paramsJson, aesKeyBase64, iv)

            if (encryptedParams == null) {
                return originalUrl
            }

            // 构建新的URL：移除原有参数，添加加密后的data参数
            val urlBuilder = originalUrl.newBuilder()

            // 移除所有原有查询参数
            for (name in queryParameterNames) {
                urlBuilder.removeAllQueryParameters(name)
            }

            // 添加加密后的data参数
            urlBuilder.setQueryParameter("data", encryptedParams)

            return urlBuilder.build()
        }

        /**
         * 创建错误响应（不依赖DT）
         *
         * @param originalRequest 原始请求
         * @param errorMessage 错误信息
         * @return 错误响应
         */
        private fun createErrorResponse(
            originalRequest: Request,
            errorMessage: String
        ): Response {
            // Produces an ordinary Response that callers see as HTTP 500, not as an exception.
            // JSONObject.quote escapes the message, so a message containing a double quote still
            // yields valid JSON, for example {"error":"bad \"x\"","code":500}.
            Log.e(TAG, "Creating error response: " + errorMessage)

            // 创建错误响应体（不依赖DT加密）
            val errorJson = "{\"error\":" +
                    JSONObject.quote(errorMessage) +
                    ",\"code\":500}"
            val errorResponseBody: ResponseBody =
                ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), errorJson)

            // 构建错误响应
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_2)
                .code(500)
                .message("Internal Client Error")
                .body(errorResponseBody)
                .build()
        }
    }


}
