/*
 * Resolves SVGA URLs to local files for Flutter. For a URL containing ".svga", requestPath starts
 * a Glide file download on a background thread, and ImageLoadListener reports the result through
 * callBackPath. A success sends the file's absolute path and a failure sends an empty path. Any
 * other URL gets an empty path at once. pendingUrls holds the URLs in flight: requestPath adds
 * them and the listener removes them, so repeated requests for one URL are dropped until the first
 * one finishes.
 */
package app.svga

import android.content.Context
import app.service.factory.SvgaCallFlutterApi
import app.service.factory.SvgaCallHostApi
import app.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.mars.xlog.Log
import io.flutter.plugin.common.BinaryMessenger
import java.io.File
import java.util.Collections
import java.util.HashSet

class SvgaApiImp(binaryMessenger: BinaryMessenger, val context: Context) : SvgaCallHostApi {

    val callFlutterApi = SvgaCallFlutterApi(binaryMessenger)
    /**
     * Synchronized because entries are added in requestPath and removed in the Glide listener
     * callbacks.
     */
    val pendingUrls = Collections.synchronizedSet(HashSet<String>())

    override fun requestPath(url: String) {
        if (url.contains(".svga")) {
            // A repeated request gets no callback of its own; the caller learns the path only from
            // the first request's result.
            if (pendingUrls.contains(url)) return
            pendingUrls.add(url)
            Log.i("SvgaApiImp", "requestPath: $url thread=${Thread.currentThread().name}")
            ThreadUtils.execute(Runnable {
                Glide.with(context)
                    .asFile()
                    .load(url)
                    .listener(ImageLoadListener(this, url))
                    .submit()
            })
        } else {
            // Non-SVGA URLs are answered with the same empty path that a failed load sends.
            callFlutterApi.callBackPath(url, "", {})
        }
    }

    class ImageLoadListener(
        private val svgaApi: SvgaApiImp,
        private val url: String
    ) : RequestListener<File> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>,
            isFirstResource: Boolean
        ): Boolean {
            // Removing the URL before the callback lets a later requestPath retry it.
            svgaApi.pendingUrls.remove(url)
            Log.i("SvgaApiImp", "onLoadFailed requestPath: $url")
            svgaApi.callFlutterApi.callBackPath(url, "") {}
            // Returning true tells Glide the event is handled, so the target is not notified as
            // well.
            return true
        }

        override fun onResourceReady(
            resource: File,
            model: Any,
            target: Target<File>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            svgaApi.pendingUrls.remove(url)
            Log.i("SvgaApiImp", "onResourceReady requestPath: $url path=${resource.absolutePath}")
            svgaApi.callFlutterApi.callBackPath(url, resource.absolutePath ?: "") {}
            return true
        }
    }
}
