/*
 * Handles observer updates for three screens, chosen by the type code given at construction: type
 * 0 shows a toast and makes a dialog's counter text clickable, type 1 may finish an information
 * activity, and any other type applies a third-party bind change to the cached user info. Target
 * and value are cast without checks, so a target or value that does not match the type code throws
 * a ClassCastException.
 */
package com.talbetix.game

import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.login.act.InformationActivity
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import app.trace.TraceLog
import user.ThirdBindStateInfo
import app.session.UserInfoService
import app.util.ToastHelper

class BindStateObserver(
    private val target: Any,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects a BraraLioDialog2Fragment target and a non-null String message.
                val dialogFragment = target as BraraLioDialog2Fragment
                val msg = value as String
                ToastHelper.showText(msg)
                dialogFragment.binding.countText.isClickable = true
            }

            1 -> (target as InformationActivity).run {
                val shouldFinish = value as Boolean
                TraceLog.begin("onCreate\$lambda\$12\$lambda\$10", "com/talbetix/soulu/login/act/InformationActivity")
                // Only true finishes the activity; false leaves it open.
                if (shouldFinish) {
                    finish()
                }
                TraceLog.end("onCreate\$lambda\$12\$lambda\$10", "com/talbetix/soulu/login/act/InformationActivity")
            }

            else -> {
                val bindFragment = target as BindAccountFragment
                val thirdBindStateInfo = value as ThirdBindStateInfo?
                TraceLog.begin("observer\$lambda\$9", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                // A null bind state, or no cached user, ends the branch with only the trace calls.
                if (thirdBindStateInfo != null) {
                    val userInfo = UserInfoService.getUserInfo()
                    if (userInfo != null) {
                        // A missing list is replaced with an empty ArrayList so that the add below
                        // has a list to work on.
                        if (userInfo.accountBindTypeList == null) {
                            userInfo.accountBindTypeList = arrayListOf()
                        }
                        val bindTypeInfoList = userInfo.accountBindTypeList
                        // Any other list type skips the edit, the view refresh and the save.
                        if (bindTypeInfoList is ArrayList<BindTypeInfo>) {
                            val isBound = thirdBindStateInfo.isBound

                            if (isBound) {
                                // Binding adds the type only if it is absent, so repeated bound
                                // events leave one entry; unbinding removes one equal entry, or
                                // nothing.
                                if (!bindTypeInfoList.contains(thirdBindStateInfo.bindTypeInfo)) {
                                    bindTypeInfoList.add(thirdBindStateInfo.bindTypeInfo)
                                }
                            } else {
                                bindTypeInfoList.remove(thirdBindStateInfo.bindTypeInfo)
                            }

                            // The fragment redraws from the edited object before that same object
                            // is saved back.
                            bindFragment.updateViews(userInfo)
                            UserInfoService.updateUserInfo(userInfo)
                        }
                    }
                }
                TraceLog.end("observer\$lambda\$9", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
            }
        }
    }
}
