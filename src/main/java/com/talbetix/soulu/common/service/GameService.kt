/*
 * ARouter provider contract reporting game-page presence and game access by source.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface GameService : IProvider {
    fun isInSideGamePage(): Boolean
    fun canAccessGame(from:String?): Boolean
}
