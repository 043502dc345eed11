package events

/** Posted when the game tip is answered; [isClose] tells whether it was closed. */
class GameTipCallBackEvent(val isClose: Boolean = false)
