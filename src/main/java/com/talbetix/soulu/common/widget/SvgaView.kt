/*
 * Extends SVGAImageView so that one call, load, takes a URL and shows either an SVGA animation or,
 * for any other URL, a plain image through Glide. For URLs ending in .svga it tries four sources
 * in order: the drawable already set for the same URL, the AppContext memory cache, the SvgaCache
 * disk file, and finally a Glide file download handed to LayoutChangeListener. load writes
 * currentUrl first, and the attach, detach and visibility callbacks use stopByDetached and
 * onLoadedPlay to restart an animation that detaching interrupted. The companion's static methods
 * let Java callers reach load with a nullable view.
 */
package com.talbetix.soulu.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.u5d1_2
import com.tencent.mars.xlog.Log
import remoteconfig.RemoteConfig
import app.util.CachedImage
import app.image.ImageLoader
import misc.ApiProvider
import misc.LayoutChangeListener
import misc.ResultCode
import svga.AppContext
import svga.SvgaCache
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import util.ContextUtils
import java.io.File

open class SvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SVGAImageView(context, attrs, 0) {

    /**
     * Initialised with the application context rather than the view's, and only outside the layout
     * editor, where isInEditMode is true.
     */
    val parser: u5d1_2 = u5d1_2.ו.apply {
        if (!isInEditMode) {
            ו(context.applicationContext)
        }
    }

