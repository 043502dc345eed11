/*
 * Decodes the whole byte array, from offset 0 to its size, with the options BitmapDecoder
 * supplies.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 *   support byte[] bmp option
 */
object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {

    override fun decode(data: ByteArray, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, ops)
    }

}
