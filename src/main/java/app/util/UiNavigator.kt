package app.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

/**
 * The UI-bus navigator of [LanguageHelper.uiNav]: `router.withPage(path)` starts the link
 * soulu://soulu<path> (a path that is already a whole link stays as it is), whose parameters join
 * its query, and `route` opens it through the UI bus. A Parcelable can't stand in a link: it goes in
 * the extras that the UI bus hands to the page with the link.
 */
class UiNavigator {

    val router = Router()

    class Router {
        fun withPage(path: String): Page = Page(path)
    }

    class Page(private val path: String) {
        private val params = LinkedHashMap<String, String?>()
        private var extras: Bundle? = null

        fun withString(key: String, value: String?): Page = apply { params[key] = value }

        fun withBoolean(key: String, value: Boolean): Page = apply { params[key] = value.toString() }

        fun withInt(key: String, value: Int): Page = apply { params[key] = value.toString() }

        fun withParcelable(key: String, value: Parcelable?): Page =
            apply { (extras ?: Bundle().also { extras = it }).putParcelable(key, value) }

        /** The UI bus opens the page from the current screen; [context] is not needed for it. */
        fun route(context: Context?): Boolean {
            val query = params.entries.joinToString("&") { "${it.key}=${Uri.encode(it.value)}" }
            val link = (if ("://" in path) path else "soulu://soulu" + path) +
                if (query.isEmpty()) "" else (if ('?' in path) "&" else "?") + query
            return LanguageHelper.getUIBusService()!!.dispatch(extras, link)
        }
    }
}
