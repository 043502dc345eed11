package app.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.BaseApplication

/**
 * Toast entry points the screens call; each hands on to [ToastUtils], which shows the toast on the
 * main thread only and drops empty texts.
 */
object ToastHelper {

    @JvmStatic
    fun showText(text: CharSequence?) {
        ToastUtils.show(text)
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        ToastUtils.show(text)
    }

    @JvmStatic
    fun show(@StringRes stringRes: Int) {
        ToastUtils.show(stringRes)
    }

    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            ToastUtils.showCustomToast(context, text)
        }
    }

    @JvmStatic
    fun showToast(text: CharSequence?) {
        ToastUtils.show(text)
    }

    @JvmStatic
    fun showToast(@StringRes stringRes: Int) {
        ToastUtils.show(stringRes)
    }

    /** Callers show it from background threads too (a refused Google purchase, on Dispatchers.IO): it goes to the main thread. */
    @JvmStatic
    fun showStringResToast(@StringRes stringRes: Int) {
        ThreadUtils.runOnUiThread { ToastUtils.show(stringRes) }
    }

    @JvmStatic
    fun showStringRes(@StringRes stringRes: Int) {
        ToastUtils.show(stringRes)
    }

    @JvmStatic
    fun showRes(@StringRes stringRes: Int) {
        ToastUtils.show(stringRes)
    }

    @JvmStatic
    fun showParamResToast(@StringRes stringRes: Int, vararg args: Any?) {
        ToastUtils.show(BaseApplication.context.getString(stringRes, *args))
    }

    @JvmStatic
    fun showError(error: String?) {
        ToastUtils.showError(error)
    }

    @JvmStatic
    fun showWarning(text: String?) {
        ToastUtils.show(text)
    }

    @JvmStatic
    fun showSuccess(text: String?) {
        ToastUtils.show(text)
    }

    @JvmStatic
    fun showIconToast(@DrawableRes iconRes: Int, text: String?) {
        if (!text.isNullOrEmpty()) {
            ToastUtils.showCustomToast(iconRes, text)
        }
    }

    /** Debug builds' notice; like [ToastUtils.debugShow] it shows nothing. */
    @JvmStatic
    fun showDebugToast() {
        ToastUtils.debugShow()
    }

    @JvmStatic
    fun showStopUseDebugToast() {
        ToastUtils.debugShow()
    }

    @JvmStatic
    fun formatPrice(price: Int?): String = (price ?: 0).toString()

    @JvmStatic
    fun showMessage(text: CharSequence?) {
        ToastUtils.show(text)
    }
}