    /**
     * Set by load before any check, so it holds the requested URL even while loading; clear resets
     * it to null.
     */
    var currentUrl: String? = null
    /**
     * Only when true does reattaching restart an animation, and then only if onLoadedPlay is
     * false; the onLoadedPlay true case is restarted from onWindowVisibilityChanged instead.
     */
    var autoStartOnAttach = false
    /**
     * Set when the view is detached mid-animation, and cleared once one of the two restart paths
     * calls startAnimation.
     */
    var stopByDetached = false
    /**
     * Chooses between startAnimation and ח() whenever load sets or reuses an animation.
     */
    var onLoadedPlay = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!autoStartOnAttach) {
            return
        }
        if (stopByDetached && !onLoadedPlay && !isAnimating) {
            startAnimation()
            stopByDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        // Read before super.onDetachedFromWindow runs, so the flag records whether the animation
        // was running at the moment of detaching.
        if (isAnimating) {
            stopByDetached = true
        }
        val activity = context
        // Only when the hosting Activity is finishing or destroyed does the view ask the
        // superclass to clear itself after detaching.
        if(activity is Activity && (activity.isFinishing || activity.isDestroyed)) {
            Log.i("SvgaView", "onDetachedFromWindow isFinishing or isDestroyed url=$currentUrl drawableIsNull=${drawable == null}")
            setClearsAfterDetached(true)
        }
        super.onDetachedFromWindow()
    }

    // Drawing is skipped for the canvas whose hash code equals canvasCode
    override fun onDraw(canvas: Canvas) {
        if (canvas.hashCode() == canvasCode) return
        super.onDraw(canvas)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility != View.VISIBLE) {
            return
        }
        // Handles the onLoadedPlay true case; a window that is not VISIBLE returns early, so
        // playback resumes only once the window is shown.
        if (stopByDetached && onLoadedPlay && !isAnimating) {
            startAnimation()
            stopByDetached = false
        }
    }

    /** Plays the animation that is set, from its first frame. */
    fun playLoaded() {
        stepToFrame(0, true)
    }

    /** Shows the first frame of the animation that is set, without playing. */
    fun showStatic() {
        ח()
    }

    /**
     * Forgetting the URL means a later load of the same URL cannot take the same-URL shortcut.
     */
    override fun clear() {
        super.clear()
        currentUrl = null
    }

    /**
     * Forwards to load with placeholder 0, no size and no failure callback.
     */
    fun load2(url: String?, actionHandler: ((SVGAVideoEntity?) -> Unit)? = null) = load(url, actionHandler)

    fun load(
        url: String?,
        callback: ((SVGAVideoEntity?) -> Unit)? = null,
        placeholder: Int = 0,
        width: Int = 0,
        height: Int = 0,
        onFailure: (() -> Unit)? = null
    ) {
        // The previous URL is kept only to detect a repeated load below.
        val oldUrl = currentUrl
        currentUrl = url
        // Null, empty or whitespace-only URLs end here: clear() also sets currentUrl back to null,
        // the placeholder (0 by default) is shown, and callback gets null.
        if (url.isNullOrBlank()) {
            clear()
            setImageResource(placeholder)
            callback?.invoke(null)
            return
        }

        // Shortcut for a repeated .svga URL with a drawable still set: playback resumes or ח()
        // runs per onLoadedPlay, and the existing entity is returned unless it is recycled, in
        // which case control falls through to a full reload.
        if (TextUtils.equals(oldUrl, url) && drawable != null && url.endsWith(".svga")) {
            Log.d("[SVGACache]", "oldUrl equals url = $url oldDrawableIsNull=${drawable == null} onLoadedPlay=$onLoadedPlay")
            if (onLoadedPlay) {
                if (!isAnimating) {
                    startAnimation()
                }
            } else {
                ח()
            }
            val oldDrawable = drawable
            if (oldDrawable is SVGADrawable) {
                Log.i("[SVGACache]", "isRecycled=${oldDrawable.videoItem.isRecycled}")
                if (!oldDrawable.videoItem.isRecycled) {
                    callback?.invoke(oldDrawable.videoItem)
                    return
                }
            } else {
                // A non-SVGA drawable under an .svga URL ends the call with a null result instead
                // of reloading.
                callback?.invoke(null)
                return
            }
        }
        if (url.endsWith(".svga")) {
            if (drawable != null) {
                Log.i("SvgaView", "clear.oldDrawableNotNull.newUrl=${currentUrl} oldUrl=${oldUrl}")
            }
            // super.clear() rather than this class's clear(), because the override would null the
            // currentUrl just assigned.
            super.clear()
            setImageResource(placeholder)
            val key = SvgaCache.keyOf(url)
            // On a memory hit, callback sees the entity before it is set on the view.
            AppContext.getMemoryCache(key, url)?.let { cached ->
                Log.d("[SVGACache]", "Hit memory cache: $url")
                callback?.invoke(cached)
                setVideoItem(cached)
                if (onLoadedPlay) startAnimation() else ח()
                return
            }
            // Check disk cache
            if (SvgaCache.cacheDir() != "/" && File(SvgaCache.cacheDir()).exists()) {
                // The path depends on SvgaCache.location: DEFAULT uses defaultFile, any other
                // location externalFile; a cache directory of "/" or one that does not exist skips
                // straight to the network.
                val diskFile = if (SvgaCache.location == SvgaCache.Location.DEFAULT) {
                    SvgaCache.defaultFile(key)
                } else {
                    SvgaCache.externalFile(key)
                }
                if (diskFile.exists()) {
                    Log.d("[SVGACache]", "Hit disk cache: $url")
                    val sourceFile = if (SvgaCache.location == SvgaCache.Location.DEFAULT) {
                        SvgaCache.defaultFile(key)
                    } else {
                        SvgaCache.externalFile(key)
                    }
                    // The requested width and height are stored on parser before the file is
                    // handed over; ResultCode carries callback, view, url and onFailure for the
                    // outcome.
                    parser.ב = width
                    parser.ג = height
                    u5d1_2.ג(parser, sourceFile, url, ResultCode(callback, this, url, onFailure), url)
                    return
                }
            }
            // Load from network
            Log.d("[SVGACache]", "Load from network: $url")
            // If ContextUtils reports the context is not alive, callback gets null, onFailure is
            // called, and nothing is requested.
            if (!ContextUtils.isContextAlive(context)) {
                callback?.invoke(null)
                onFailure?.invoke()
                return
            }
            // preload() fetches the file without binding Glide's request to this view; the
            // listener receives the size, view, url and both callbacks.
            Glide.with(context).asFile().load(CachedImage(url)).listener(
                LayoutChangeListener(width, height, this, url, onFailure, callback)
            ).preload()
        } else {
            // A URL not ending in .svga has no SVGA entity, so callback gets null at once, before
            // the image loads.
            callback?.invoke(null)
            if (!ContextUtils.isContextAlive(context)) {
                onFailure?.invoke()
                return
            }
            // Without onFailure the ImageLoader helpers are used; with it, Glide is called
            // directly so ApiProvider can be attached as listener.
            if (onFailure == null) {
                // Resizing needs both sides positive: width 100 with height 0 loads at the natural
                // size.
                if (width > 0 && height > 0) {
                    ImageLoader.loadOverridden(context, url, width, height, this, placeholder, placeholder)
                } else {
                    ImageLoader.loadUrlWithPlaceholder(this, url, placeholder, placeholder)
                }
            } else {
                val builder = Glide.with(this).load(CachedImage(url)).placeholder(placeholder).error(placeholder)
                    .listener(ApiProvider(url, onFailure))
                if (width > 0 && height > 0) {
                    builder.override(width, height)
                }
                builder.into(this)
            }
        }
    }

    companion object {
        /**
         * Both limits are read from RemoteConfig once, when the companion object is first
         * initialised.
         */
        val maxMemoryKbSize = RemoteConfig.getInstance().getLong("svga_max_memory_kb_size")
        val maxFrameSize = RemoteConfig.getInstance().getLong("svga_max_frame_size")
        /**
         * Renames the property's JVM setter so it does not clash with setCanvasCode, which has the
         * same name and signature on the companion.
         */
        @set:JvmName("assignCanvasCode")
        var canvasCode = 0

        @JvmStatic
        fun setCanvasCode(code: Int) {
            canvasCode = code
        }

        /*
         * The static forms of load that compiled callers use: a placeholder, the mask of the
         * arguments left at their defaults (not needed here), the view, then load's own arguments.
         */
        @JvmStatic
        fun loadSvga(
            placeholder: Int,
            mask: Int,
            view: SvgaView?,
            url: String?,
            callback: ((SVGAVideoEntity?) -> Unit)?,
            onFailure: (() -> Unit)? = null,
        ) {
            // A null view makes this a no-op in which neither callback nor onFailure runs; no size
            // is passed, so both stay 0.
            view?.load(url, callback, placeholder, onFailure = onFailure)
        }

        /**
         * loadIcon, load2 and startWithUrl are identical forwards to loadSvga.
         */
        @JvmStatic
        fun loadIcon(placeholder: Int, mask: Int, view: SvgaView?, url: String?, callback: ((SVGAVideoEntity?) -> Unit)?, onFailure: (() -> Unit)?) =
            loadSvga(placeholder, mask, view, url, callback, onFailure)

        @JvmStatic
        fun load2(placeholder: Int, mask: Int, view: SvgaView?, url: String?, callback: ((SVGAVideoEntity?) -> Unit)?, onFailure: (() -> Unit)?) =
            loadSvga(placeholder, mask, view, url, callback, onFailure)

        @JvmStatic
        fun startWithUrl(placeholder: Int, mask: Int, view: SvgaView?, url: String?, callback: ((SVGAVideoEntity?) -> Unit)?, onFailure: (() -> Unit)?) =
            loadSvga(placeholder, mask, view, url, callback, onFailure)

        /** Loads [url] into [view] decoded at [width] x [height]. */
        @JvmStatic
        fun loadSvga(view: SvgaView?, url: String?, width: Int, height: Int) {
            // No placeholder or callbacks are set; a 0 on either side makes the static-image path
            // skip resizing.
            view?.load(url, width = width, height = height)
        }

        @JvmStatic
        fun load2(view: SvgaView?, url: String?) {
            view?.load(url)
        }

        @JvmStatic
        fun load(view: SvgaView?, url: String?, callback: ((SVGAVideoEntity?) -> Unit)?, onFailure: (() -> Unit)?) {
            // Placeholder defaults to 0 and no size is passed.
            view?.load(url, callback, onFailure = onFailure)
        }

        /** Stops what [view] plays and clears its frame before a new animation is set. */
        @JvmStatic
        fun resetView(view: SvgaView) {
            view.stopAnimation(true)
        }
    }
}
