package svga

import android.content.Context
import app.BaseApplication
import java.io.File
import java.security.MessageDigest

/**
 * Where downloaded SVGA files are kept on disk: one file a URL, named by the URL's MD5, in the
 * app's cache directory ([Location.DEFAULT]) or its external cache directory ([Location.EXTERNAL]).
 */
object SvgaCache {

    enum class Location { DEFAULT, EXTERNAL }

    @JvmStatic
    var location: Location = Location.DEFAULT

    private var context: Context? = null

    /** Sets the context whose cache directories are used (else the application's). */
    @JvmStatic
    fun onCreate(context: Context, location: Location = Location.DEFAULT) {
        this.context = context.applicationContext
        this.location = location
    }

    private fun context(): Context? = context ?: try {
        BaseApplication.context
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    private fun dirOf(location: Location): File? {
        val ctx = context() ?: return null
        val base = if (location == Location.EXTERNAL) ctx.externalCacheDir ?: ctx.cacheDir else ctx.cacheDir
        return File(base, "svga").apply { mkdirs() }
    }

    /** The directory of the current [location], with a trailing slash; "/" while there is no context. */
    @JvmStatic
    fun cacheDir(): String = dirOf(location)?.let { it.absolutePath + "/" } ?: "/"

    @JvmStatic
    fun keyOf(url: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun defaultFile(key: String): File = File(dirOf(Location.DEFAULT) ?: File("/"), "$key.svga")

    @JvmStatic
    fun externalFile(key: String): File = File(dirOf(Location.EXTERNAL) ?: File("/"), "$key.svga")

    /** The disk file for [key] in the current location. */
    @JvmStatic
    fun fileOf(key: String): File = if (location == Location.DEFAULT) defaultFile(key) else externalFile(key)
}
