/*
 * Converts a key-value map into a multipart form body. Each part's form is chosen by the runtime
 * type of its value: files, strings, whole numbers, nulls, and everything else as JSON.
 */
package app.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import app.image.JsonUtils
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadUtils {
    companion object {
        /**
         * 把 Map<String, Any> 转换成 MultipartBody
         */
        fun buildMultipartBody(pMap: Map<String, Any?>): MultipartBody {

            val multipartBodyBuilder =
                    MultipartBody.Builder().setType(MultipartBody.FORM)
            // Parts are added in the map's key iteration order.
            for (key in pMap.keys) {
                when (val value = pMap[key]) {
                    is File -> {
                        val formData = "multipart/form-data".toMediaTypeOrNull()
                        val requestBody = RequestBody.create(formData, value)
                        // The file name is URL-encoded with the platform default charset, so "my
                        // log.txt" is sent as "my+log.txt".
                        val encodedFileName = URLEncoder.encode(value.name)
                        multipartBodyBuilder.addFormDataPart(key, encodedFileName, requestBody)
                    }
                    is String -> {
                        val plain = "text/plain".toMediaTypeOrNull()
                        val requestBody = RequestBody.create(plain, value)
                        // String parts carry a text/plain body and no file name.
                        multipartBodyBuilder.addFormDataPart(key, null, requestBody)
                    }
                    is Int, is Long -> {
                        // Int and Long values go in as plain form fields holding their decimal
                        // text.
                        multipartBodyBuilder.addFormDataPart(key, value.toString())
                    }
                    null -> {
                        // A null value still produces a part, with an empty value.
                        multipartBodyBuilder.addFormDataPart(key, "")
                    }
                    else -> {
                        // Other types, such as Boolean or Double, are serialized by
                        // JsonUtils.toJson.
                        multipartBodyBuilder.addFormDataPart(key, JsonUtils.toJson(value))
                    }
                }
            }
            return multipartBodyBuilder.build()
        }
    }
}
