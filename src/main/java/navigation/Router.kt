package navigation

/** The route facade, router.Router. */
typealias Router = router.Router
