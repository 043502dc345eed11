/*
 * A paged-list view model whose data source depends on contactType. When contactType is exactly
 * "contact", it posts the users recommended for the device's phone numbers. For any other value it
 * hands itself to RecDetailLoadDataSuspend. For a contact list, loadContacts(context) must run
 * first: it fills contacts from the contacts provider and then starts a first-page refresh through
 * loadData. Every load runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.talbetix.soulu.user.ui.friends

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.trace.TraceLog
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch
import app.friends.ui.RecDetailLoadDataSuspend
import app.network2.ApiProvider
import app.photo.api.UserApi

class RecDetailListViewModel : SweetBaseViewModel() {

    /**
     * Builds the view model with contactType "" and an empty contacts list, then casts it to T. A
     * list made here takes the non-contact path until contactType is set to "contact".
     */
    class Factory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel\$Factory")
            return (RecDetailListViewModel().apply {
                contactType = ""
                contacts = arrayListOf()
            } as T).apply {
                TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel\$Factory")
            }
        }
    }

    /**
     * The phone numbers sent as the request's "contacts" value. loadContacts(context) replaces the
     * whole list rather than adding to it.
     */
    var contacts = arrayListOf<@JvmSuppressWildcards String>()
        get() {
            TraceLog.beginTrace("getContacts", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
            return field.apply {
                TraceLog.endTrace("getContacts", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
            }
        }

    /**
     * Only the exact string "contact" selects the contact request in loadData. Null and every
     * other value go to RecDetailLoadDataSuspend.
     */
    var contactType:String? = null

    /** The Facebook code a "facebook" list is loaded with. */
    var fbCode: String? = null

    /** Reads the phone numbers of the device's contacts, then loads the users they belong to. */
    fun loadContacts(context: Context) {
        val numbers = arrayListOf<String>()
        // If the provider gives no cursor, the block is skipped and numbers stays empty. use
        // closes the cursor once the loop ends.
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is the single projected NUMBER column, and rows whose number is null
                // are skipped.
                cursor.getString(0)?.let { numbers.add(it) }
            }
        }
        // This is set before loadData, so the request launched next sends these numbers as page 1
        // with refresh true.
        contacts = numbers
        loadData(1, null, true)
    }

    /** The users among the contacts' numbers; a failed request posts null (the list's error). */
    private suspend fun loadContacts(isRefresh: Boolean) {
        // Any exception, thrown while creating the service or during the call, becomes a null
        // response and is posted the same way as an unsuccessful one.
        val response = try {
            ApiProvider.createService(UserApi::class.java)
                .getChannelRecommendUsers(mapOf("channel" to "contact", "contacts" to contacts))
        } catch (e: Exception) {
            null
        }
        // A successful reply with a null body posts an empty list, which is the empty state. A
        // failure posts null.
        postData(if (response?.isSuccess() == true) response.body.orEmpty() else null, isRefresh)
    }

    override fun onCleared() {
        TraceLog.beginTrace("onCleared", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
        super.onCleared()
        TraceLog.endTrace("onCleared", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
    }

    /**
     * pageNumber and arg are not used, and each call launches a new coroutine that passes only
     * isRefresh on.
     */
    override fun loadData(pageNumber: Int, arg: Any?, isRefresh: Boolean) {
        TraceLog.beginTrace("loadData", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
        if (contactType == "contact"){
            viewModelScope.launch {
                loadContacts(isRefresh)
            }
        }else{
            viewModelScope.launch {
                RecDetailLoadDataSuspend(this@RecDetailListViewModel, isRefresh).invokeSuspend()
            }
        }
        TraceLog.endTrace("loadData", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
    }

}
