/*
 * Keeps an observable beauty level, starting at 0, across configuration changes.
 */
package com.talbetix.func.match.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BeautyViewModel : ViewModel() {
    val beautyLevel = MutableLiveData(0)
}
