package app.notify

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.image.DensityUtils
import app.trace.TraceLog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads a remote image synchronously as a 144x144 bitmap, center-cropped with corners rounded by 7
 * dp. It returns null when the context is null, the URL is empty, or loading throws.
 */
fun loadNotificationImage(context: Context?, imageUrl: String): Bitmap? {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/notify/NotificationManager\$loadNotificationImage\$2")
    val resultBitmap: Bitmap? = try {
        if (context != null && !TextUtils.isEmpty(imageUrl)) {
            // override fixes the decoded size, and DiskCacheStrategy.ALL keeps both the source and
            // the transformed result on disk.
            val requestOptions = RequestOptions().override(144, 144).diskCacheStrategy(DiskCacheStrategy.ALL)
            val futureTarget = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(requestOptions.transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(7)))).submit()

            // get() blocks until Glide finishes and must run off the main thread. Any exception,
            // including interruption or a failed load, becomes null below.
            futureTarget.get()
        } else null
    } catch (e: Exception) {
        null
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/notify/NotificationManager\$loadNotificationImage\$2")
    return resultBitmap
}
