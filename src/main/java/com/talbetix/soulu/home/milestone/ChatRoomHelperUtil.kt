package com.talbetix.soulu.home.milestone

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.circle.translate.ResponseListener
import share.ShareChainUtil

/** Shares images to PooPo: posts them, with a text, as the signed-in user's moment. */
class ChatRoomHelperUtil {

    /** The post's result goes to [lifecycleOwner] when it listens for it. */
    fun sharePoopoStatic(activity: Activity, lifecycleOwner: LifecycleOwner, images: ArrayList<ByteArray>, text: String) {
        if (activity.isFinishing) {
            return
        }
        ShareChainUtil.instance.postMoment(lifecycleOwner as? ResponseListener, images, text)
    }
}
