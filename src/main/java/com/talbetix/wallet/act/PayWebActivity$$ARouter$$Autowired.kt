/*
 * Copies four string extras from the launching intent into PayWebActivity's fields when ARouter
 * injection runs for it. Each field keeps its current value if its key is absent or the intent has
 * no extras.
 */
package com.talbetix.wallet.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Try inject fields.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if this is injected into anything other than
        // PayWebActivity.
        val substitute = target as PayWebActivity

        // The getString default covers a missing key; the elvis fallback covers null extras.
        substitute.payUrl = substitute.intent.extras?.getString(
            "pay_url", substitute.payUrl
        ) ?: substitute.payUrl
        substitute.productId = substitute.intent.extras?.getString(
            "productId", substitute.productId
        ) ?: substitute.productId
        substitute.orderId = substitute.intent.extras?.getString(
            "orderId", substitute.orderId
        ) ?: substitute.orderId
        substitute.payChannelCode = substitute.intent.extras?.getString(
            "payChannelCode", substitute.payChannelCode
        ) ?: substitute.payChannelCode
    }
}
