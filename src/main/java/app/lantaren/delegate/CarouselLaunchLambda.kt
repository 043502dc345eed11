package app.lantaren.delegate

/**
 * Only forwards to scheduleNextCarouselSwitch; anything it throws reaches the caller.
 */
suspend fun launchCarousel(carousel: RankingCarouselHelper) {
    carousel.scheduleNextCarouselSwitch()
}
