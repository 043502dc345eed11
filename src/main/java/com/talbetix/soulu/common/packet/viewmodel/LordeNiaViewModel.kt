package com.talbetix.soulu.common.packet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lordenia.LordeNiaHelper
import model.packet.LuckyPacketConfigModel

class LordeNiaViewModel :ViewModel(){

    val lordeNiaHelper = LordeNiaHelper()

    val resultLiveData = MutableLiveData<LuckyPacketConfigModel>()

    private var retryCount =0

    /** Users in the room now; the room screen keeps it current. */
    var userNow = 0

    @JvmName("userNowValue")
    fun getUserNow(): Int = userNow

    /** The lucky-packet limits the server sent. */
    fun getConfigInfo(): MutableLiveData<LuckyPacketConfigModel> = resultLiveData

    /**
     * Only this class can set roomId and familyId; both start as empty strings, not null.
     */
    var roomId :String? = ""
    private set

    var familyId :String? = ""
    private set

}
