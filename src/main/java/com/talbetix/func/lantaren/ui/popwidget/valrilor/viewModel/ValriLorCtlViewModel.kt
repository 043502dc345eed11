package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Every flag starts false; timestamp starts at 0 until a caller sets it.
 */
class ValriLorCtlViewModel : ViewModel() {
    val spinningState = MutableLiveData<Boolean>(false)
    val clickableState = MutableLiveData<Boolean>(false)
    val loadingState = MutableLiveData<Boolean>(false)
    val visibleState = MutableLiveData<Boolean>(false)
    val isHidden = MutableLiveData<Boolean>(false)
    var timestamp = 0L
    /** The room the pan belongs to (set by the room screen). */
    var roomId = 0L
    /** Set to true by [closePop]; the fragment hides the pan when it sees true. */
    val closeState = MutableLiveData<Boolean>(false)
    /** The room is a game room (set by the room screen from each room info). */
    val _isGame = MutableLiveData<Boolean>(false)
    /** The lucky-bag pan covers the game; the game container hides while it is true. */
    val _isLuckyBagPan = MutableLiveData<Boolean>(false)

    fun closePop() {
        closeState.value = true
    }
}
