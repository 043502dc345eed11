package pigeon

import app.chat.ChatUtils

/** The reply for a failed call from Dart: the error's code, message and details. */
fun wrapError(exception: Throwable): MutableList<Any?> = ChatUtils.wrapError(exception).toMutableList()
