/*
 * Loads two kinds of profile-page data in viewModelScope and publishes them through LiveData for
 * observers to watch. getUserFamilyInfo posts only on a successful response, so a failure leaves
 * the last value in place. getMeRelationInfo posts a list every time, empty when the call throws
 * or fails.
 */
package com.talbetix.soulu.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.FamilyEnterModel
import app.network2.ApiProvider
import app.photo.api.UserApi
import com.talbetix.soulu.user.model.RelationListModel
import kotlinx.coroutines.launch

class HomepageMeViewModel : ViewModel() {

    val familyInfo = MutableLiveData<FamilyEnterModel>()

    val relationListData = MutableLiveData<List<RelationListModel>>()

    fun getUserFamilyInfo() {
        viewModelScope.launch {
            try {
                // Any exception thrown here is printed and swallowed, so familyInfo keeps its old
                // value.
                val response = ApiProvider.createService(UserApi::class.java).getUserFamilyInfo()
                if (response.isSuccess()) {
                    familyInfo.postValue(response.body)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getMeRelationInfo() {
        viewModelScope.launch {
            // Catching here turns a thrown exception into a null response, so the code below still
            // runs and posts.
            val response = try {
                val service = ApiProvider.createService(UserApi::class.java)
                service.getCpFriendRelationList()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val data = if (response != null && response.isSuccess()) {
                val relations = response.body ?: emptyList()
                // At most one type-1 relation, placed after up to six type-2 relations
                val familyList = relations.filter { it.relationType == 1 }.take(1)
                val friendList = relations.filter { it.relationType == 2 }.take(6)
                // For example, types 2,1,2,1 in that order give the two type-2 entries followed by
                // the first type-1 entry.
                friendList + familyList
            } else emptyList<RelationListModel>()
            // postValue is used rather than setValue, which also allows calls from a background
            // thread.
            relationListData.postValue(data)
        }
    }
}
