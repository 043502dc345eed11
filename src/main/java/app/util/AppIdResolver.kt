package app.util

/** Toasts, under the names some screens use; see [ToastHelper]. */
object AppIdResolver {

    @JvmStatic
    fun showText(text: CharSequence?) = ToastHelper.showText(text)

    @JvmStatic
    fun showError(error: String?) = ToastHelper.showError(error)

    @JvmStatic
    fun showDebugToast() = ToastHelper.showDebugToast()

    @JvmStatic
    fun showStringResToast(stringRes: Int) = ToastHelper.showStringResToast(stringRes)
}
