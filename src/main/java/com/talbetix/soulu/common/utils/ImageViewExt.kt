package com.talbetix.soulu.common.utils

import android.widget.ImageView
import app.image.DensityUtils
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads the picture at [url] into this view. */
fun ImageView.loadUrl(url: String?) = ImageLoader.loadUrl(this, url)

/** Loads the picture at [url] with its corners rounded by [radiusDp] dp (0 for square). */
fun ImageView.loadImage(url: String?, radiusDp: Int = 0) {
    if (!ImageLoader.isContextAlive(context)) return
    val request = Glide.with(this).load(url)
    if (radiusDp > 0) request.transform(RoundedCorners(DensityUtils.dpToPx(radiusDp))).into(this)
    else request.into(this)
}
