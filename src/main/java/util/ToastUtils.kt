package util

/** Toasts on the main thread, app.util.ToastUtils. */
typealias ToastUtils = app.util.ToastUtils
