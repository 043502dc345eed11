package androidx.media3.common

import android.util.Pair

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet

import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter

import kotlin.jvm.internal.u5f1_2

class u5e2_2 : ListenerSet.Event<Any>, ActivityResultCallback<Any?> {
    val kind: Int
    val first: Any
    val second: Any

    constructor(info: Player.PositionInfo, info1: Player.PositionInfo, kind: Int) {
        this.kind = kind
        first = info
        second = info1
    }

    constructor(manager: CallbackManager, kind: Int, launcherRef: u5f1_2) {
        first = manager
        this.kind = kind
        second = launcherRef
    }

    override fun invoke(o: Any) {
        SimpleBasePlayer.`؋`(kind, first as Player.PositionInfo, second as Player.PositionInfo, o as Player.Listener)
    }

    override fun onActivityResult(o: Any?) {
        DialogPresenter.א(first as CallbackManager, kind, second as u5f1_2, o as Pair<*, *>)
    }
}
