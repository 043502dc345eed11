package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cylalix.RelationDataContinuation
import kotlinx.coroutines.launch
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.RelationListModel
import app.cylalix.RelationPageUi

class MeRelationViewModel(
    val relationId: String?
) : BaseViewModel() {

    val relationLiveData = MutableLiveData<RelationPageUi>()

    /** Loads the relations of the page's user. */
    fun getRelationData() {
        viewModelScope.launch { RelationDataContinuation(this@MeRelationViewModel).invokeSuspend() }
    }
    var displayText: String? = null

    /** The viewed user's avatar: the left avatar of the cp card on another user's page. */
    fun updateTargetUserAvatar(url: String?) {
        displayText = url
    }

    class Factory(
        private val relationId: String?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MeRelationViewModel(relationId) as T
    }

    companion object {
         // Prefers the non-blank relation days text, else the numeric value as a whole number.
         fun resolveTime(model: RelationListModel?): String {
            if (model == null) {
                return ""
            }

            val relationDaysValue = model.relationDays
            if (relationDaysValue?.isNotBlank() == true) {
                return relationDaysValue
            }

            val intimacyValue = model.intimacy
            return intimacyValue?.toInt()?.toString() ?: ""
        }
    }

}
