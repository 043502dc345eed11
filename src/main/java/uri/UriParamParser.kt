package uri

import android.net.Uri

/** Reads a link's query into a map (the last value wins for a repeated name). */
object UriParamParser {
    @JvmStatic
    fun parseQuery(uri: Uri): Map<String, String> {
        val params = HashMap<String, String>()
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { params[name] = it }
        }
        return params
    }
}
