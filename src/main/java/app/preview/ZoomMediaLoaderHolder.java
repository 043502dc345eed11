/*
 * Keeps one process-wide GlideImageLoader, created lazily by the nested holder class on the first
 * getInstance call. setImageLoader must run before getLoader, which otherwise throws a
 * NullPointerException.
 */
package app.preview;

import glide.GlideImageLoader;

public final class ZoomMediaLoaderHolder {
    public volatile GlideImageLoader loader;

    public static ZoomMediaLoaderHolder getInstance() {
        return SingletonHolder.instance;
    }

    public final void setImageLoader(GlideImageLoader loader) {
        this.loader = loader;
    }

    public final GlideImageLoader getLoader() {
        if (loader == null) {
            throw new NullPointerException("ZoomMediaLoader loader  no init");
        }
        return loader;
    }

    public static final class SingletonHolder {
        public static final ZoomMediaLoaderHolder instance = new ZoomMediaLoaderHolder();
    }
}
