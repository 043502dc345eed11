/*
 * Declares an ARouter provider that returns an app update handle, or null.
 */
package com.talbetix.soulu.common.api

import com.alibaba.android.arouter.facade.template.IProvider

import appupdate.AppUpdateHandle

/**
 * 应用内更新
 */
interface InAppUpdateService : IProvider {
    fun createAppUpdate(): AppUpdateHandle?
}
