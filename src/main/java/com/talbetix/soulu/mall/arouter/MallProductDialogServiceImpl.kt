/*
 * Exposes the mall product dialog through ARouter under a fixed path. The product and source
 * string go straight to MallProductDialog.show without either being checked for null.
 */
package com.talbetix.soulu.mall.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.data.IMallProduct
import com.talbetix.soulu.common.service.MallProductDialogService
import com.talbetix.soulu.mall.dialog.MallProductDialog

@Route(path = "/mall_func/MallProductDialogService")
class MallProductDialogServiceImpl : MallProductDialogService {
    override fun init(context: Context?) {

    }

    override fun showMallProductDialog(
        mallProduct: IMallProduct?,
        from: String?
    ) {
        MallProductDialog.show(mallProduct, from)
    }
}
