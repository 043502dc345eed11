/*
 * ARouter provider contract for showing the buff gift tips and hot dialogs.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface GiftDialogService : IProvider {
    fun showBuffGiftTipsDialog()
    fun showHotDialog(fragmentManager: String?, eventFrom: String?)
}
