package app.circle.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.text.format.DateUtils
import android.util.TypedValue
import android.widget.TextView
import app.BaseApplication
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Helpers of the circle screens: sizes, times, numbers, links and the picture-loading rule.
 */
object CircleUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** The number in [text], or [defaultValue] when it is not one. */
    @JvmStatic
    fun parseIntOrDefault(defaultValue: Int, text: String?): Int =
        text?.trim()?.toIntOrNull() ?: defaultValue

    /** The id of the app's drawable named [name], 0 when there is none. */
    @JvmStatic
    fun getResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /**
     * Opens an in-app link (soulu://...) or a web page through the app's router. The circle's own
     * post link (soulu://circlePostDetail?postId=..&showBoardInfo=..&scrollTop=..&pullKeyBoard=..)
     * opens the post's detail screen with the extras it reads, and its user link
     * (soulu://circleUserCenter?userId=..) the user's profile.
     */
    @JvmStatic
    fun openCustomUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        if ("circlePostDetail" == uri.host) {
            ARouter.getInstance().build("/circle/PostDetailActivity")
                .withString("postId", uri.getQueryParameter("postId"))
                .withString("from", uri.getQueryParameter("from"))
                .withBoolean("show_board_info", "true" == uri.getQueryParameter("showBoardInfo"))
                .withBoolean("scroll_top", "true" == uri.getQueryParameter("scrollTop"))
                .withBoolean("pull_keyboard", "true" == uri.getQueryParameter("pullKeyBoard"))
                .navigation(BaseApplication.context)
            return
        }
        if ("circleUserCenter" == uri.host) {
            ARouter.getInstance().build("/user/UserCenterActivity")
                .withString("userId", uri.getQueryParameter("userId"))
                .navigation(BaseApplication.context)
            return
        }
        BaseApplication.AppHolder.fetchUIBus().dispatch(null, url)
    }

    /**
     * Pictures load by themselves only on an unmetered network (Wi-Fi); elsewhere a tap loads
     * them.
     */
    @JvmStatic
    fun canLoadPictures(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return !manager.isActiveNetworkMetered
    }

    /** How long ago [time] (ms) was, as "5 minutes ago" and the like. */
    @JvmStatic
    fun getRelativeTime(context: Context?, time: Long?): String {
        val t = time ?: return ""
        return DateUtils.getRelativeTimeSpanString(t, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            .toString()
    }

    /**
     * Shows [timestamp] (ms) in [view]: as date and time when [full], else relative to now.
     */
    @JvmStatic
    fun setFormattedTime(context: Context?, timestamp: Long, view: TextView?, full: Boolean) {
        if (view == null) return
        view.text = if (full) {
            DateUtils.formatDateTime(
                context ?: view.context,
                timestamp,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR,
            )
        } else {
            getRelativeTime(context, timestamp)
        }
    }
}
