package utils

import androidx.annotation.StringRes
import app.util.ToastHelper

/** Shows the string resource this number names as a toast. */
fun @receiver:StringRes Int.showStringResToast() {
    ToastHelper.showStringResToast(this)
}
