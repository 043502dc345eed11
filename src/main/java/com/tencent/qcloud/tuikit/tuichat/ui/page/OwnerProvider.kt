/*
 * Delegates to another owner producer and calls it on every invoke, without caching the result.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
