/*
 * Supplies Glide with a loader that downloads a CachedImage's url as an InputStream. The Factory
 * creates a new ImageLoader on each build call. buildLoadData keys the result by a signature that
 * SpProvider returns for "preload-effect" and the url. A remote flag then chooses the fetcher.
 * Each method closes the trace sections it opens before it returns.
 */
package com.talbetix.soulu.common.glide

import remoteconfig.RemoteConfig
import glide.OkHttpFetcher
import app.network2.HttpHelper
import app.trace.TraceLog
import app.util.CachedImage
import app.util.SpProvider
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

/**
 * 图片加载器,用于下载图片
 */
internal class ImageLoader : ModelLoader<CachedImage, InputStream> {

    /**
     * The cache key is ObjectKey(signature), not the url, so a changed signature string gives a
     * new key even when the url is unchanged.
     */
    override fun buildLoadData(model: CachedImage, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> = let {
        TraceLog.beginTrace("buildLoadData", "com/talbetix/soulu/common/glide/ImageLoader")
        TraceLog.beginTrace("buildLoadData", "com/talbetix/soulu/common/glide/ImageLoader")
        val url = model.url
        val signature = SpProvider.getSignature("preload-effect", url)
        // remote switch chooses the OkHttp fetcher over Glide's HttpUrlFetcher
        (if (RemoteConfig.getInstance().getBoolean("use_okhttp_fetcher")) {
            ModelLoader.LoadData<InputStream>(
                ObjectKey(signature), OkHttpFetcher(
                    HttpHelper.getInstanceGlide(),
                    GlideUrl(url)
                )
            )
        } else {
            // 15000 is the connection timeout in milliseconds that Glide's HttpUrlFetcher takes.
            ModelLoader.LoadData<InputStream>(
                ObjectKey(signature), HttpUrlFetcher(GlideUrl(url), 15000)
            )
        }).also {
            // Inside also, so both trace sections close after whichever branch built the LoadData,
            // and that LoadData is still returned.
            TraceLog.endTrace("buildLoadData", "com/talbetix/soulu/common/glide/ImageLoader")
            TraceLog.endTrace("buildLoadData", "com/talbetix/soulu/common/glide/ImageLoader")
        }
    }

    /**
     * Always true, so Glide gives every CachedImage model to this loader.
     */
    override fun handles(model: CachedImage) = let {
        TraceLog.beginTrace("handles", "com/talbetix/soulu/common/glide/ImageLoader")
        TraceLog.beginTrace("handles", "com/talbetix/soulu/common/glide/ImageLoader")
        true.also {
            TraceLog.endTrace("handles", "com/talbetix/soulu/common/glide/ImageLoader")
            TraceLog.endTrace("handles", "com/talbetix/soulu/common/glide/ImageLoader")
        }
    }

    class Factory : ModelLoaderFactory<CachedImage, InputStream> {
        /**
         * multiFactory is unused; no other loaders are chained.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CachedImage, InputStream> = let {
            TraceLog.beginTrace("build", "com/talbetix/soulu/common/glide/ImageLoader\$Factory")
            ImageLoader().also {
                TraceLog.endTrace("build", "com/talbetix/soulu/common/glide/ImageLoader\$Factory")
            }
        }

        /**
         * Nothing is released here; the only work is a begin and end trace pair.
         */
        override fun teardown() = let {
            TraceLog.beginTrace("teardown", "com/talbetix/soulu/common/glide/ImageLoader\$Factory")
            TraceLog.endTrace("teardown", "com/talbetix/soulu/common/glide/ImageLoader\$Factory")
        }
    }
}
