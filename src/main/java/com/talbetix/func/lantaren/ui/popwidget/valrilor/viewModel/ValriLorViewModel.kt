package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.ViewModel

/** What the pan shows: nothing yet, the customize list, or the normal pan. */
enum class ValriLorState { No, Customize, Normal }

/** The pan fragment's own state; [mid] is the id logged with its start tap. */
class ValriLorViewModel : ViewModel() {
    var mid: String? = null
    var state = ValriLorState.No
}
