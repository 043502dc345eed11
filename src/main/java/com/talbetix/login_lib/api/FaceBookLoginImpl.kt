/*
 * Registers, under a router path, a service that opens the transparent Facebook friends screen
 * through a launcher the caller supplies, so the result returns to that caller's callback; setup
 * does nothing.
 */
package com.talbetix.login_lib.api

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.login_lib.friends.FaceBookTransparentActivity
import com.talbetix.soulu.common.service.FaceBookFriendsService

@Route(path = "/login_lib/FaceBookLoginImpl")
class FaceBookLoginImpl : FaceBookFriendsService {

    override fun start(activity: ComponentActivity?, launcher: ActivityResultLauncher<Intent>?) {
        // With a null launcher nothing starts; the activity only serves as the Intent's context.
        launcher?.launch(Intent(activity, FaceBookTransparentActivity::class.java))
    }

    override fun init(context: Context?) {}
}
