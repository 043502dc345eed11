package app.emptystate

import android.content.Context
import app.router.ServiceRouter

/** Fragment routes the empty-state pages open. */
object RouterPath {
    /** The search filter settings. */
    const val FILTER_ME = "/home/SearchFilterFragment"

    /** The user search. */
    const val USER_SEARCH = "/user/SearchFragment"
}

/** Opens the fragment registered at [path] in the holder activity. */
fun Context.openRouter(path: String) {
    ServiceRouter.jumpFragment(path)
}
