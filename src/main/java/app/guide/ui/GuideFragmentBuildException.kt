package app.guide.ui

/** Thrown when a guide builder is used again after its guide was created. */
class GuideFragmentBuildException(message: String) : RuntimeException(message)
