package com.talbetix.soulu.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short messages at the bottom of the screen. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) {
        Toast.makeText(context.applicationContext, resId, Toast.LENGTH_SHORT).show()
    }
}
