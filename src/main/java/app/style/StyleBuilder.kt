package app.style

/** The background description the style lambdas fill in: [background.BgDsl]. */
typealias StyleBuilder = background.BgDsl
