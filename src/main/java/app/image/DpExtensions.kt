package app.image

/** [this] dp in pixels of the system display. */
val Int.dp: Int
    get() = DensityUtils.dp(this)

val Float.dp: Int
    get() = DensityUtils.dp(this)
