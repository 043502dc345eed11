package transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * Shrinks a bitmap by the subclass's sampling factor and then blurs it. transform reads radius and
 * sampling from this instance as a BlurTransformation and draws the source scaled down into a
 * pooled ARGB_8888 bitmap. It then blurs that bitmap with FastBlur and returns it as a pooled
 * resource.
 */
public abstract class DownsampleTransformation implements Transformation<Bitmap> {

  @NonNull
  @Override
  public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
    // Only positive sizes or Target.SIZE_ORIGINAL are accepted, as the error message states.
    if (!Util.isValidDimensions(outWidth, outHeight)) {
      throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    BitmapPool pool = Glide.get(context).getBitmapPool();
    Bitmap bitmap = resource.get();
    int targetWidth = (outWidth == Target.SIZE_ORIGINAL) ? bitmap.getWidth() : outWidth;
    int targetHeight = (outHeight == Target.SIZE_ORIGINAL) ? bitmap.getHeight() : outHeight;

    context.getApplicationContext();
    // Blur parameters come from the concrete subclass
    BlurTransformation blur = (BlurTransformation) this;

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int sampling = blur.sampling;

    // The output size comes from the source size and integer division, not from outWidth or
    // outHeight. A 400x300 source with sampling 4 gives 100x75, and sampling 1 keeps the full
    // size. Sampling 0 throws ArithmeticException.
    Bitmap transformed = pool.get(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
    transformed.setDensity(bitmap.getDensity());
    Canvas canvas = new Canvas(transformed);
    // Scaling the canvas by 1/sampling fits the whole source into the smaller bitmap.
    // FILTER_BITMAP_FLAG smooths the downscale.
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(bitmap, 0, 0, paint);
    try {
      // If blurring throws, the exception is printed and the downscaled bitmap is returned without
      // the blur.
      transformed = FastBlur.blur(transformed, blur.radius, true);
    } catch (Exception e) {
      e.printStackTrace();
    }

    final Resource<Bitmap> result;
    // The incoming resource is reused only when the result is the source bitmap itself. Otherwise
    // the new bitmap is wrapped so that recycling it returns it to the pool.
    if (bitmap.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapResource.obtain(transformed, pool);
    }

    return result;
  }
}
