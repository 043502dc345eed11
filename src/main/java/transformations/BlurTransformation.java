package transformations;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Glide blur transformation set by a blur radius and a downsampling factor, which default to 25
 * and 1. The parent's transform does the pixel work using these two fields.
 */
public final class BlurTransformation extends DownsampleTransformation {

  public final int radius;

  public final int sampling;

  public BlurTransformation() {
    this(25, 1);
  }

  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    this.sampling = sampling;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BlurTransformation &&
            ((BlurTransformation) o).radius == radius &&
            ((BlurTransformation) o).sampling == sampling;
  }

  @Override
  public int hashCode() {
    // Equal radius and sampling give equal hashes, which matches equals. For the defaults the hash
    // is 737513610 + 25000 + 10 = 737538620.
    return (737513610 +
            radius * 1000 + sampling * 10);
  }

  @Override
  public String toString() {
    return "BlurTransformation(radius="
            + radius
            + ", sampling="
            + sampling
            + ")";
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The cache key appends radius and then sampling as text after ID, so the defaults add "251"
    // to it.
    messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
  }

  private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation." + 1;
}
