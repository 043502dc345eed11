/*
 * A supplier that returns the given activity's own ViewModelStore, so ViewModels built with it are
 * scoped to that activity.
 */
package com.talbetix.func.lantaren.ui.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class LantaRenActivity36(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
