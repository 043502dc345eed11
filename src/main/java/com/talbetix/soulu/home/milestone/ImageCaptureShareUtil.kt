package com.talbetix.soulu.home.milestone

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/** Captures a shown view as a JPEG image to share to the given destination. */
object ImageCaptureShareUtil {

    enum class ShareDestination { PooPoImg }

    /**
     * Draws [view] into a bitmap on the main thread, compresses it to JPEG off it and hands
     * [onResult] the image bytes with the destination, or the failure, on the main thread.
     */
    fun captureViewAndShare(
        activity: Activity,
        view: View,
        platform: ShareDestination,
        lifecycleOwner: LifecycleOwner,
        onResult: (Result<Pair<ArrayList<ByteArray>, ShareDestination>>) -> Unit
    ) {
        if (activity.isFinishing || view.width <= 0 || view.height <= 0) {
            onResult(Result.failure(IllegalStateException("view not laid out")))
            return
        }
        val bitmap = try {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } catch (e: Exception) {
            onResult(Result.failure(e))
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            val bytes = withContext(Dispatchers.IO) {
                val out = ByteArrayOutputStream()
                val ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                bitmap.recycle()
                if (ok) out.toByteArray() else null
            }
            if (bytes == null || bytes.isEmpty()) {
                onResult(Result.failure(IllegalStateException("image not compressed")))
            } else {
                onResult(Result.success(Pair(arrayListOf(bytes), platform)))
            }
        }
    }
}
