/*
 * A Glide request-options type whose every builder method returns the same subclass type, so
 * chained calls keep the subclass without casts at each step. Each override wraps the matching
 * RequestOptions call in TraceLog begin/end pairs, and all of them pass the same fixed tag string.
 * Most overrides nest two identical begin calls and then two end calls around the delegated call,
 * so the pairs close in reverse order of opening. The apply override traces once and then goes
 * through applyOptions, which traces again before it reaches the library merge.
 */
package glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.trace.TraceLog;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so no further subclass can change the runtime type that the casts in every method depend
 * on. The class declares no fields; all option state lives in the inherited RequestOptions fields.
 */
public final class ApolloConfig extends RequestOptions {
    /**
     * Merges another options object into this one. It routes through applyOptions instead of
     * calling super.apply directly, so one call produces two nested "apply" trace spans: one
     * opened here and one opened inside applyOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig apply(
            @NonNull BaseRequestOptions<?> requestOptions) {
        // Opened before the delegation and closed after it returns, so this span covers the whole
        // merge, including the inner span opened by applyOptions.
        TraceLog.beginTrace("apply", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = applyOptions(requestOptions);
        TraceLog.endTrace("apply", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Turns on Glide's auto-clone mode, in which later builder calls change a copy rather than
     * this instance. That keeps a shared options object from being altered by callers who chain
     * more settings onto it.
     */
    @Override
    @NonNull
    public final ApolloConfig autoClone() {
        TraceLog.beginTrace("autoClone", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("autoClone", "com/talbetix/soulu/common/glide/GlideOptions");
        // The cast holds because the library returns this same instance, whose runtime type is
        // this class.
        ApolloConfig result = (ApolloConfig) super.autoClone();
        TraceLog.endTrace("autoClone", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("autoClone", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Adds a bitmap transformation that scales the image to fill the target and crops the
     * overflow. Like the other transform-setting methods here, a later transform call replaces it
     * rather than adding to it.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig centerCrop() {
        TraceLog.beginTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.centerCrop();
        TraceLog.endTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Adds a transformation that scales the image down only when it is larger than the target,
     * keeping its aspect ratio. A smaller image keeps its own size.
     */
    @CheckResult
    @Override
    @NonNull
    public final ApolloConfig centerInside() {
        TraceLog.beginTrace("centerInside", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("centerInside", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.centerInside();
        TraceLog.endTrace("centerInside", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("centerInside", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Adds a transformation that crops the image to a circle. For example, a 200x100 bitmap yields
     * a 100x100 circular bitmap centred on the source.
     */
    @CheckResult
    @Override
    @NonNull
    public final ApolloConfig circleCrop() {
        TraceLog.beginTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.circleCrop();
        TraceLog.endTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Copies these options. Object.clone keeps the runtime class, so the copy is also this
     * subclass and the cast below cannot fail for that reason. The copy can then be changed
     * without touching the options it came from.
     */
    @Override
    @CheckResult
    public final ApolloConfig clone() {
        TraceLog.beginTrace("clone", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("clone", "com/talbetix/soulu/common/glide/GlideOptions");
        // Both begin calls run before the clone and both end calls run after it. If the super call
        // throws, neither end call runs for this invocation.
        ApolloConfig result = (ApolloConfig) super.clone();
        TraceLog.endTrace("clone", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("clone", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Narrows the resource class this request decodes to, such as Bitmap, so that only decoders
     * producing that class are considered.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig decode(
            @NonNull Class<?> resourceClass) {
        TraceLog.beginTrace("decode", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("decode", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.decode(resourceClass);
        TraceLog.endTrace("decode", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("decode", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Stops Glide from decoding into hardware bitmaps. This matters when the pixels must be read
     * or drawn in software later.
     */
    @CheckResult
    @Override
    @NonNull
    public final ApolloConfig disallowHardwareConfig() {
        TraceLog.beginTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.disallowHardwareConfig();
        TraceLog.endTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Chooses which data, source or transformed or neither, is written to and read from Glide's
     * disk cache for this request.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        TraceLog.beginTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.diskCacheStrategy(strategy);
        TraceLog.endTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Suppresses the transition animation when the resource is shown, including animated drawables
     * where Glide would otherwise animate them.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig dontAnimate() {
        TraceLog.beginTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.dontAnimate();
        TraceLog.endTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Removes every transformation recorded so far, such as a crop from centerCrop, so the
     * resource is displayed without one.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig dontTransform() {
        TraceLog.beginTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.dontTransform();
        TraceLog.endTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets how the decoder reduces a large source to the target size. Its effect can interact with
     * a later fitCenter or centerInside, since those also set a downsample strategy.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig downsample(
            @NonNull DownsampleStrategy strategy) {
        TraceLog.beginTrace("downsample", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("downsample", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.downsample(strategy);
        TraceLog.endTrace("downsample", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("downsample", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Picks the Bitmap.CompressFormat used when a transformed bitmap is encoded for the disk
     * cache.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        TraceLog.beginTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.encodeFormat(format);
        TraceLog.endTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Compression quality for encoded bitmaps. The annotation limits it to 0 through 100, and
     * formats that ignore quality, such as PNG, are unaffected by it.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig encodeQuality(
            @IntRange(from = 0L, to = 100L) int quality) {
        TraceLog.beginTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.encodeQuality(quality);
        TraceLog.endTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets the drawable resource shown when the load fails. A resource id given here and the
     * Drawable overload further down are separate entry points for the same error slot.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig error(
            @DrawableRes int resourceId) {
        TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.error(resourceId);
        TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets the drawable resource shown when the requested model is null, rather than when a load
     * fails.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig fallback(
            @DrawableRes int resourceId) {
        TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.fallback(resourceId);
        TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Scales the image uniformly so it fits inside the target with no cropping. For a 400x200
     * image and a 100x100 target, the result is 100x50.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig fitCenter() {
        TraceLog.beginTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.fitCenter();
        TraceLog.endTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets the preferred bitmap decode format, for example a format with or without alpha, which
     * changes memory per pixel.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig format(@NonNull DecodeFormat format) {
        TraceLog.beginTrace("format", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("format", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.format(format);
        TraceLog.endTrace("format", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("format", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Time in microseconds of the video frame to extract. The annotation requires it to be zero or
     * more, and 2 seconds is 2_000_000.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig frame(
            @IntRange(from = 0L) long frameTimeMicros) {
        TraceLog.beginTrace("frame", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("frame", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.frame(frameTimeMicros);
        TraceLog.endTrace("frame", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("frame", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Freezes these options. Further builder calls on a locked instance are refused by the library
     * unless auto-clone is on, in which case they act on a copy.
     */
    @Override
    @NonNull
    public final ApolloConfig lock() {
        TraceLog.beginTrace("lock", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("lock", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.lock();
        TraceLog.endTrace("lock", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("lock", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * When true, the load may be served only from Glide's memory or disk caches. A cache miss then
     * fails the request instead of fetching the source.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig onlyRetrieveFromCache(
            boolean onlyRetrieveFromCache) {
        TraceLog.beginTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        TraceLog.endTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * The optional variants below apply their transformation only to resource types that have a
     * registered transformation, and skip others instead of failing. This one is the skipping form
     * of centerCrop.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig optionalCenterCrop() {
        TraceLog.beginTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.optionalCenterCrop();
        TraceLog.endTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Skipping form of centerInside: resources that cannot take this transformation are passed
     * through unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig optionalCenterInside() {
        TraceLog.beginTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.optionalCenterInside();
        TraceLog.endTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Skipping form of circleCrop, used where the loaded resource may not be a bitmap.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig optionalCircleCrop() {
        TraceLog.beginTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.optionalCircleCrop();
        TraceLog.endTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Skipping form of fitCenter, applied only where the resource type supports it.
     */
    @CheckResult
    @Override
    @NonNull
    public final ApolloConfig optionalFitCenter() {
        TraceLog.beginTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.optionalFitCenter();
        TraceLog.endTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Registers a custom bitmap transformation in the skipping form, so a non-bitmap resource does
     * not cause an error.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.optionalTransform(transformation);
        TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Square target size: a size of 100 asks for 100x100, the same as calling override with equal
     * width and height.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig override(int size) {
        TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.override(size);
        TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets the drawable resource shown while the load is in progress. It shares one placeholder
     * slot with the Drawable overload further down.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig placeholder(
            @DrawableRes int resourceId) {
        TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.placeholder(resourceId);
        TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets the scheduling priority Glide uses to order this request against others that are
     * waiting.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig priority(@NonNull Priority priority) {
        TraceLog.beginTrace("priority", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("priority", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.priority(priority);
        TraceLog.endTrace("priority", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("priority", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Stores a typed option value for decoders and encoders to read. Setting the same Option again
     * replaces the earlier value.
     */
    @Override
    @CheckResult
    @NonNull
    public final <Y> ApolloConfig set(@NonNull Option<Y> option,
            @NonNull Y value) {
        TraceLog.beginTrace("set", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("set", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.set(option, value);
        TraceLog.endTrace("set", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("set", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Adds a key to the cache key, so a change in the signature makes previously cached results
     * for the same model miss.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig signature(@NonNull Key signature) {
        TraceLog.beginTrace("signature", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("signature", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.signature(signature);
        TraceLog.endTrace("signature", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("signature", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Scales the target size by a factor that the annotation limits to 0.0 through 1.0. For
     * example, 0.5 on a 400x300 target loads at 200x150.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig sizeMultiplier(
            @FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        TraceLog.beginTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.sizeMultiplier(sizeMultiplier);
        TraceLog.endTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * When true, results for this request are neither read from nor written to the memory cache.
     * The disk cache is still governed separately by diskCacheStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig skipMemoryCache(
            boolean skipMemoryCache) {
        TraceLog.beginTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.skipMemoryCache(skipMemoryCache);
        TraceLog.endTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Theme used when resolving drawable resources for this request. The parameter may be null, as
     * its annotation allows.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig theme(@Nullable Resources.Theme theme) {
        TraceLog.beginTrace("theme", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("theme", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.theme(theme);
        TraceLog.endTrace("theme", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("theme", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Timeout for the source fetch, zero or more by the annotation, and used by loaders that
     * honour it. For example, 5000 allows five seconds.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig timeout(
            @IntRange(from = 0L) int timeout) {
        TraceLog.beginTrace("timeout", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("timeout", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.timeout(timeout);
        TraceLog.endTrace("timeout", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("timeout", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Sets one required bitmap transformation. Unlike optionalTransform, a resource type that
     * cannot take it makes the load fail.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig transform(
            @NonNull Transformation<Bitmap> transformation) {
        TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.transform(transformation);
        TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ApolloConfig transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        TraceLog.beginTrace("transforms", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("transforms", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.transforms(transformations);
        TraceLog.endTrace("transforms", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("transforms", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Runs animated resources on Glide's animation thread pool instead of the general source pool.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig useAnimationPool(
            boolean useAnimationPool) {
        TraceLog.beginTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.useAnimationPool(useAnimationPool);
        TraceLog.endTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Lets source fetching use an executor without a fixed thread limit, so concurrent fetches do
     * not queue behind each other.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig useUnlimitedSourceGeneratorsPool(
            boolean flag) {
        TraceLog.beginTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.useUnlimitedSourceGeneratorsPool(flag);
        TraceLog.endTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Performs the merge that the apply override delegates to. It calls super.apply explicitly;
     * calling apply on this instance would re-enter the override above and recurse without end.
     */
    @CheckResult
    @NonNull
    public final ApolloConfig applyOptions(
            @NonNull BaseRequestOptions<?> requestOptions) {
        TraceLog.beginTrace("apply", "com/talbetix/soulu/common/glide/GlideOptions");
        // The library copies into this instance each field that requestOptions has explicitly set,
        // leaving unset fields as they were. So this object's centerCrop plus another's
        // placeholder yields both.
        ApolloConfig result = (ApolloConfig) super.apply(requestOptions);
        TraceLog.endTrace("apply", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Drawable overload of error. Passing null is accepted and leaves no error drawable to show
     * from this slot.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig error(@Nullable Drawable drawable) {
        TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.error(drawable);
        TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Drawable overload of fallback, shown for a null model. A null drawable is accepted here, as
     * its annotation states.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig fallback(@Nullable Drawable drawable) {
        TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.fallback(drawable);
        TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Skipping transformation keyed by the resource class it handles. The wrapped class selects
     * which decoded type the transformation applies to, and other types pass through unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public final <Y> ApolloConfig optionalTransform(
            @NonNull Class<Y> wrapped,
            @NonNull Transformation<Y> transformation) {
        TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.optionalTransform(
                wrapped, transformation);
        TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Fixed target width and height in pixels, used in place of the view's measured size. For
     * example, 300 and 200 request a 300x200 load.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig override(int width, int height) {
        TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.override(width, height);
        TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Drawable overload of placeholder. A null drawable is accepted, as its annotation allows.
     */
    @Override
    @CheckResult
    @NonNull
    public final ApolloConfig placeholder(
            @Nullable Drawable drawable) {
        TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.placeholder(drawable);
        TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Required transformation for a specific resource class. A load producing that class without a
     * matching transformation fails rather than skipping it.
     */
    @Override
    @CheckResult
    @NonNull
    public final <Y> ApolloConfig transform(
            @NonNull Class<Y> wrapped,
            @NonNull Transformation<Y> transformation) {
        TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.transform(wrapped, transformation);
        TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }

    /**
     * Chains several bitmap transformations, applied in the order given. For example, centerCrop
     * followed by a circle crop yields a cropped circle.
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ApolloConfig transform(
            @NonNull Transformation<Bitmap>... transformations) {
        TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        ApolloConfig result = (ApolloConfig) super.transform(transformations);
        TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideOptions");
        return result;
    }
}
