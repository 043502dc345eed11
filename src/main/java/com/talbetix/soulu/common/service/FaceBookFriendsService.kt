/*
 * ARouter provider contract that starts the Facebook friends flow from an activity, with a
 * launcher for the result Intent.
 */
package com.talbetix.soulu.common.service

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.facade.template.IProvider

interface FaceBookFriendsService: IProvider {
    fun start(activity: ComponentActivity?, launcher: ActivityResultLauncher<Intent>?)
}
