package ui

/** Glide image loading, app.image.ImageLoader. */
typealias ImageLoader = app.image.ImageLoader
