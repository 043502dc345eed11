/*
 * Binds optional image URLs to an ImageView through ImageLoader, formats nullable numbers as
 * strings, and throttles repeated actions per receiver. Each image helper first checks the URL for
 * null or empty, then hides the view, sets a drawable directly, or hands the view to ImageLoader.
 * Every function pairs TraceLog.beginTrace with endTrace, and each early return closes its trace
 * before leaving.
 */
package app.util

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import app.trace.TraceLog
import com.talbetix.soulu.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.image.ImageLoader

/**
 * A null or empty URL hides the view; otherwise the view is made visible before loading, so a view
 * hidden by an earlier call reappears.
 */
fun ImageView.loadImageViewOriginSizeOrGone(url: String?, @DrawableRes placeHolder: Int) {
    TraceLog.beginTrace("loadImageViewOriginSizeOrGone", "com/talbetix/soulu/common/utils/KtExKt")
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        ImageLoader.loadResized(this, url, placeHolder)
    }
    TraceLog.endTrace("loadImageViewOriginSizeOrGone", "com/talbetix/soulu/common/utils/KtExKt")
}

/**
 * A null or empty URL sets placeholder at once without calling ImageLoader.
 */
fun ImageView.loadLogo(url: String?, @DrawableRes placeHolder: Int = R.drawable.ic_default, @DrawableRes errorHolder: Int = R.drawable.ic_default) {
    TraceLog.beginTrace("loadLogo", "com/talbetix/soulu/common/utils/KtExKt")
    if (url.isNullOrEmpty()) {
        setImageResource(placeHolder)
    } else {
        ImageLoader.loadImageWithPlaceholder(context, url, this, placeHolder, errorHolder)
    }
    TraceLog.endTrace("loadLogo", "com/talbetix/soulu/common/utils/KtExKt")
}

/**
 * Unlike loadLogo, a null or empty URL hides the view instead of showing placeholder.
 */
fun ImageView.loadOrGone(url: String?, @DrawableRes placeHolder: Int = R.drawable.ic_default, @DrawableRes errorHolder: Int = R.drawable.ic_default) {
    TraceLog.beginTrace("loadOrGone", "com/talbetix/soulu/common/utils/KtExKt")
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        ImageLoader.loadImageWithPlaceholder(context, url, this, placeHolder, errorHolder)
    }
    TraceLog.endTrace("loadOrGone", "com/talbetix/soulu/common/utils/KtExKt")
}

fun ImageView.loadBlurLogo(url: String?) {
    TraceLog.beginTrace("loadBlurLogo\$default", "com/talbetix/soulu/common/utils/KtExKt")
    TraceLog.beginTrace("loadBlurLogo", "com/talbetix/soulu/common/utils/KtExKt")
    if (url.isNullOrEmpty()) {
        setImageResource(R.drawable.ic_default)
    } else {
        // Both the placeholder and the error drawable are ic_default here.
        ImageLoader.loadTransformed(context, 5, url, this, R.drawable.ic_default, R.drawable.ic_default)
    }
    TraceLog.endTrace("loadBlurLogo", "com/talbetix/soulu/common/utils/KtExKt")
    TraceLog.endTrace("loadBlurLogo\$default", "com/talbetix/soulu/common/utils/KtExKt")
}

/**
 * The defaulted drawables come before imageWidth and imageHeight, so callers must name those sizes
 * or pass every argument.
 */
fun ImageView.loadLogoWithFixedSize(
    url: String?,
    @DrawableRes placeHolder: Int = R.drawable.ic_default,
    @DrawableRes errorHolder: Int = R.drawable.ic_default,
    imageWidth: Int,
    imageHeight: Int
) {
    TraceLog.beginTrace("loadLogoWithFixedSize", "com/talbetix/soulu/common/utils/KtExKt")
    if (url.isNullOrEmpty()) {
        setImageResource(placeHolder)
    } else {
        ImageLoader.loadOverridden(context, url, imageWidth, imageHeight, this, placeHolder, errorHolder)
    }
    TraceLog.endTrace("loadLogoWithFixedSize", "com/talbetix/soulu/common/utils/KtExKt")
}

/**
 * Loads the image only when called on the main thread and the view's context is still usable.
 */
