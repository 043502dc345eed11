/*
 * Declares a view model with no state or behaviour of its own.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.ViewModel

class ValriLorEnterViewModel : ViewModel()
