/*
 * Declares preload and cancel operations for a service that ARouter can provide.
 */
package com.talbetix.soulu.calvofen.service

import com.alibaba.android.arouter.facade.template.IProvider

interface PreloadService : IProvider {
    fun preload()
    fun cancel()
}
