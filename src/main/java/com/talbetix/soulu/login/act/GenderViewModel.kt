/*
 * Holds the chosen gender for the gender screen and tells observers whether the next button may be
 * enabled.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GenderViewModel : ViewModel() {

    val finish = MutableLiveData<Boolean>()
    val btnEnabled = MutableLiveData(false)
    val btnIsLoading = MutableLiveData(false)
    /**
     * Null until the first setGender call.
     */
    private var gender:Int ?= null
    fun getGender():Int?{
        return gender
    }
    fun setGender(gender: Int) {
        this.gender = gender
        checkEnabled()
    }
    private fun checkEnabled() {
        // setGender takes a non-null Int, so after any selection this is true and stays true.
        val enable = gender != null
        btnEnabled.postValue(enable)
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a GenderViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GenderViewModel() as T
        }
    }
}
