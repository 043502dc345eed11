package app.lantaren.delegate

/**
 * Only forwards to runCarousel; anything it throws reaches the caller.
 */
suspend fun launchCarousel(carousel: RankingCarouselDelegate) {
    carousel.runCarousel()
}
