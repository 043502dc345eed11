package com.talbetix.soulu.common.utils

import android.content.Context
import app.image.ImageLoader

/** Whether this context can still show things (an activity that is not finishing or destroyed). */
fun Context?.isContextAlive(): Boolean = ImageLoader.isContextAlive(this)
