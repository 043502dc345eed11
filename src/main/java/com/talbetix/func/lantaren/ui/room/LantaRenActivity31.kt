/*
 * A shared supplier that returns the store from SingletonViewModelStore.getInstance rather than an
 * activity's own store.
 */
package com.talbetix.func.lantaren.ui.room

import androidx.lifecycle.ViewModelStore
import com.talbetix.framework.viewModel.SingletonViewModelStore
import kotlin.jvm.internal.Lambda

object LantaRenActivity31 : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = SingletonViewModelStore.getInstance()
}
