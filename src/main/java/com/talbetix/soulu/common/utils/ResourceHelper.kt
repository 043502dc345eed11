package com.talbetix.soulu.common.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.BaseApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads strings, colours, drawables and dimensions from the application's resources. */
object ResourceHelper {

    @JvmStatic
    fun getStr(@StringRes resId: Int): String = BaseApplication.context.getString(resId)

    @JvmStatic
    fun getStr(@StringRes resId: Int, vararg args: Any?): String =
        BaseApplication.context.getString(resId, *args)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String = getStr(resId, *args)

    /** A count in its short form, e.g. 1.2k. */
    @JvmStatic
    fun getShowNum(value: Long): String = util.ResourceHelper.getShowNum(value)

    @JvmName("getStrOf")
    fun Int.getStr(vararg args: Any?): String =
        if (args.isEmpty()) BaseApplication.context.getString(this)
        else BaseApplication.context.getString(this, *args)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(BaseApplication.context, resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.context, resId)

    @JvmStatic
    fun sdp(@DimenRes resId: Int): Int = BaseApplication.context.resources.getDimensionPixelSize(resId)

    /** A visit time in milliseconds as a local date and time; empty when none is known. */
    @JvmStatic
    fun getVisitTime(time: Long?): String {
        if (time == null || time <= 0L) return ""
        return time.utc2Local()
    }

    /** A UTC timestamp in milliseconds shown in the device's time zone. */
    fun Long.utc2Local(pattern: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
}
