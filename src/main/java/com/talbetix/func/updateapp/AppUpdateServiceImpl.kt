/*
 * Registered with ARouter as an InAppUpdateService; each createAppUpdate call returns a new,
 * unattached AppUpdateHandleImpl, and init does nothing.
 */
package com.talbetix.func.updateapp

import android.content.Context
import appupdate.AppUpdateHandle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.api.InAppUpdateService

@Route(path = "/updateapp/AppUpdateService")
class AppUpdateServiceImpl: InAppUpdateService {
    override fun init(context: Context?) {}

    override fun createAppUpdate(): AppUpdateHandle? = AppUpdateHandleImpl()
}
