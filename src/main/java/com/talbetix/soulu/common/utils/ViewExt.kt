package com.talbetix.soulu.common.utils

import android.widget.TextView
import app.image.DensityUtils

/** This many dp in pixels. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(this)

/** This many dp in pixels. */
fun Float.dpToPx(): Int = DensityUtils.dpToPx(this)

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) = DensityUtils.setTextOrGone(this, text)
