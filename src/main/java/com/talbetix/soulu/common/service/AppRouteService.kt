/*
 * ARouter provider contract for showing a task dialog from a caller.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AppRouteService : IProvider {
    fun showTaskDialog(fragmentManager: String?, eventFrom: String?)
}
