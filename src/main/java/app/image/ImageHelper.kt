package app.image

/** ImageLoader under the name some screens use. */
typealias ImageHelper = ImageLoader
