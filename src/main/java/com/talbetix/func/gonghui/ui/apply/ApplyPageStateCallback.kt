package com.talbetix.func.gonghui.ui.apply

import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.widget.rv.PageStateCallback
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Only a true flag switches the page; false leaves it to super.
 */
class ApplyPageStateCallback(val fragment: GuildApplyListFragment) : PageStateCallback {


    override fun onEmpty(isEmpty: Boolean) {
        super.onEmpty(isEmpty)
        if (isEmpty) {
            fragment.showCallBack(EmptyCallback::class.java)
        }
    }

    override fun onError(isError: Boolean) {
        super.onError(isError)
        if (isError) {
            fragment.showCallBack(ErrorCallback::class.java)
        }
    }

    override fun onSuccess(isSuccess: Boolean) {
        super.onSuccess(isSuccess)
        if (isSuccess) {
            fragment.showCallBack(SuccessCallback::class.java)
        }
    }
}
