package clearscreen

/** The way a slide clears the screen: RIGHT moves the views out to the right, LEFT to the left. */
enum class SlideDirection {
    LEFT,
    RIGHT,
}
