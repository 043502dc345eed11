/*
 * Implements the Tencent IM callback for removing a message. Both success and error are silently
 * ignored.
 */
package com.talbetix.soulu.common.data

import com.tencent.imsdk.v2.V2TIMCallback

class MessageInfoRemoveCallback : V2TIMCallback {
    override fun onSuccess() {
        //删除成功
    }

    override fun onError(code: Int, desc: String?) {
        //删除失败
    }

}
