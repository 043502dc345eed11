package app.event5

/** The proxy IM page was shown ([isShowing] true) or closed. */
class ProxyImShowStatusEvent(@JvmField val isShowing: Boolean) : app.image.EventBus2.Event2()
