package com.talbetix.soulu.common.task

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import coroutine.CoroutineLauncher
import coroutine.ScopeProvider
import task.GameEnterConfigFetch

/**
 * Holds a process-wide LiveData flag for showing the game entry and a lifecycle observer that
 * requests the config on resume until init is true. The request runs in a coroutine from
 * ScopeProvider, and init is internal so other code in the module can mark the config as loaded.
 */
object GameEnterConfig {

    private val TAG = this::class.simpleName

    @get:JvmName("showGameEnterValue") val showGameEnter = MutableLiveData(false)

    internal var init : Boolean = false

    fun getShowGameEnter() : MutableLiveData<Boolean>{
        return showGameEnter
    }

    val observer = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {


            // The check runs on every resume, so a new request is launched each time until init
            // becomes true.
            if (!init) {
                getConfig()
            }
        }
    }

    private fun getConfig() {
        CoroutineLauncher.launch(ScopeProvider.getScope()) {
            GameEnterConfigFetch().doRequestResponse()
        }
    }
}
