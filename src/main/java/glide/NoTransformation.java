/*
 * A Glide bitmap transformation that returns bitmaps unchanged while still taking part in cache
 * keys. Every instance equals every other, shares one hash code and writes the same bytes into the
 * disk cache key. As a result, requests that differ only in which NoTransformation instance they
 * use share cache entries.
 */
package glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

import app.trace.TraceLog;

public final class NoTransformation extends BitmapTransformation {
   /**
    * The bytes of a fixed string in the Key charset. They are identical for every instance and are
    * the only input this class adds to the disk cache key.
    */
   public final byte[] idBytes;

   public NoTransformation() {
      this.idBytes = "com.talbetix.soulu.common.glide.NoTransformation".getBytes(CHARSET);
   }

   @Override
   public final boolean equals(Object other) {
      TraceLog.beginTrace("equals", "com/talbetix/soulu/common/glide/NoTransformation");
      boolean same;
      if(other instanceof NoTransformation) {
         same = true;
      } else {
         same = false;
      }

      TraceLog.endTrace("equals", "com/talbetix/soulu/common/glide/NoTransformation");
      return same;
   }

   @Override
   public final int hashCode() {
      TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/glide/NoTransformation");
      // A constant hash, which keeps hashCode consistent with equals treating all instances as
      // equal.
      int hash = Util.hashCode(-377317219);
      TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/glide/NoTransformation");
      return hash;
   }

   // Returns the source bitmap unchanged.
   @Override
   public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
      TraceLog.beginTrace("transform", "com/talbetix/soulu/common/glide/NoTransformation");
      TraceLog.endTrace("transform", "com/talbetix/soulu/common/glide/NoTransformation");
      return bitmap;
   }

   @Override
   public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
      TraceLog.beginTrace("updateDiskCacheKey", "com/talbetix/soulu/common/glide/NoTransformation");
      // Changing these bytes changes the disk cache key, so entries already cached with this
      // transformation would no longer match.
      digest.update(this.idBytes);
      TraceLog.endTrace("updateDiskCacheKey", "com/talbetix/soulu/common/glide/NoTransformation");
   }
}
