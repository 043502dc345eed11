/*
 * Turns the paging list's callbacks into page states on the fragment's load service: each override
 * first runs the interface's default, then switches the page only when its flag is true.
 */
package com.talbetix.func.lantaren.ui.invite

import app.emptystate.ErrorDarkCallback
import app.loadsir.EmptyInviteCallback
import app.widget.rv.PageStateCallback
import com.kingja.loadsir.callback.SuccessCallback

/** The invite list's page states, shown on [fragment]'s load service. */
class InviteUserListCallback(private val fragment: InviteUserListFragment) : PageStateCallback {
    override fun onEmpty(isEmptyData: Boolean) {
        super.onEmpty(isEmptyData)
        if (isEmptyData)
            fragment.showCallBack(EmptyInviteCallback::class.java)
    }

    override fun onError(isInitData: Boolean) {
        super.onError(isInitData)
        // A failed later page leaves the shown list alone; only a failed first load swaps in the
        // dark error page.
        if (isInitData) {
            fragment.showCallBack(ErrorDarkCallback::class.java)
        }
    }

    override fun onSuccess(isEmptyData: Boolean) {
        super.onSuccess(isEmptyData)
        // With the flag false, the load service keeps whatever page it shows.
        if (isEmptyData) {
            fragment.showCallBack(SuccessCallback::class.java)
        }
    }
}
