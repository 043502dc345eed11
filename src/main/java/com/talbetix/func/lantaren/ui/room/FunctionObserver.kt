/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer that passes each value to it; equality
 * and hash follow the wrapped function, so two wrappers around one function match.
 */
package com.talbetix.func.lantaren.ui.room

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
	private val function: (Any?) -> Unit
) : Observer<Any?>,
	FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> =
		function

	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(value: Any?) {
		function(value)
	}
}
