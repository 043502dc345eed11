package app.util

import android.net.Uri
import uri.UriParamParser

/** Reads a link's query parameters into a map (the last value wins for a repeated name). */
object UrlParserTools {

    /** The query's names and values, decoded. */
    @JvmStatic
    fun parseParams(uri: Uri): MutableMap<String?, String?> =
        HashMap<String?, String?>(UriParamParser.parseQuery(uri))

    /** The query's names and values as they stand in the link, still %-encoded. */
    @JvmStatic
    fun parseParamsNotDecode(uri: Uri): MutableMap<String?, String?> {
        val params = HashMap<String?, String?>()
        val query = uri.encodedQuery ?: return params
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            if (eq < 0) params[pair] = "" else params[pair.substring(0, eq)] = pair.substring(eq + 1)
        }
        return params
    }
}
