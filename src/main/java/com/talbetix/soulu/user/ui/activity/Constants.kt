package com.talbetix.soulu.user.ui.activity

/**
 * Intent extras of the holder activities that show one routed fragment: the fragment's route, its
 * arguments, and how the status bar looks.
 */
object Constants {
    const val KEY_ROUTER_STR = "routerStr"
    const val KEY_BUNDLE = "childBundle"
    const val KEY_NEED_STATUS_BAR = "need_status_bar"
    const val KEY_DARK_MODE = "darkMode"
}
