/*
 * Answers a WebView's resource requests. Requests for the game engine script are served from a
 * local engine stream. When interception is enabled, image requests are fetched through a private
 * OkHttp client with a disk cache, so repeat loads can come from disk. Page start and finish
 * callbacks drive a loading listener, which hears that loading ended only after a page has
 * started. Image responses that came from the network and pass the sampling checks are reported as
 * performance events.
 */
package app.webchrome

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.BaseApplication
import com.talbetix.soulu.common.network.performance.NetEventModel
import com.talbetix.soulu.common.report.ReportBuilder
import game.engine.update.GameEngineHelper
import network.performance.HttpPerformanceConfig
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * host receives loading updates; interceptEnabled gates the image path in the WebResourceRequest
 * overload of shouldInterceptRequest.
 */
class WebCacheViewClient(var host: PageLoadingListener?, private val interceptEnabled: Boolean) : WebViewClient() {

	private val httpClient: OkHttpClient
	/**
	 * Set by onPageStarted and never reset afterwards, so after the first page start every
	 * onPageFinished notifies the host.
	 */
	private var pageStarted: Boolean = false

    init {
        val builder = OkHttpClient.Builder()
        var cacheFile = File(BaseApplication.context.cacheDir.absolutePath + "/game")
        // Caps the cache directory at 350 * 1024 * 1024 = 367,001,600 bytes.
        var cache = Cache(cacheFile, 350 * 1024 * 1024.toLong())
        builder.cache(cache)
        httpClient = builder.build()
		pageStarted = false
	}

	/**
	 * Implemented by the page host; this class only ever calls it with false.
	 */
	fun interface PageLoadingListener {
		fun setPageLoading(loading: Boolean)
	}

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		if (pageStarted){
			host?.setPageLoading(false)
		}
	}

	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		// make sure setPageLoading called after onPageStarted
		pageStarted = true
	}

    /**
     * The string-URL callback only checks for the engine script and never reaches the image path.
     */
    override fun shouldInterceptRequest(
        view: WebView, url: String
    ): WebResourceResponse? {
        return loadCocosResource(url)
    }

    fun interceptImageRequest(request: WebResourceRequest): WebResourceResponse? {
		val url = request.url.toString()
		// Only URLs ending in .png, .jpg, .jpeg or .webp are fetched; a query string after the
		// extension fails the check, so such URLs return null.
		if((url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(
				".webp"
			))) {
			try {
				val requestBuilder = Request.Builder()
				// Copies the WebView's request headers, using an empty value where a header maps
				// to null.
				request.requestHeaders.keys.forEach { k ->
					requestBuilder.addHeader(
						k, request.requestHeaders[k] ?: ""
					)
				}
				// A max-age of Int.MAX_VALUE seconds lets a cached copy be used whatever its age.
				val cacheControl =
					CacheControl.Builder().maxAge(Int.MAX_VALUE, TimeUnit.SECONDS).build()
				val newRequest = requestBuilder.url(url).cacheControl(cacheControl).build()
				// Runs synchronously, so the intercept callback waits for the download or cache
				// read.
				val resp = httpClient.newCall(newRequest).execute()
				val contentType = resp.body?.contentType()?.type
				// Only a body with a content type is handed to the WebView; otherwise the method
				// returns null and the WebView loads the image itself.
				if (contentType != null) {
					val webResp = WebResourceResponse(
						resp.header("content-type", resp.body!!.contentType()?.type),
						resp.header("content-encoding", "utf-8"),
						resp.body?.byteStream()
					)
					val headers: MutableMap<String?, String?> = HashMap()
					val responseHeaders = resp.headers
					// Copies headers by name; for a repeated name, headers[key] gives only the
					// last value.
					for (i in 0 until responseHeaders.size) {
						val key = responseHeaders.name(i)
						headers[key] = responseHeaders[key!!]
					}
					// Lets pages of any origin read the image.
					headers["access-control-allow-origin"] = "*"
					webResp.setResponseHeaders(headers)

					val res = resp.body
					// Reported before returning; the body stream stays open for the WebView to
					// read.
					reportWebPerformance(resp, res!!, url)

					return webResp
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		try {

        } catch (e: Exception) {
			e.printStackTrace()
		}
		return null
    }

    override fun shouldInterceptRequest(
        view: WebView?, request: WebResourceRequest
    ): WebResourceResponse? {
		try {
			val url = request.url.toString()
			val response = loadCocosResource(url)
			// The engine script takes priority; image interception runs only when no engine
			// response was made and interceptEnabled is true.
			return if (response == null && interceptEnabled) {
				interceptImageRequest(request)
			} else {
				response
			}
		} catch (e: RuntimeException){
			e.printStackTrace()
		}
        return super.shouldInterceptRequest(view, request)
    }

    companion object {
        /**
         * Returns the engine script only for URLs that contain "cocos2d-js" and one of the two
         * package strings; every other URL gets null. Each .js URL is logged first.
         */
        fun loadCocosResource(url: String): WebResourceResponse? {
            if (url.endsWith(".js")) {
                Log.e("js", url)
            }
            if (!(url.contains("com.talbetix.soulu") || url.contains("com.talbetix.android.test")) || !url.contains(
                    "cocos2d-js"
                )
            ) return null
            try {
                // If opening the engine stream throws, the exception is printed and null is
                // returned, so the WebView fetches the URL normally.
                return WebResourceResponse(
                    "application/javascript", "utf-8", GameEngineHelper.openEngineStream()
                );
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun reportWebPerformance(
            response: Response,
            body: ResponseBody,
            url: String
        ) {
			if (response.cacheResponse != null) {
				// cache resp, means no request
				return
			}

			// cacheResp == null && networkResp != null, means real request
			if (response.networkResponse == null) {
				return
			}

            // Reports come from whitelisted devices, or from URLs containing "cdn.example" when
            // isHitRate passes with the CDN rate.
            val whiteListDevice =
                HttpPerformanceConfig.isWhiteListDevice() || (url.contains("cdn.example") && HttpPerformanceConfig.isHitRate(
                HttpPerformanceConfig.getCdnRate()))
			if (!whiteListDevice) {
				return
			}
			// An unknown length of -1 is also below 1024 and skipped; for example, a 900-byte
			// image is not reported but a 2048-byte one is.
			val contentLength = body.contentLength()
			if (contentLength < 1024) {
				// less than 1k, return directly
				return
			}
            // Only the response size is filled in; it is logged, then sent with the URL as item id
            // and "web" as extra.
            val netEventModel = NetEventModel()
			netEventModel.response_size = contentLength
			com.tencent.mars.xlog.Log.i("HttpPerformanceEvent", "web request size=" + netEventModel.response_size + ",url="+ url)
			val reportBuilder = ReportBuilder().eventName("HttpPerformanceEvent").itemId(url).extra("web").netEventModel(netEventModel)
			reportBuilder.send()
        }
    }
}