@MainThread
fun ImageView.loadCacheImage(url: String?, @DrawableRes placeHolder: Int, @DrawableRes errorHolder: Int) {
    TraceLog.beginTrace("loadCacheImage", "com/talbetix/soulu/common/utils/KtExKt")
    TraceLog.beginTrace("isMainThread", "com/talbetix/soulu/common/utils/KtExKt")
    val isMainThread = Looper.myLooper() == Looper.getMainLooper()
    TraceLog.endTrace("isMainThread", "com/talbetix/soulu/common/utils/KtExKt")
    // Off the main thread nothing is changed, not even for an empty URL.
    if (!isMainThread) {
        TraceLog.endTrace("loadCacheImage", "com/talbetix/soulu/common/utils/KtExKt")
        return
    }
    if (url.isNullOrEmpty()) {
        setImageResource(placeHolder)
    } else {
        val imageView = this
        // The context is checked only when a load is needed; an empty URL sets placeholder
        // regardless of the context's state.
        if (!ImageLoader.isContextAlive(imageView.context)) {
            TraceLog.endTrace("loadCacheImage", "com/talbetix/soulu/common/utils/KtExKt")
            return
        }
        ImageLoader.loadImageWithPlaceholder(imageView.context, url, imageView, placeHolder, errorHolder)
    }
    TraceLog.endTrace("loadCacheImage", "com/talbetix/soulu/common/utils/KtExKt")
}

fun Number?.moneyFormat(): String {
    TraceLog.beginTrace("moneyFormat", "com/talbetix/soulu/common/utils/KtExKt")
    if (this == null) {
        TraceLog.endTrace("moneyFormat", "com/talbetix/soulu/common/utils/KtExKt")
        return "0"
    }
    // US symbols keep the separators fixed whatever the device locale: 1234567.891 gives
    // "1,234,567.89" and 5 gives "5".
    val result = DecimalFormat("#,###,###,###.##", DecimalFormatSymbols.getInstance(Locale.US)).format(this)
    TraceLog.endTrace("moneyFormat", "com/talbetix/soulu/common/utils/KtExKt")
    return result
}

fun Double?.percentFormat(): String {
    TraceLog.beginTrace("percentFormat", "com/talbetix/soulu/common/utils/KtExKt")
    // The % suffix scales by 100 with no fraction digits: 0.256 gives "26%", and null counts as
    // 0.0, giving "0%".
    val result = DecimalFormat("#,###,###,###%", DecimalFormatSymbols.getInstance(Locale.US)).format(this ?: 0.0)
    TraceLog.endTrace("percentFormat", "com/talbetix/soulu/common/utils/KtExKt")
    return result
}

/**
 * Runs [block] only if more than [time] milliseconds have passed since the last run for this receiver.
 */
fun Any.throttle(time: Long = 500L, block: () -> Unit) {
    TraceLog.beginTrace("throttle", "com/talbetix/soulu/common/utils/KtExKt")
    // Receivers with equal hash codes share one timestamp in TimeMap.map.
    val key = hashCode()
    // A missing entry counts as 0, so the first call for a key runs.
    val lastTime = TimeMap.map[key] ?: 0L
    val now = System.currentTimeMillis()
    // With time 500 and a last run at 1000, a call at 1400 is skipped and one at 1501 runs; the
    // time is stored only after block returns.
    if (now - lastTime > time) {
        block()
        TimeMap.map[key] = now
    }
    TraceLog.endTrace("throttle", "com/talbetix/soulu/common/utils/KtExKt")
}

fun Double?.toDoubleString(): String {
    TraceLog.beginTrace("toDoubleString", "com/talbetix/soulu/common/utils/KtExKt")
    if (this == null) {
        TraceLog.endTrace("toDoubleString", "com/talbetix/soulu/common/utils/KtExKt")
        return "0.0"
    }
    // Null gives "0.0" earlier; otherwise the Double's own toString is used, so 3.0 gives "3.0"
    // and 1.0E7 keeps exponent form.
    val number: Number = try {
        this.toDouble()
    } catch (e: Exception) {
        0
    }
    val result = number.toString()
    TraceLog.endTrace("toDoubleString", "com/talbetix/soulu/common/utils/KtExKt")
    return result
}

fun Number?.toIntString(): String {
    TraceLog.beginTrace("toIntString", "com/talbetix/soulu/common/utils/KtExKt")
    if (this == null) {
        TraceLog.endTrace("toIntString", "com/talbetix/soulu/common/utils/KtExKt")
        return "0"
    }
    val value = try {
        // toInt drops the fraction toward zero: 3.9 gives "3" and -2.7 gives "-2".
        this.toInt()
    } catch (e: Exception) {
        0
    }
    val result = value.toString()
    TraceLog.endTrace("toIntString", "com/talbetix/soulu/common/utils/KtExKt")
    return result
}
