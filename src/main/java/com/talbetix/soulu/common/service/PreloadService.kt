/*
 * Declares a provider that preloads for an activity and reports only success or failure through
 * the nested PreloadCallback.
 */
package com.talbetix.soulu.common.service

import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface PreloadService : IProvider {
    fun preload(activity: ComponentActivity, callback: PreloadCallback)

    interface PreloadCallback {
        fun onResult(success: Boolean)
    }
}
