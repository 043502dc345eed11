/*
 * Holds the avatar verification screen's state: a nullable certification result and a private
 * loading flag that isLoading exposes. Factory builds a new instance when viewModels asks for one.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.CertResultModel

class AvatarAuthenticationViewModel : BaseViewModel() {

    // 认证结果LiveData
    val certResult = MutableLiveData<CertResultModel?>()

    // 加载状态管理
    private val loading = MutableLiveData<Boolean>()
    fun isLoading(): MutableLiveData<Boolean> = loading

    // 工厂类
    class Factory : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and returns this view model for
         * any requested type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AvatarAuthenticationViewModel() as T
        }
    }
}
