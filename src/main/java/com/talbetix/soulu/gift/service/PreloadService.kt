package com.talbetix.soulu.gift.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @description: 礼物业务支持服务
 */
interface PreloadService : IProvider {
    /**
     * 预加载
     */
    fun preload()

    /**
     * 取消预加载
     */
    fun cancel()
}
