package com.talbetix.soulu.common.utils

import android.app.Activity
import android.view.View
import app.image.StatusBarUtils

/** Pads the content by the system bars (the status bar when [useTopInset], the keyboard when [includeIme]). */
fun Activity.applyWindowInsetsPadding(useTopInset: Boolean, includeIme: Boolean) =
    StatusBarUtils.applyWindowInsetsPadding(this, useTopInset, includeIme)

/** Dark status bar icons on a light bar when [isLight]. */
fun Activity.setLightStatusBarAppearance(isLight: Boolean) = StatusBarUtils.setLightStatusBarAppearance(this, isLight)

/** Draws the content under a transparent status bar; [view] is padded down by the bar when given. */
fun Activity.makeStatusBarTransparent(view: View?) = StatusBarUtils.makeStatusBarTransparent(this, view)
