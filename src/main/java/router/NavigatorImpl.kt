package router

/** The uri navigator: router.UriDispatcherImpl. */
typealias NavigatorImpl = UriDispatcherImpl
