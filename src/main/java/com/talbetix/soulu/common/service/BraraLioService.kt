/*
 * ARouter provider contract for opening BraraLio dialogs, either in a given FragmentActivity or as
 * a dialog fragment, and for reporting a game.
 */
package com.talbetix.soulu.common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.talbetix.soulu.common.data.BraraLioBean

interface BraraLioService : IProvider {
    fun openBraraLioDialog(platform: String?, info: BraraLioBean?, activity: FragmentActivity, withoutBackButton: Boolean)
    fun openBraraLioDialogFragment(immediate: Boolean, type: String?)
    fun reportGame(from:String)

}
