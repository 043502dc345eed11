package com.talbetix.func.lantaren.ui.popwidget

/** The share sheet's proxy resolver: one instance for the process. */
class IProxyResolver private constructor() {

    companion object {
        @JvmStatic
        val instance by lazy { IProxyResolver() }
    }
}
