/*
 * ARouter provider contract for showing a mall product dialog with its click source.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.talbetix.soulu.common.data.IMallProduct

interface MallProductDialogService : IProvider {
    fun showMallProductDialog(mallProductBean: IMallProduct?, clickSource: String?)
}
