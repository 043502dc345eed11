/*
 * Holds the reminder state that AppUpdateHandleImpl observes: remind data, plus resume and dialog
 * events, as bus LiveData. Construction registers an UpdateForegroundListener with
 * ActivityLifecycleManager and onCleared removes it, so while the model lives each foreground
 * transition sets resumeEvent to true. needRemind is a plain flag the handle clears before showing
 * a dialog.
 */
package com.talbetix.func.updateapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.ActivityLifecycleManager
import java.util.HashMap
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.SpUtils
import util.isSameDay

class UpdateAppViewModel: ViewModel() {
    val remindData = BusMutableLiveData<UpdateRemindModel>()
    val resumeEvent = BusMutableLiveData<Boolean>()
    val dialogEvent = BusMutableLiveData<Boolean>()

    private val listener by lazy {
        UpdateForegroundListener(this)
    }

    var needRemind = false

    init {
        ActivityLifecycleManager.addListener(listener)
    }

    fun getLocalizedText(map: HashMap<String, String>?): String {
        // Looks up the current language code; a null map, or a language with no entry, yields an
        // empty string.
        return map?.get(LanguageHelper.getLang()) ?: ""
    }

    // Type 0 reminds at most once a day, type 1 always
    fun shouldRemind(type: Int): Boolean {
        // Any type other than 0 or 1 never reminds.
        return (type==0 && !isSameDay(SpUtils.getInitSp().getLong("show_update_remind", 0L), System.currentTimeMillis())) ||
                type == 1
    }

    override fun onCleared() {
        super.onCleared()
        ActivityLifecycleManager.removeListener(listener)
    }

    class Factory: ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds an UpdateAppViewModel.
         */
        override fun  <T : ViewModel> create(modelClass: Class<T>): T {
            return UpdateAppViewModel() as T
        }
    }
}
