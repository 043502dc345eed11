/*
 * Packs results and errors into lists for Flutter: a result becomes a one-element list, and an
 * error becomes a three-element list of code, message and details.
 */
package com.talbetix.soulu.common.flutter.photo

import android.util.Log

internal fun wrapError(exception: Throwable): List<Any?> {
   return if (exception is PhotoException) {
     listOf(
       exception.code,
       exception.message,
       exception.details
     )
   } else {
     // Any other exception is reported with its class name, its text, and its cause plus stack
     // trace.
     listOf(
        exception.javaClass.simpleName,
        exception.toString(),
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
     )
   }
}
internal fun wrapResult(result: Any?): List<Any?> {
  return listOf(result)
}
