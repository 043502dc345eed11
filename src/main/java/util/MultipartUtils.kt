/*
 * Turns a map of names to values into a multipart form body, adding one part per non-null entry in
 * the map's iteration order.
 */
package util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Builds a multipart form: files as file parts, every other value as a text field. */
object MultipartUtils {

    @JvmStatic
    fun buildMultipartBody(data: Map<String, Any?>): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((name, value) in data) {
            when (value) {
                // A null value adds no part, so that name is left out of the form.
                null -> Unit
                is File -> builder.addFormDataPart(
                    name, value.name, value.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                )
                else -> builder.addFormDataPart(name, value.toString())
            }
        }
        return builder.build()
    }
}
