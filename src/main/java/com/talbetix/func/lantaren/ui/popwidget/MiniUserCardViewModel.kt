/*
 * Holds a mini user card's user bean and find-me model as LiveData; nothing is delivered to
 * observers until another class sets them.
 */
package com.talbetix.func.lantaren.ui.popwidget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.soulu.common.data.FindMeModel

class MiniUserCardViewModel : ViewModel() {

    val userBeanLiveData = MutableLiveData<MiniCardUserBean>()

    val findMeLiveData = MutableLiveData<FindMeModel>()

}
