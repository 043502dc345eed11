/*
 * Returns the ViewModel store of a lazily resolved owner, resolving the owner on the first invoke.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
