package app.image

/** [this] dp in pixels of the system display. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(this)

val Float.dp: Int
    get() = DensityUtils.dpToPx(this)
