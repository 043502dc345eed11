package com.talbetix.soulu.common.utils

import android.app.Activity
import com.talbetix.soulu.common.dialog.CustomViewDialog

/** Shows the loading dialog over [activity]; see [LoadingUtils.showLoadingDialog]. */
fun showLoadingDialog(activity: Activity?): CustomViewDialog? = LoadingUtils.showLoadingDialog(activity)
