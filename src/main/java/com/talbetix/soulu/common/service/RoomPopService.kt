/*
 * Declares a provider that shows room dialogs through a FragmentManager; most calls accept a
 * nullable manager, while share and torreVik require a non-null one.
 */
package com.talbetix.soulu.common.service

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface RoomPopService : IProvider {


    /**
     * Every argument may be null, including the fragment manager, so implementations cannot assume
     * a uid or picture is present.
     */
    fun popMiniCard(streamType: String?, roomType: String?, uid: String?, pictureUrl: String?, fragmentManager: FragmentManager?)

    /**
     * 个人小卡片
     * */
    fun preViewMyMiniCard(fragmentManager: FragmentManager?, roomType: String?)

    fun previewCydeLia(fragmentManager: FragmentManager?, roomid: String?)

    /**
     * Only share reports its outcome through a callback. torreVik returns nothing.
     */
    fun share(fragmentManager: FragmentManager, roomType: String?, callback : (Boolean) -> Unit)

    fun torreVik(fragmentManager: FragmentManager, roomType: String?)


}
