package scene

/** How the photo preview marks the shown photo's place among the photos (the "type" extra of PhotoPreviewActivity). */
enum class SensitiveScene {
    /** As a number, such as 2/5. */
    Number
}
