/*
 * A Glide RequestManager that hands out GlideRequest builders instead of plain RequestBuilder
 * ones, and keeps options set through setRequestOptions as AppRequestOptions. as(Class) is the
 * only place a GlideRequest is constructed. The base asX, download and load methods all build
 * through it, and these overrides cast the result back to GlideRequest. The default-option and
 * clearOnStop overrides cast the manager the base returns to GlideRequests. Every override wraps
 * its work in nested TraceLog begin/end pairs named after the method, so each end closes the most
 * recent begin.
 */
package glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

import app.trace.TraceLog;

public final class GlideRequests extends RequestManager {
   /**
    * The arguments go unchanged to RequestManager, which keeps glide and context in the fields
    * that as(Class) reads later.
    */
   public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   @Override
   @NonNull
   public final RequestManager addDefaultRequestListener(RequestListener listener) {
      TraceLog.beginTrace("addDefaultRequestListener", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("addDefaultRequestListener", "com/talbetix/soulu/common/glide/GlideRequests");
      // The base method adds the listener and returns this manager, which is why the cast to
      // GlideRequests holds.
      GlideRequests requests = (GlideRequests)super.addDefaultRequestListener(listener);
      TraceLog.endTrace("addDefaultRequestListener", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("addDefaultRequestListener", "com/talbetix/soulu/common/glide/GlideRequests");
      return requests;
   }

   @Override
   @NonNull
   public final RequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
      TraceLog.beginTrace("applyDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      GlideRequests requests;
      // Holding this manager's monitor keeps the inner trace pair and the options merge together
      // against other threads that lock this manager. The outer trace pair sits outside the lock.
      synchronized(this) {
         TraceLog.beginTrace("applyDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
         // This merges the given options into the current defaults, unlike
         // setDefaultRequestOptions below, which replaces them.
         requests = (GlideRequests)super.applyDefaultRequestOptions(options);
         TraceLog.endTrace("applyDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      }

      TraceLog.endTrace("applyDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      return requests;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder as(@NonNull Class resourceClass) {
      TraceLog.beginTrace("as", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("as", "com/talbetix/soulu/common/glide/GlideRequests");
      // The builder is constructed directly rather than through super.as, so builders from every
      // path carry the GlideRequest type. resourceClass becomes the builder's resource type, for
      // example Bitmap.class when reached from asBitmap.
      GlideRequest request = new GlideRequest(this.glide, this, resourceClass, this.context);
      TraceLog.endTrace("as", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("as", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder asBitmap() {
      TraceLog.beginTrace("asBitmap", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("asBitmap", "com/talbetix/soulu/common/glide/GlideRequests");
      // The base asBitmap calls as(Bitmap.class), which lands in the override above. That is what
      // lets this cast succeed.
      GlideRequest request = (GlideRequest)super.asBitmap();
      TraceLog.endTrace("asBitmap", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("asBitmap", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder asDrawable() {
      TraceLog.beginTrace("asDrawable", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("asDrawable", "com/talbetix/soulu/common/glide/GlideRequests");
      // Drawable is also the type the plain load overloads below produce, because the base load
      // methods start from asDrawable.
      GlideRequest request = (GlideRequest)super.asDrawable();
      TraceLog.endTrace("asDrawable", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("asDrawable", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder asFile() {
      TraceLog.beginTrace("asFile", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("asFile", "com/talbetix/soulu/common/glide/GlideRequests");
      // The base method builds through as(File.class) and then applies its own options. Applying
      // options returns the same builder, so the result is still the GlideRequest made above.
      GlideRequest request = (GlideRequest)super.asFile();
      TraceLog.endTrace("asFile", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("asFile", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder asGif() {
      TraceLog.beginTrace("asGif", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("asGif", "com/talbetix/soulu/common/glide/GlideRequests");
      // GIF decoding options are added by the base method to the builder made by as(Class).
      GlideRequest request = (GlideRequest)super.asGif();
      TraceLog.endTrace("asGif", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("asGif", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @NonNull
   public final RequestManager clearOnStop() {
      TraceLog.beginTrace("clearOnStop", "com/talbetix/soulu/common/glide/GlideRequests");
      GlideRequests requests;
      synchronized(this) {
         TraceLog.beginTrace("clearOnStop", "com/talbetix/soulu/common/glide/GlideRequests");
         // After this, requests of this manager are cleared, not just paused, when its lifecycle
         // stops. The base returns this manager, so the cast holds.
         requests = (GlideRequests)super.clearOnStop();
         TraceLog.endTrace("clearOnStop", "com/talbetix/soulu/common/glide/GlideRequests");
      }

      TraceLog.endTrace("clearOnStop", "com/talbetix/soulu/common/glide/GlideRequests");
      return requests;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder download(@Nullable Object model) {
      TraceLog.beginTrace("download", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("download", "com/talbetix/soulu/common/glide/GlideRequests");
      // The base download starts from downloadOnly and then loads the model into that builder. A
      // null model is passed on to the builder as it is.
      GlideRequest request = (GlideRequest)super.download(model);
      TraceLog.endTrace("download", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("download", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder downloadOnly() {
      TraceLog.beginTrace("downloadOnly", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("downloadOnly", "com/talbetix/soulu/common/glide/GlideRequests");
      // Same as download, but no model is set yet. The caller supplies it with load on the
      // returned builder.
      GlideRequest request = (GlideRequest)super.downloadOnly();
      TraceLog.endTrace("downloadOnly", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("downloadOnly", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable Bitmap bitmap) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // For in-memory sources such as a Bitmap or Drawable, Glide's base load adds options that
      // skip the disk cache, since there is nothing to fetch.
      GlideRequest request = (GlideRequest)super.load(bitmap);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable Drawable drawable) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      GlideRequest request = (GlideRequest)super.load(drawable);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable Uri uri) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // Uri and File models both start from the drawable builder. Glide's registry picks the
      // loader that opens them.
      GlideRequest request = (GlideRequest)super.load(uri);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable File file) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      GlideRequest request = (GlideRequest)super.load(file);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // Per its annotations, resourceId names a drawable or raw resource, resolved against this
      // manager's context.
      GlideRequest request = (GlideRequest)super.load(resourceId);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable Object model) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // This is the catch-all for model types that no other overload matches. Glide chooses a
      // loader for it from its registry when the load runs.
      GlideRequest request = (GlideRequest)super.load(model);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable String string) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // The string is treated as a model, for example a URL or a file path, and the registry
      // decides which loader handles it.
      GlideRequest request = (GlideRequest)super.load(string);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @Deprecated
   public final RequestBuilder load(@Nullable URL url) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // Same pattern as the other overloads, starting from the drawable builder with a URL model.
      GlideRequest request = (GlideRequest)super.load(url);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @CheckResult
   @NonNull
   public final RequestBuilder load(@Nullable byte[] bytes) {
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.beginTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      // For byte arrays, the base builder adds cache options suited to data that is already in
      // memory.
      GlideRequest request = (GlideRequest)super.load(bytes);
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      TraceLog.endTrace("load", "com/talbetix/soulu/common/glide/GlideRequests");
      return request;
   }

   @Override
   @NonNull
   public final RequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
      TraceLog.beginTrace("setDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      GlideRequests requests;
      synchronized(this) {
         TraceLog.beginTrace("setDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
         // This replaces the defaults outright. The base method goes through setRequestOptions,
         // which is overridden below, so a plain RequestOptions gets wrapped on the way in.
         requests = (GlideRequests)super.setDefaultRequestOptions(options);
         TraceLog.endTrace("setDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      }

      TraceLog.endTrace("setDefaultRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      return requests;
   }

   @Override
   public final void setRequestOptions(@NonNull RequestOptions options) {
      TraceLog.beginTrace("setRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
      // An AppRequestOptions instance is stored as is. Any other RequestOptions is first applied
      // onto a fresh AppRequestOptions, so options stored through this method end up as that
      // subclass.
      if(options instanceof AppRequestOptions) {
         super.setRequestOptions(options);
      } else {
         super.setRequestOptions((new AppRequestOptions()).applyOptions(options));
      }

      TraceLog.endTrace("setRequestOptions", "com/talbetix/soulu/common/glide/GlideRequests");
   }
}
