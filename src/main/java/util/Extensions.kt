package util

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.util.ActivityCallbackAdapter
import app.util.loadOrGone as loadAppOrGone
import app.util.moneyFormat as appMoneyFormat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import kotlin.math.roundToInt

/** Sends the event with its item id and refer. */
fun reportEvent(eventName: String, itemId: String?, refer: String?) {
    ReportBuilder().eventName(eventName).itemId(itemId ?: "").refer(refer ?: "").send()
}

/** The amount as money text (app.util's moneyFormat). */
fun moneyFormat(value: Number?): String = value.appMoneyFormat()

/** The price as whole-number text; a missing price reads 0. */
fun Number?.formatPrice(): String = (this?.toLong() ?: 0L).toString()

/** Loads the url into this view. */
fun ImageView.loadUrl(url: String?) {
    ImageLoader.loadImage(this, url, 0, 0)
}

/** Loads the url with its corners rounded by the radius in dp. */
fun ImageView.loadRoundedImage(url: String?, radiusDp: Int) {
    ImageLoader.load(this, url, radiusDp)
}

/** Loads the avatar url with its corners rounded by the radius in dp. */
fun ImageView.loadAvatar(url: String?, radiusDp: Int) {
    ImageLoader.load(this, url, radiusDp)
}

/** Loads the url scaled to the given size in pixels. */
fun ImageView.loadResized(url: String?, size: Int) {
    app.image.ImageLoader.loadResized(this, url, size)
}

/** Loads the url, or hides the view when there is none (app.util's loadOrGone). */
fun ImageView.loadOrGone(url: String?, placeHolder: Int, errorHolder: Int) {
    loadAppOrGone(url, placeHolder, errorHolder)
}

/** Loads the url cropped to a circle, with the placeholder and error drawables. */
fun ImageView.loadCircleImage(url: String?, placeholder: Int, error: Int) {
    if (!app.image.ImageLoader.isContextAlive(context)) return
    Glide.with(this).load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
        .into(this)
}

/** Whether both times fall on the same calendar day here. */
fun isSameDay(time1: Long, time2: Long): Boolean {
    val first = Calendar.getInstance().apply { timeInMillis = time1 }
    val second = Calendar.getInstance().apply { timeInMillis = time2 }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

/** The screen height in pixels. */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/** dp as whole pixels of the device's display. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** dp as whole pixels of this context's display. */
fun Context.dpFloatToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

/** Copies this stream to the output, returning the number of bytes copied. */
fun InputStream.copyStream(out: OutputStream): Long = copyTo(out)

/** The loading dialog for this activity (see ActivityCallbackAdapter.buildLoadingDialog). */
fun FragmentActivity.buildLoadingDialog(builder: CustomViewDialog.Builder): CustomViewDialog =
    ActivityCallbackAdapter.buildLoadingDialog(this, builder)
