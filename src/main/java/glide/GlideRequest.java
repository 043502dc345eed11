/*
 * Extends the image loader's request builder so that every chained call for models, listeners,
 * thumbnails, transitions and options is recorded through TraceLog around the base implementation.
 * Every override except getDownloadOnlyRequest follows one pattern. It makes two begin calls with
 * the method name and a fixed class label, calls the base method, casts the result back to this
 * class, makes two matching end calls, and returns. The class declares no fields, so all request
 * state lives in the base builder. getDownloadOnlyRequest is the one override that builds a
 * separate builder, and it reaches the base apply through a private helper so that only its own
 * single apply section is recorded for that step.
 */
package glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import app.trace.TraceLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose chained calls are each wrapped in begin/end trace calls.
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder {
  /**
   * Copy constructor, used by getDownloadOnlyRequest. The base takes the request setup of other
   * and uses transcodeClass as the new output type, so passing File.class gives a builder whose
   * result is a file rather than a decoded image.
   */
  public GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Primary constructor. The base ties the builder to the loader instance, to the request manager
   * that will track the requests it starts, to the output type and to the context. Nothing is
   * traced here; tracing starts with the first chained call.
   */
  public GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  // Not meant to be called; always ends in a NullPointerException.
  public GlideRequest() {
    super(null, null);
    throw null;
  }

  /**
   * Adds requestListener next to any listeners set earlier, whereas listener below replaces them.
   * A null listener is passed to the base unchanged.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder addListener(@Nullable RequestListener requestListener){
    // The method name and class label opened twice here must be closed twice after the base call.
    // The end calls use the same two strings, so each begin has a matching end.
    TraceLog.beginTrace("addListener", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("addListener", "com/talbetix/soulu/common/glide/GlideRequest");
    // The cast holds because the base returns this builder, or a clone of it when auto-clone is
    // on, and a clone keeps the runtime class. A base result of another class would fail here with
    // ClassCastException.
    GlideRequest glideRequest= (GlideRequest) super.addListener(requestListener);
    // The end calls run only if the base call returns normally. If it throws, both sections opened
    // above stay open.
    TraceLog.endTrace("addListener", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("addListener", "com/talbetix/soulu/common/glide/GlideRequest");
    // The declared type is RequestBuilder, but the object is a GlideRequest, so further chained
    // calls still dispatch to the traced overrides.
    return glideRequest;
  }

  /**
   * Merges requestOptions into this builder's options through the base. getDownloadOnlyRequest
   * does not call this override; it goes through superApply, so the download-only setup records a
   * single apply section instead of this pair.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder apply(@NonNull  BaseRequestOptions requestOptions){
    TraceLog.beginTrace("apply", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("apply", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.apply(requestOptions);
    TraceLog.endTrace("apply", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("apply", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Returns a separate builder whose later changes do not affect this one. The copy is a
   * GlideRequest because the base clone keeps the runtime class, so calls on the copy are traced
   * by their own overrides. Only the copy step is traced here.
   */
  @Override
  @CheckResult
  public final RequestBuilder clone(){
    TraceLog.beginTrace("clone", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("clone", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.clone();
    TraceLog.endTrace("clone", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("clone", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Hands the model to the base, which sets up the request tried when the main load fails. A null
   * model is forwarded unchanged, and the base decides what that means.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder error(Object model){
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.error(model);
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Replaces every listener set earlier with requestListener. Calling it after addListener
   * therefore drops the added listeners; calling addListener afterwards keeps both.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder listener(@Nullable RequestListener requestListener){
    TraceLog.beginTrace("listener", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("listener", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.listener(requestListener);
    TraceLog.endTrace("listener", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("listener", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Sets an in-memory bitmap as the model. The load overloads differ only in the model type they
   * hand to the base. All of them trace under the same name, load, so a trace does not show which
   * overload ran.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable Bitmap bitmap){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(bitmap);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Sets a drawable as the model; null is forwarded to the base like every other load overload.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable Drawable drawable){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(drawable);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * The Integer is a resource id, marked as drawable or raw. These annotations are lint checks
   * only, so a wrong id is not rejected here and reaches the base unchanged.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer integer){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(integer);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Catch-all model overload. Java picks the more specific overloads in this class when the static
   * type matches, so this one receives models declared as Object or of types with no overload
   * here. For example, Object o = "a"; load(o) lands here, not in load(String).
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable Object model){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(model);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Sets a Uri, such as a content or file Uri, as the model.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable Uri uri){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(uri);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Sets a File as the model; the path is resolved by the base when the request runs, not here.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable File file){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(file);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * String model, chosen when the argument's static type is String. load("a") picks this overload,
   * while the same text held in an Object variable picks load(Object).
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable String string){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(string);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Raw encoded bytes as the model. The array is passed to the base as is, so changing it before
   * the request runs can change what is decoded.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder load(@Nullable byte[] model){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(model);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Kept deprecated as in the base. The URL is handed to the base unchanged.
   */
  @Override
  @CheckResult
  @Deprecated
  public final RequestBuilder load(@Nullable URL url){
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.load(url);
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Deprecated size-based thumbnail. The base loads the same model at a fraction of the target
   * size, so a 400 by 300 target with a multiplier of 0.5 gives a thumbnail of 200 by 150.
   */
  @Override
  @CheckResult
  @Deprecated
  @NonNull
  public final RequestBuilder thumbnail(float sizeMultiplier){
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.thumbnail(sizeMultiplier);
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Attaches a separate builder whose result is shown while the main request is still loading. If
   * that builder is a GlideRequest, its own calls were traced when it was built, not when it is
   * attached here.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder thumbnail(@Nullable RequestBuilder requestBuilder){
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.thumbnail(requestBuilder);
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final RequestBuilder thumbnail(@Nullable RequestBuilder... requestBuilderArr){
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.thumbnail(requestBuilderArr);
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * List form of the thumbnail overloads; the list is passed to the base without copying or
   * checking it here.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder thumbnail(@Nullable List list){
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.thumbnail(list);
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("thumbnail", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Sets how the result is shown once ready, for example a cross-fade. The options object is
   * stored by the base, so a single TransitionOptions instance shared across builders carries the
   * same settings into each of them.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder transition(@NonNull TransitionOptions transitionOptions){
    TraceLog.beginTrace("transition", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("transition", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.transition(transitionOptions);
    TraceLog.endTrace("transition", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("transition", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  @Override
  @NonNull
  public final BaseRequestOptions autoClone(){
    TraceLog.beginTrace("autoClone", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("autoClone", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.autoClone();
    TraceLog.endTrace("autoClone", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("autoClone", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Scales the image to fill the target and crops the overflow, keeping the centre.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions centerCrop(){
    TraceLog.beginTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.centerCrop();
    TraceLog.endTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("centerCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Scales the image down only as far as needed to fit inside the target, keeping the aspect
   * ratio. Smaller images are left at their size.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions centerInside(){
    TraceLog.beginTrace("centerInside", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("centerInside", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.centerInside();
    TraceLog.endTrace("centerInside", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("centerInside", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Center-crops the image, then masks it to a circle. Corners outside the circle become
   * transparent.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions circleCrop(){
    TraceLog.beginTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.circleCrop();
    TraceLog.endTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("circleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * cls sets the resource class the base decodes into before transcoding. It has to be compatible
   * with the transcode class given at construction, or the base finds no matching path.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions decode(@NonNull Class cls){
    TraceLog.beginTrace("decode", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("decode", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.decode(cls);
    TraceLog.endTrace("decode", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("decode", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Chooses what the base writes to and reads from the disk cache for this request.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy){
    TraceLog.beginTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    TraceLog.endTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("diskCacheStrategy", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  @Override
  @NonNull
  public final RequestBuilder error(@Nullable RequestBuilder requestBuilder){
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.error(requestBuilder);
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Stops the base from decoding into hardware bitmaps. Code that reads or changes the pixels of
   * the result needs this.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions disallowHardwareConfig(){
    TraceLog.beginTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.disallowHardwareConfig();
    TraceLog.endTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("disallowHardwareConfig", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Sets how the base scales the source image while decoding, relative to the target size.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy){
    TraceLog.beginTrace("downsample", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("downsample", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.downsample(downsampleStrategy);
    TraceLog.endTrace("downsample", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("downsample", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Format used when the base encodes bitmaps, for example when writing them to its disk cache.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions encodeFormat(@NonNull  Bitmap.CompressFormat compressFormat){
    TraceLog.beginTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.encodeFormat(compressFormat);
    TraceLog.endTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("encodeFormat", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * The 0 to 100 range is a lint annotation only and is not checked at run time here. With a lossy
   * format such as JPEG, 90 keeps more detail than 50 and makes larger encoded output.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality){
    TraceLog.beginTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.encodeQuality(quality);
    TraceLog.endTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("encodeQuality", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Resource id shown when the load fails. As with the other ids, the annotation is a lint hint,
   * not a run-time check.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions error(@DrawableRes int resourceId){
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.error(resourceId);
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Drawable shown when the load fails. null is forwarded unchanged.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions error(@Nullable Drawable drawable){
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.error(drawable);
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("error", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Fallback is shown when the model itself is null. Error covers loads that were started and then
   * failed.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions fallback(@DrawableRes int resourceId){
    TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.fallback(resourceId);
    TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Drawable form of fallback; see the resource id form above for when it is used.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions fallback(@Nullable Drawable drawable){
    TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.fallback(drawable);
    TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("fallback", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Scales the image to fit inside the target while keeping the aspect ratio, and may scale it up.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions fitCenter(){
    TraceLog.beginTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.fitCenter();
    TraceLog.endTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("fitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Chooses the bitmap pixel format the base decodes into, trading colour depth against memory.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions format(@NonNull DecodeFormat decodeFormat){
    TraceLog.beginTrace("format", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("format", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.format(decodeFormat);
    TraceLog.endTrace("format", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("format", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Time position in microseconds of the video frame to decode; 1.5 seconds is 1500000. The lower
   * bound of 0 is a lint hint only.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions frame(@IntRange(from = 0) long frameTimeMicros){
    TraceLog.beginTrace("frame", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("frame", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.frame(frameTimeMicros);
    TraceLog.endTrace("frame", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("frame", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Builds a separate builder that only downloads the model into the disk cache and yields the
   * file. Unlike the other overrides, it creates a new builder and does not modify or return this
   * one.
   */
  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder getDownloadOnlyRequest(){
    TraceLog.beginTrace("getDownloadOnlyRequest", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("getDownloadOnlyRequest", "com/talbetix/soulu/common/glide/GlideRequest");
    // Starts from this builder's setup but with File as the output type, so the result is the
    // cached file rather than a decoded image.
    GlideRequest downloadRequest=new GlideRequest<>(File.class, this);
    // The base's shared download-only options are merged into the new builder, not into this one.
    RequestOptions options=DOWNLOAD_ONLY_OPTIONS;
    // Opens one apply section, where the traced apply override would open two.
    TraceLog.beginTrace("apply", "com/talbetix/soulu/common/glide/GlideRequest");
    // Goes through superApply rather than downloadRequest.apply, which would dispatch to the
    // traced override and open two more sections. Java does not allow super.apply on another
    // instance, which is why the private helper exists.
    GlideRequest apply=(GlideRequest)downloadRequest.superApply(options);
    TraceLog.endTrace("apply", "com/talbetix/soulu/common/glide/GlideRequest");
    // Closes the two getDownloadOnlyRequest sections after the nested apply section, so the
    // nesting stays balanced.
    TraceLog.endTrace("getDownloadOnlyRequest", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("getDownloadOnlyRequest", "com/talbetix/soulu/common/glide/GlideRequest");
    return apply;
  }

  /**
   * With flag true, the request does not fetch from the source and fails if nothing matching is
   * cached.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions onlyRetrieveFromCache(boolean flag){
    TraceLog.beginTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.onlyRetrieveFromCache(flag);
    TraceLog.endTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("onlyRetrieveFromCache", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Optional variants apply the transform only to resource types that have one registered. Other
   * types are left unchanged instead of causing a failure.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions optionalCenterCrop(){
    TraceLog.beginTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest= (GlideRequest) super.optionalCenterCrop();
    TraceLog.endTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("optionalCenterCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Optional form of centerInside; see optionalCenterCrop for how optional transforms treat
   * unsupported resource types.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions optionalCenterInside(){
    TraceLog.beginTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.optionalCenterInside();
    TraceLog.endTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("optionalCenterInside", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Optional form of circleCrop, skipped for resource types without a matching transform.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions optionalCircleCrop(){
    TraceLog.beginTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.optionalCircleCrop();
    TraceLog.endTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("optionalCircleCrop", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Optional form of fitCenter, skipped for resource types without a matching transform.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions optionalFitCenter(){
    TraceLog.beginTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.optionalFitCenter();
    TraceLog.endTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("optionalFitCenter", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Square override: override(200) has the same effect as override(200, 200).
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions override(int size){
    TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.override(size);
    TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Resource id shown while the load is in progress.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions placeholder(@DrawableRes int resourceId){
    TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.placeholder(resourceId);
    TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Relative priority the base gives this request against others waiting to run.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions priority(@NonNull Priority priority){
    TraceLog.beginTrace("priority", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("priority", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.priority(priority);
    TraceLog.endTrace("priority", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("priority", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * The key becomes part of the cache key. Changing it, for example by deriving it from a file's
   * modified time, makes the request miss entries cached under the old key.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions signature(@NonNull Key key){
    TraceLog.beginTrace("signature", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("signature", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.signature(key);
    TraceLog.endTrace("signature", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("signature", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Scales the target size before decoding, so 0.5 with a 400 by 300 target loads at 200 by 150.
   * The 0 to 1 range is a lint hint.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier){
    TraceLog.beginTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.sizeMultiplier(sizeMultiplier);
    TraceLog.endTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("sizeMultiplier", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * With skip true, the result is neither taken from nor stored in the memory cache. The disk
   * cache is still governed by diskCacheStrategy.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions skipMemoryCache(boolean skip){
    TraceLog.beginTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.skipMemoryCache(skip);
    TraceLog.endTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("skipMemoryCache", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Theme the base uses when it resolves resource-based drawables for this request. null is
   * forwarded unchanged.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions theme(@Nullable Resources.Theme theme){
    TraceLog.beginTrace("theme", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("theme", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.theme(theme);
    TraceLog.endTrace("theme", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("theme", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Timeout in milliseconds for source fetches that honour it, such as HTTP loads; 2500 means two
   * and a half seconds.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions timeout(@IntRange(from = 0) int timeoutMs){
    TraceLog.beginTrace("timeout", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("timeout", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.timeout(timeoutMs);
    TraceLog.endTrace("timeout", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("timeout", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Applies a single transformation to the decoded resource, replacing transformations set earlier
   * for the same resource types.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions transform(@NonNull Transformation transformation){
    TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.transform(transformation);
    TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Deprecated array form, kept as in the base; see transform with an array below.
   */
  @Override
  @CheckResult
  @Deprecated
  @NonNull
  public final BaseRequestOptions transforms(@NonNull Transformation[] transformationArr){
    TraceLog.beginTrace("transforms", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("transforms", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.transforms(transformationArr);
    TraceLog.endTrace("transforms", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("transforms", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Selects the base's thread pool for animated resources instead of the default source pool.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions useAnimationPool(boolean flag){
    TraceLog.beginTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.useAnimationPool(flag);
    TraceLog.endTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("useAnimationPool", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Lets the base run this request's source work on an unbounded pool instead of the default
   * bounded one.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag){
    TraceLog.beginTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.useUnlimitedSourceGeneratorsPool(flag);
    TraceLog.endTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("useUnlimitedSourceGeneratorsPool", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Turns off the transition and animated playback for this request, so animated images show as a
   * static frame.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions dontAnimate(){
    TraceLog.beginTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.dontAnimate();
    TraceLog.endTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("dontAnimate", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Clears transformations set earlier in the chain, so a centerCrop before this call is dropped.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions dontTransform(){
    TraceLog.beginTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.dontTransform();
    TraceLog.endTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("dontTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  @Override
  @NonNull
  public final BaseRequestOptions lock(){
    TraceLog.beginTrace("lock", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("lock", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.lock();
    TraceLog.endTrace("lock", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("lock", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Optional single transformation, skipped for resource types it does not support.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions optionalTransform(@NonNull Transformation transformation){
    TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.optionalTransform(transformation);
    TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Optional transformation limited to resources of type cls. Other types are left untouched.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions optionalTransform(@NonNull Class cls, @NonNull Transformation transformation){
    TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.optionalTransform(cls, transformation);
    TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("optionalTransform", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Fixed size in pixels that the base loads at instead of the target's measured size; 300 by 200
   * decodes for a 300 by 200 result.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions override(int width, int height){
    TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.override(width, height);
    TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("override", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Drawable shown while the load is in progress. null is forwarded unchanged.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions placeholder(@Nullable Drawable drawable){
    TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.placeholder(drawable);
    TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("placeholder", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Stores value under option in this request's options. Setting the same option again stores the
   * newer value in its place.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions set(@NonNull Option option, @NonNull Object value){
    TraceLog.beginTrace("set", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("set", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.set(option, value);
    TraceLog.endTrace("set", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("set", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Transformation applied only to resources of type cls, such as bitmaps.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions transform(@NonNull Class cls, @NonNull Transformation transformation){
    TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.transform(cls, transformation);
    TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  /**
   * Applies the transformations in array order, so a crop followed by rounded corners rounds the
   * corners of the cropped image.
   */
  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions transform(@NonNull Transformation[] transformationArr){
    TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    GlideRequest glideRequest=(GlideRequest)super.transform(transformationArr);
    TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/GlideRequest");
    return glideRequest;
  }

  // Applies options through the base class, bypassing this class's traced apply.
  private RequestBuilder superApply(BaseRequestOptions requestOptions){
    return super.apply(requestOptions);
  }
}
