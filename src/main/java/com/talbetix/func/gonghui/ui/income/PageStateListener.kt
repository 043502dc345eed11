/*
 * Maps the list widget's result callbacks to whole-page states on IncomeSituationFragment. Only
 * refresh results change the page state, while load-more results leave it as it is. Each override
 * calls the default implementation first.
 */
package com.talbetix.func.gonghui.ui.income

import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.widget.rv.PageStateCallback
import com.kingja.loadsir.callback.SuccessCallback

class PageStateListener(
    fragment: IncomeSituationFragment
) : PageStateCallback {
    private val fragment = fragment


    override fun onEmpty(isRefresh: Boolean) {
        super.onEmpty(isRefresh)
        if (isRefresh) {
            fragment.showCallBack(EmptyCallback::class.java)
        }
    }

    override fun onError(isRefresh: Boolean) {
        super.onError(isRefresh)
        if (isRefresh) {
            fragment.showCallBack(ErrorCallback::class.java)
        }
    }

    override fun onSuccess(isRefresh: Boolean) {
        super.onSuccess(isRefresh)
        if (isRefresh) {
            //加载成功
            fragment.showCallBack(SuccessCallback::class.java)
        }
    }

}
