package com.talbetix.soulu.user.ui.setting

/** The unbind request succeeded. */
class UnBindResultEvent

/**
 * The unbind request failed; the flags mark the failures that need their own dialog (a Google
 * reset action that failed, an Apple account that can't be unbound here).
 */
class UnbindErrorEvent(
    val isResetGoogleActionFail: Boolean = false,
    val isAppleUnBindFail: Boolean = false
)

/** Posted on the EventBus once an account has been unbound. */
class UnBindingEvent
