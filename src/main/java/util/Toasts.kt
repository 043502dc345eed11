package util

import androidx.annotation.StringRes
import app.util.ToastHelper

/** Shows the text as a toast. */
fun showText(text: CharSequence?) {
    ToastHelper.showText(text)
}

/** Shows this text as a toast. */
@JvmName("showThisText")
fun CharSequence?.showText() {
    ToastHelper.showText(this)
}

/** Shows the string resource as a toast. */
fun showStringResToast(@StringRes stringRes: Int) {
    ToastHelper.showStringResToast(stringRes)
}

/** Shows the error text as a toast. */
fun showError(error: String?) {
    ToastHelper.showError(error)
}

/** Shows this error text as a toast. */
@JvmName("showThisError")
fun String?.showError() {
    ToastHelper.showError(this)
}

/** Runs the block with this value (a view holder or binding) as its receiver. */
inline fun <T> T.runOnBinding(block: T.() -> Unit) {
    block()
}

/** Shows the string resource as a toast. */
fun toast(@StringRes stringRes: Int) {
    ToastHelper.showStringResToast(stringRes)
}

/** Shows the string resource as a toast. */
fun showToastRes(@StringRes stringRes: Int) {
    ToastHelper.showStringResToast(stringRes)
}
