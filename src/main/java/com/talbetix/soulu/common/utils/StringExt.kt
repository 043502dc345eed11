package com.talbetix.soulu.common.utils

/** This string resource, formatted with [args] when there are any. */
fun Int.getStr(vararg args: Any?): String = ResourceHelper.getStr(this, *args)
