package com.talbetix.soulu.common.base

/** The bottom sheet base, under the name many dialogs extend. */
typealias BaseBottomDialogFragment = BaseBottomSheetDialogFragment
