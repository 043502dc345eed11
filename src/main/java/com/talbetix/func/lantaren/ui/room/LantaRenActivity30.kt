/*
 * A supplier that returns the given activity's default ViewModelProvider.Factory, reading it again
 * on each invoke.
 */
package com.talbetix.func.lantaren.ui.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class LantaRenActivity30(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
