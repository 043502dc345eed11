/*
 * Loads the user's bound accounts, binds new third-party accounts and exposes the results through
 * LiveData. Creating the model starts a list request, and a successful bind or any
 * BindPhoneSuccessEvent from the event bus requests the list again. Each successful load publishes
 * the items, posts a BindPhoneEvent with the PHONE entry and sets the success state. A failed load
 * sets the error state and shows the server message. The bus subscription lives until onCleared
 * disposes it.
 */
package com.talbetix.soulu.login.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.emptystate.ErrorCallback
import app.event.BindPhoneEvent
import app.event.BindPhoneSuccessEvent
import app.login.api.BindParam
import app.login.api.LoginApi
import app.network2.ApiProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.ToastHelper
import com.talbetix.soulu.login.api.BindListItem
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.launch
import app.image.EventBus2

class BindAccountViewModel : ViewModel() {

    /**
     * Holds the LoadSir callback class to show: SuccessCallback after a good list load and
     * ErrorCallback otherwise.
     */
    val loadState: MutableLiveData<Class<out Callback>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val bindListLiveData: MutableLiveData<List<BindListItem>> = MutableLiveData()
    init {
        bindList()
    }

    fun bind(thirdPartyToken: String?, type: String) {
        // A null token is ignored: loading is not changed and no message is shown.
        if (thirdPartyToken == null) return
        viewModelScope.launch {
            loading.postValue(true)
            // Any exception becomes null, so a network failure is handled like an unsuccessful
            // response.
            val bindAccountByParam = try {
                ApiProvider.createService(LoginApi::class.java)
                    .bindAccountByParam(BindParam(thirdPartyToken, type))
            } catch (e: Exception) {
                null
            }

            // loading is cleared before the result is checked, so it returns to false on both
            // success and failure.
            loading.postValue(false)
            if (bindAccountByParam?.isSuccess() == true) {
                bindList()
            } else {
                ToastHelper.showText(bindAccountByParam?.message)
            }
        }
    }

    fun bindList() {
        viewModelScope.launch {
            val bindList = try {
                ApiProvider.createService(LoginApi::class.java)
                    .getBindList()
            } catch (e: Exception) {
                null
            }
            if (bindList?.isSuccess() == true) {
                bindListLiveData.postValue(bindList.body)
                // Sends the first entry whose accountType is "PHONE"; item is null when no phone
                // account is in the list.
                val item = bindList.body.firstOrNull { item ->
                    item.accountType == "PHONE"
                }
                EventBus2.Holder.instance.post(BindPhoneEvent().apply { this.item = item })
                loadState.postValue(SuccessCallback::class.java)
            } else {
                loadState.postValue(ErrorCallback::class.java)
                ToastHelper.showText(bindList?.message)
            }
        }
    }

    // Reload the bind list on the main thread whenever a BindPhoneSuccessEvent is posted
    private val disposable = EventBus2.Holder.instance.observe(BindPhoneSuccessEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindList() }, { })

    override fun onCleared() {
        super.onCleared()
        // Stops the bus subscription, so a later BindPhoneSuccessEvent no longer reloads this
        // cleared model.
        EventBus2.dispose(disposable)
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a BindAccountViewModel is always returned, so the
            // unchecked cast holds only when that class is requested.
            return BindAccountViewModel() as T
        }
    }
}
