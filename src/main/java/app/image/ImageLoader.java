/*
 * Wraps Glide loads for ImageViews and view backgrounds. Each entry point first checks through
 * isContextAlive that the context's activity is not finishing or destroyed, then builds a request.
 * buildRequest is the shared path for URL loads and adds a crop or fit transformation when the
 * remote flag enable_glide_opt is on. The other methods layer placeholders, error images,
 * resizing, blur or rounded corners on top before calling into. loadNinePatchBackground instead
 * preloads the image and, in a listener, sets it as a nine-patch or plain background, using
 * NinePatchChunk to read the padding.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talbetix.soulu.R;

import remoteconfig.RemoteConfig;
import transformations.BlurTransformation;

import java.io.File;
import java.io.FileInputStream;

public final class ImageLoader {

    /**
     * Read once when the class initializes, so a later change to this remote value is not seen by
     * the running process.
     */
    public static final boolean enableGlideOpt = RemoteConfig.getInstance().getBoolean("enable_glide_opt");

    // 根据 ImageView 的 ScaleType 构建请求
    public static RequestBuilder<Drawable> buildRequest(Context context, ImageView imageView, String url) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (enableGlideOpt) {
            // optionalCenterCrop and optionalFitCenter apply only to resource types that have a
            // matching transformation, and skip other types instead of failing. Any other scale
            // type gets no transformation here.
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                builder = builder.optionalCenterCrop();
            } else if (imageView.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
                builder = builder.optionalFitCenter();
            }
        }
        return builder;
    }

    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
        }
        // Walks the wrapper chain so that a themed or otherwise wrapped context still reports its
        // activity's state. For example, a ContextThemeWrapper around a finishing activity returns
        // false. A chain that ends without an activity, such as the application context, counts as
        // alive when non-null, and a null context gives false.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context != null;
    }

    public static void loadNinePatchBackground(final View view, String url) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!ImageLoader.isContextAlive(view.getContext()) || TextUtils.isEmpty(url)) return;
                view.setTag(view.getId(), url);

                // dontTransform keeps Glide from applying any scaling transformation, so the
                // decoded bitmap is neither cropped nor fitted.
                RequestOptions options = new RequestOptions().dontTransform();

                RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its usual failure handling; the
                        // view's background stays as it was.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // A bitmap whose chunk is missing, or is not a nine-patch chunk, falls
                            // to the plain BitmapDrawable branch.
                            byte[] chunkData = bitmap.getNinePatchChunk();
                            if (NinePatch.isNinePatchChunk(chunkData)) {
                                // Padding comes from NinePatchChunk. A chunk that is not
                                // deserialized or has invalid div counts yields an empty Rect,
                                // giving the background no padding.
                                Rect padding = NinePatchChunk.parsePadding(chunkData);

                                NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(view.getResources(), bitmap, chunkData, padding, null);
                                // Auto-mirroring is turned off so the background is drawn the same
                                // way in right-to-left layouts.
                                ninePatchDrawable.setAutoMirrored(false);
                                view.setBackground(ninePatchDrawable);
                            } else {
                                BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                                drawable.setAutoMirrored(false);
                                view.setBackground(drawable);
                            }
                            // Returning true marks the resource as handled, so Glide does not pass
                            // it on to the preload target. An exception while building the
                            // drawable is only printed.
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                };

                Glide.with(view.getContext())
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions.option(Downsampler.ALLOW_HARDWARE_CONFIG, true))
                        .apply(options)
                        .addListener(listener)
                        .preload();
            } else {
                if (!ImageLoader.isContextAlive(view.getContext())) return;

                // Below API 29 the image is fetched as a cached file and decoded by BitmapFactory
                // in this listener, instead of arriving as a Glide bitmap.
                RequestListener<File> listener = new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Decodes the cached file at full size. A file that does not decode
                            // leaves bitmap null, and the resulting exception is only printed.
                            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(resource));
                            byte[] chunkData = bitmap.getNinePatchChunk();
                            if (NinePatch.isNinePatchChunk(chunkData)) {
                                Rect padding = NinePatchChunk.parsePadding(chunkData);
                                NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(bitmap, chunkData, padding, null);
                                ninePatchDrawable.setAutoMirrored(false);
                                view.setBackground(ninePatchDrawable);
                            } else {
                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                drawable.setAutoMirrored(false);
                                view.setBackground(drawable);
                            }

                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                };

                Glide.with(view.getContext())
                        .asFile()
                        .load(url)
                        .addListener(listener)
                        .preload();
            }
        } catch (Exception e) {
            // Any exception while setting up either request is printed, and the view is left
            // unchanged.
            e.printStackTrace();
        }
    }

    // 带占位图和错误图加载，并应用图片变换
    public static void loadTransformed(Context context, int imageId, String url, ImageView mTarget, int defaultImgId, int errorImgId) {
        if (!isContextAlive(context)) {
            return;
        }
        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImgId)
                    .error(errorImgId)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(imageId, 3)))
                    .into(mTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceId(int imageId, ImageView mTarget) {
        try {
            if (!isContextAlive(mTarget.getContext())) {
                return;
            }
            RequestBuilder<Drawable> builder = Glide.with(mTarget.getContext())
                    .load(imageId);
            // Same scale-type rule as buildRequest, applied to a resource id instead of a URL.
            if (enableGlideOpt) {
                if (mTarget.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    builder = builder.optionalCenterCrop();
                } else if (mTarget.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
                    builder = builder.optionalFitCenter();
                }
            }
            builder.load(imageId).into(mTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Glide 加载本地图片资源
     */
    public static void loadResourceWithDefaults(Context c, int id, ImageView iv) {
        if (!isContextAlive(c)) {
            return;
        }
        try {
            RequestBuilder<Drawable> builder = Glide.with(iv.getContext())
                    .load(id);
            if (enableGlideOpt) {
                if (iv.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    builder = builder.optionalCenterCrop();
                } else if (iv.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
                    builder = builder.optionalFitCenter();
                }
            }
            // Both the placeholder and the error image are ic_default, so the view shows it while
            // loading and after a failure.
            builder.placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Glide 加载网络图片
     */
    public static void loadUrl(ImageView img, String url) {
        try {
            if (!isContextAlive(img.getContext())) {
                return;
            }
            buildRequest(img.getContext(), img, url).into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 安全地加载网络图片，需要检查 context 是否有效
     */
    public static void loadImageSafely(Context context, ImageView imageView, String url) {
        // Unlike loadUrl, the context checked is the one passed in, while the request uses the
        // image view's context. There is no catch, so exceptions from Glide reach the caller.
        if (!isContextAlive(context)) {
            return;
        }
        buildRequest(imageView.getContext(), imageView, url).into(imageView);
    }


    /**
     * 加载图片 Glide 带预加载占位加载失败显示
     */
    public static void loadImageWithPlaceholder(Context c, String url, ImageView img, int placeholder, int error) {
        if (!isContextAlive(c)) {
            return;
        }
        try {
            buildRequest(img.getContext(), img, url)
                    .placeholder(placeholder)
                    .error(error)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads url with its corners rounded by radiusDp dp, showing placeholder while it loads and
     * when it fails.
     */
    public static void loadUrlWithRoundCorner(ImageView img, String url, int radiusDp, int placeholder) {
        try {
            if (!isContextAlive(img.getContext())) {
                return;
            }
            buildRequest(img.getContext(), img, url)
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                            Math.max(1, DensityUtils.dpToPx(radiusDp))))
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUrlWithPlaceholder(ImageView img, String url, int placeholder, int error) {
        try {
            if (!isContextAlive(img.getContext())) {
                return;
            }
            buildRequest(img.getContext(), img, url)
                    .placeholder(placeholder)
                    .error(error)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadGif(int resId, ImageView imageView) {
        if (!isContextAlive(imageView.getContext())) {
            return;
        }
        // With no try/catch here, a failure while building the request reaches the caller.
        Glide.with(imageView.getContext())
                .asGif() // 指定为 GIF 类型
                .load(resId) // 资源 ID
                .into(imageView);
    }


    /**
     * 加载并调整图片尺寸（宽高均为 size）
     */
    public static void loadResized(ImageView img, String url, int size) {
        try {
            if (!isContextAlive(img.getContext())) {
                return;
            }
            // override(size) sets both width and height to size. Because buildRequest is not used,
            // no scale-type transformation is added.
            Glide.with(img.getContext())
                    .load(url)
                    .override(size)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载并覆盖图片尺寸（width x height）
     */
    public static void loadOverridden(Context c, String url, int width, int height, ImageView img, int placeholder, int error) {
        if (!isContextAlive(c)) {
            return;
        }
        // override fixes the decoded size at width by height pixels instead of the view's measured
        // size.
        buildRequest(c, img, url)
                .override(width, height) // 圖片大小
                .placeholder(placeholder)
                .error(error)
                .into(img);
    }

    public static void preloadDrawable(FragmentActivity activity, String url) {
        try {
            if (!isContextAlive(activity)) {
                return;
            }
            // preload() fills Glide's caches at the original size without any target view.
            Glide.with((Context) activity).asDrawable().load(url).preload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
