package com.talbetix.soulu.common.flutter.photo

/** Error class for passing custom error details to Flutter. */
class PhotoException(val code: String, override val message: String? = null, val details: Any? = null) : Throwable()
