package video

/** How an alpha video is fitted into its view. */
enum class VideoScaleType {
    ScaleToFill,
    ScaleAspectFit,
    ScaleAspectFill
}
