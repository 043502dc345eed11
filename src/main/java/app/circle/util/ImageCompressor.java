/*
 * Prepares images for upload by copying or re-encoding them into new files under the storage root.
 * compressImage first reads only the bounds and compares them with maxImageLength: images within
 * the limit are copied unchanged if they are GIFs or written as JPEG by saveJpeg, while larger
 * ones are subsampled, scaled down if still too large, and saved the same way. copyFile and
 * saveJpeg only log I/O errors, so compressImage checks the copied file's length itself. loadImage
 * and readExifRotation are separate helpers that load a URL into an image view and read a photo's
 * rotation.
 */
package app.circle.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.bumptech.glide.RequestBuilder;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.ui_component.widget.CircleImageView;

import app.config.AvatarRepository;
import app.image.ImageLoader;
import app.redpoint.IMCallback;
import app.trace.TraceLog;
import image.cache.ImageCacheUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import storage.FileDirs;

public final class ImageCompressor {
    /**
     * Longest allowed side in pixels. It starts from the upload config, or 2048 when that gives
     * none, and compressImage replaces it with a positive image size from user info, which then
     * stays for later calls.
     */
    public static int maxImageLength;

    static {
        TraceLog.beginTrace("getUploadWidthMaxLength", "com/talbetix/soulu/common/config/UploadImageConfig");
        Integer uploadWidthMaxLength = AvatarRepository.getUploadImageConfig().getUploadWidthMaxLength();
        int intValue = uploadWidthMaxLength != null ? uploadWidthMaxLength.intValue() : 2048;
        TraceLog.endTrace("getUploadWidthMaxLength", "com/talbetix/soulu/common/config/UploadImageConfig");
        maxImageLength = intValue;
    }

    public static void copyFile(File source, File target) {
        FileInputStream fileInputStream = null;
        FileChannel sourceChannel = null;
        FileOutputStream fileOutputStream = null;
        FileChannel targetChannel = null;
        try {
            fileInputStream = new FileInputStream(source);
            fileOutputStream = new FileOutputStream(target);
            sourceChannel = fileInputStream.getChannel();
            targetChannel = fileOutputStream.getChannel();
            // transferTo copies the whole source in one call; an IOException here is only logged,
            // so the target may be missing or short.
            sourceChannel.transferTo(0L, sourceChannel.size(), targetChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (sourceChannel != null) {
                    sourceChannel.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (targetChannel != null) {
                    targetChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadImage(CircleImageView circleImageView, String url, int placeholderResId) {
        // Nothing is requested once the view's context is no longer alive.
        if (ImageLoader.isContextAlive(circleImageView.getContext())) {
            try {
                RequestBuilder placeholder = (RequestBuilder) ImageLoader.buildRequest(circleImageView.getContext(), circleImageView, url).placeholder(placeholderResId);
                placeholder.into(circleImageView);
            } catch (Exception e) {
                // Loading failures are ignored
            }
        }
    }

    /**
     * Maps the EXIF rotations to 180, 90 and 270 degrees; any other value, or a read error,
     * gives 0.
     */
    public static int readExifRotation(String path) {
        int orientation = 0;
        try {
            // A missing orientation tag reads as normal, which maps to 0.
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        }
        if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
            return orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270;
        }
        return 90;
    }

    /**
     * Returns the path of a new file, an empty string for a GIF too large to handle or that could
     * not be copied, or the input path if anything else fails.
     */
    public static String compressImage(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode fills only outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            CirCleUserInfo circleUserInfo = IMCallback.getInstance().buildCirCleUserInfo();
            if (circleUserInfo != null && circleUserInfo.getImageMaxSize() > 0) {
                maxImageLength = circleUserInfo.getImageMaxSize();
            }
            // With both sides within the limit the image keeps its size, and its dimensions plus
            // the current time form the output name.
            if (options.outWidth <= maxImageLength && options.outHeight <= maxImageLength) {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                String basePath = (String) FileDirs.getInstance().rootPath + options.outWidth + "-" + options.outHeight + "_" + System.currentTimeMillis();
                if (ImageCacheUtils.isGif(path)) {
                    // GIFs are copied unchanged so they keep their frames
                    String outPath = basePath + ".gif";
                    copyFile(new File(path), new File(outPath));
                    // A failed copy leaves a missing or partial file; it is removed and the GIF is
                    // skipped, as one too large to handle is.
                    if (new File(outPath).length() != new File(path).length()) {
                        new File(outPath).delete();
                        return "";
                    }
                    return outPath;
                }
                String outPath = basePath + ".jpg";
                saveJpeg(bitmap, outPath);
                return outPath;
            }
            // Oversized GIFs are not re-encoded; the empty result marks them as skipped.
            if (ImageCacheUtils.isGif(path)) {
                return "";
            }
            // The sample size is the longer side divided by the limit and rounded up: a 5000x3000
            // image with limit 2048 gives (5000+2047)/2048 = 3.
            if (options.outHeight > options.outWidth) {
                int i = maxImageLength;
                options.inSampleSize = (options.outHeight + i - 1) / i;
            } else {
                int i2 = maxImageLength;
                options.inSampleSize = (options.outWidth + i2 - 1) / i2;
            }
            options.inJustDecodeBounds = false;
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(new File(path)));
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);
            // After this decode outWidth and outHeight hold the sampled size, and a side can still
            // exceed the limit when the decoder samples by less than asked. If the example decodes
            // to 2500x1500, it is scaled by 2048/2500 = 0.8192 to a width of 2048.
            if (options.outWidth > maxImageLength || options.outHeight > maxImageLength) {
                float scale = options.outHeight > options.outWidth ? (float) maxImageLength / options.outHeight : (float) maxImageLength / options.outWidth;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // The name carries the final bitmap size, not the source size.
            String basePath = (String) FileDirs.getInstance().rootPath + bitmap.getWidth() + "-" + bitmap.getHeight() + "_" + System.currentTimeMillis();
            String outPath = basePath + ".jpg";
            bufferedInputStream.close();
            saveJpeg(bitmap, outPath);
            return outPath;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
        // Any exception or out-of-memory error ends here and hands back the original path.
        return path;
    }

    public static void saveJpeg(Bitmap bitmap, String path) {
        try {
            File file = new File(path);
            // Removing an old file lets createNewFile succeed; when it still returns false nothing
            // is written and no error is reported.
            if (file.exists()) {
                file.delete();
            }
            CirCleUserInfo circleUserInfo = IMCallback.getInstance().buildCirCleUserInfo();
            int quality = 50;
            // Quality defaults to 50; the zip rate from user info applies only when it is between
            // 1 and 100.
            if (circleUserInfo != null && circleUserInfo.getImageZipRate() > 0 && circleUserInfo.getImageZipRate() <= 100) {
                quality = circleUserInfo.getImageZipRate();
            }
            if (file.createNewFile()) {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
