package com.talbetix.soulu.common.utils

import android.app.Activity
import com.talbetix.soulu.common.dialog.CustomViewDialog

/** Shows the loading dialog over this activity; see [LoadingUtils.showLoadingDialog]. */
fun Activity.showLoadingDialog(): CustomViewDialog? = LoadingUtils.showLoadingDialog(this)
