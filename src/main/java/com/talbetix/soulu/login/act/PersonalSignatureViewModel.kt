/*
 * Holds the state for a signature-question step: LiveData fields for the questions, the chosen
 * signature id and the button's enabled, filled and loading flags, each starting empty or false.
 * Construction and every getData call launch loadSignatureQuestions in viewModelScope, so a run
 * still going stops when the view model is cleared. Factory carries the optional initial
 * signatures into the constructor.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.callbacks.loadSignatureQuestions

import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.login.data.SignatureQuestion

import kotlinx.coroutines.launch

class PersonalSignatureViewModel(val initialSignatures: ArrayList<String>?) : BaseViewModel() {

    val questions: MutableLiveData<List<SignatureQuestion>> = MutableLiveData()
    private var chooseEntity: MutableLiveData<Any> = MutableLiveData()
    val signatureId = BusMutableLiveData<Long>()
    /**
     * The button and the all-filled flag start false, so nothing is enabled until a value is
     * posted.
     */
    val btnEnabled = MutableLiveData<Boolean>(false)
    val allFilled = MutableLiveData<Boolean>(false)
    val btnIsLoading = MutableLiveData(false)

    /** The questions still to answer, as loaded by [getData]. */
    val listLiveData = MutableLiveData<List<SignatureQuestion>>()

    init {
        viewModelScope.launch { loadSignatureQuestions() }
    }

    /** Loads the questions again (the page's retry). */
    fun getData() {
        viewModelScope.launch { loadSignatureQuestions() }
    }

    // ViewModel.Factory，若有参数需要传递时使用
    class Factory(private val signatures: ArrayList<String>?) : ViewModelProvider.Factory {
        /**
         * Builds a PersonalSignatureViewModel with the given signatures whatever class is asked
         * for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PersonalSignatureViewModel(signatures) as T
        }
    }

}
