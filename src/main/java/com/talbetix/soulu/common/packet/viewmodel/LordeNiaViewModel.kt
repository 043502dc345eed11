package com.talbetix.soulu.common.packet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.image.EventBus2
import app.lordenia.LordeNiaHelper
import event.ResultRefreshEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import model.packet.LuckyPacketConfigModel

class LordeNiaViewModel :ViewModel(){

    @get:JvmName("lordeNiaHelperValue")
    val lordeNiaHelper = LordeNiaHelper()

    fun getLordeNiaHelper(): LordeNiaHelper = lordeNiaHelper

    val resultLiveData = MutableLiveData<LuckyPacketConfigModel>()

    private var retryCount =0

    /** Users in the room now; the room screen keeps it current. */
    var userNow = 0

    @JvmName("userNowValue")
    fun getUserNow(): Int = userNow

    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits after a packet was claimed, so the packet lists load again. */
    val refreshFlow: SharedFlow<Unit> = refreshEvents

    private val refreshDisposable = EventBus2.Holder.instance.observe(ResultRefreshEvent::class.java)
        .subscribe({ refreshEvents.tryEmit(Unit) }, { })

    override fun onCleared() {
        refreshDisposable.dispose()
    }

    /** The lucky-packet limits the server sent. */
    fun getConfigInfo(): MutableLiveData<LuckyPacketConfigModel> = resultLiveData

    val configInfo: MutableLiveData<LuckyPacketConfigModel>
        @JvmName("configInfoValue") get() = resultLiveData

    /**
     * The room or family the packets belong to; both start as empty strings, not null, and the
     * room and family chat screens set them.
     */
    @set:JvmName("assignRoomId")
    var roomId :String? = ""

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    var familyId :String? = ""

}
