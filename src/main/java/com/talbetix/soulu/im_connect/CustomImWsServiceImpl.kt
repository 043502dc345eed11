/*
 * Exposes CustomImWsManager as an ARouter service registered at ROUTER_PATH, so code that looks up
 * ICustomImWsService by that path adds and removes message listeners on the shared manager.
 */
package com.talbetix.soulu.im_connect

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.trtcvoiceroom.model.im.CustomImMessageListener
import com.tencent.trtcvoiceroom.model.im.ICustomImWsService
import app.im.connect.CustomImWsManager

@Route(path = CustomImWsServiceImpl.ROUTER_PATH)
class CustomImWsServiceImpl : ICustomImWsService {

    companion object {
        const val ROUTER_PATH = "/im_connect/CustomImWsService"
    }

    /**
     * No setup is needed because every call forwards to the CustomImWsManager object.
     */
    override fun init(context: Context?) { }

    override fun addMessageListener(listener: CustomImMessageListener) {
        CustomImWsManager.addMessageListener(listener)
    }

    override fun removeMessageListener(listener: CustomImMessageListener) {
        CustomImWsManager.removeMessageListener(listener)
    }
}
