/*
 * Picks a power-of-two sample size from a source's dimensions, then decodes it at that scale in
 * RGB_565. Subclasses supply only decode, which runs twice per sampled load. The first call has
 * inJustDecodeBounds set, so only outWidth and outHeight are filled; the second builds the bitmap
 * with inSampleSize set. One Options object is shared by both calls, so the size must be read
 * after the bounds pass and before the second call.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.image.ImageDecodeConfig
import java.io.Serializable

/**
 * Decodes a bitmap from a source of type [T], downsampled towards a requested size.
 */
abstract class BitmapDecoder<T> {

    /**
     * Must honour the given Options, including inJustDecodeBounds, because decodeSampled reads
     * outWidth and outHeight back from them.
     */
    abstract fun decode(data: T, ops: BitmapFactory.Options): Bitmap?

    @Suppress("UNCHECKED_CAST")
    fun decodeSampled(data: Serializable, reqWidth: Int, reqHeight: Int): Bitmap? {

        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // This branch first decodes only the bounds and picks the sample size from them
        // before the full decode.
        if (ImageDecodeConfig.useDoubleSampleStep) {
            options.inJustDecodeBounds = true
            decode(data as T, options)
            val height = options.outHeight
            val width = options.outWidth

            // 2.加快缩放进度
            var step = 1
            if (ImageDecodeConfig.useDoubleSampleStep) step = 2

            // 3.反复测试，必然会得到某一个规定尺寸(reqWidth, reqHeight)
            var inSampleSize = step
            // Example: a 4000x3000 source with a 1000x750 request and a starting step of 2 has
            // halves 2000 and 1500. At 2, 1500/2=750 passes, so the size doubles to 4. At 4, 375
            // fails, giving about 1000x750.
            if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                while ((halfHeight) / inSampleSize >= reqHeight
                    && (halfWidth) / inSampleSize >= reqWidth
                ) {
                    inSampleSize *= 2
                }
            }
            // Decode bitmap with inSampleSize set
            //设置为false。说明需要被填充上bitmap的宽高等数据
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            return decode(data as T, options)
        } else {
            // Without a positive request on both sides, the full bitmap is decoded in one pass and
            // returned at once.
            options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
            // 3.解码
            val bitmap = decode(data as T, options)
            // 4.就是只获取宽高，不会去创建bitmap
            if (!options.inJustDecodeBounds) {
                return bitmap
            }
            // 1.真实大小
            val height = options.outHeight
            val width = options.outWidth
            // 2.加快缩放进度，加快2倍
            var step = 1
            if (ImageDecodeConfig.useDoubleSampleStep) step = 2

            // 3.反复测试，然后得到一个真实的规定尺寸(reqWidth, reqHeight)
            var inSampleSize = step
            // Skipped when the image already fits, which leaves inSampleSize at its starting step.
            if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
                // 计算缩放
                val halfHeight = height / 2
                val halfWidth = width / 2
                //循环获取
                while ((halfHeight) / inSampleSize >= reqHeight
                    && (halfWidth) / inSampleSize >= reqWidth
                ) {
                    inSampleSize *= 2
                }
            }
            //设置为false。说明需要被填充上bitmap的宽高等数据
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            return decode(data as T, options)
        }
    }
}
