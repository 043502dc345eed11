/*
 * Shows a DialogFragment on the activity's supportFragmentManager under the given tag, and catches
 * and discards any exception that show throws.
 */
@file:JvmName("ActivityDialogKt")

package com.talbetix.func.lantaren.ui.room

import androidx.fragment.app.DialogFragment

import com.talbetix.soulu.common.base.BaseActivity

inline fun BaseActivity.showDialogSafely(
	dialogFragment: DialogFragment,
	tag: String
) {
	try {
		dialogFragment.show(
			supportFragmentManager,
			tag
		)
	} catch (e: Exception) {
	}
}
