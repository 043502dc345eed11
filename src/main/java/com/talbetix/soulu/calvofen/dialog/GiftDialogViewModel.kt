/*
 * Backs a gift panel for a room or group id. It loads gift tabs and the user's bag of gifts and
 * equipment into LiveData, and it sends gifts. Tab lists and raw bag items are cached in companion
 * maps keyed by language and giftType (plus area for giftType 3). A new instance therefore shows
 * cached data at once, and the server reply replaces it. A send counts bag items down locally
 * before the request. When the server answers, the code refreshes bag, account, party info or
 * lucky star counts and posts events, combo numbers, lottery results and super match results.
 */
package com.talbetix.soulu.calvofen.dialog

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.emptystate.LoadingCallback
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.NamingInfo
import com.talbetix.soulu.common.data.PartyInfoData
import com.talbetix.soulu.common.data.UserAccount
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.event.NamingGiftEvent
import app.util.LanguageHelper
import com.talbetix.soulu.common.network.IApi
import app.network2.TtRetrofitUtils
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.GiftAndEquipment
import com.talbetix.soulu.calvofen.data.GiftEvent
import com.talbetix.soulu.calvofen.data.LuckyGiftLottery
import com.talbetix.soulu.calvofen.data.SuperMatch
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import remoteconfig.RemoteConfig
import app.event5.LanguageEvent
import app.event5.ProgramGiftEvent
import app.gift.network.GiftApi
import app.gift.fetchFreeCountInfo
import app.freegift.FreeGiftManager
import app.util.ToastHelper
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.session.UserInfoService
import app.image.EventBus2
import app.image.PasswordEncryptor
import app.friends.ui.MultiCallbackLambda
import app.room.ui.PrivilegeGiftLambda

/**
 * giftType chooses the load path: 3 loads the general tab list, and any other value loads the list
 * for roomIdOrGroupId. Types 1 and 2 also load the bag when the instance is created.
 */
class GiftDialogViewModel(val roomIdOrGroupId: String?, private val groupId: String?, giftType: Int) : ViewModel() {
    companion object {
        /**
         * Tab lists by cache key, shared by every instance as long as the process lives. Room keys
         * are language plus giftType; 1v1 keys also hold the user's area.
         */
        @JvmField
        val cachedGiftTabs = HashMap<String, List<GiftTabList>>()
        /**
         * Raw bag items per language plus giftType. They are stored only after a successful
         * non-empty load, and equipmentToGift turns them into tiles again.
         */
        val cacheGiftAndEquipment = HashMap<String, List<GiftAndEquipment>>()
    }

    /**
     * Compared in sendGift: a lottery result is emitted only if this still holds the value it had
     * when the send began.
     */
    var fragmentHashCode: Long = 0L
    /**
     * Total amount of the last super match result, or 0 when that result has none.
     */
    var superMatchLastWinAmount: Long = 0L

    /** Number of receivers chosen for a super match; the super match banner refreshes on each change. */
    val superMatchSelectUserCount = MutableLiveData<Int>()
    /**
     * Sent as the refer of every report and as giftRefer of each send.
     */
    var refer: String? = null
    /**
     * The last send as a closure. It is cleared by cancelCombo and when a bag item runs out.
     */
    var pendingSend: (() -> Unit)? = null
    var hasPendingLoad: Boolean = false

    /**
     * Changed only by loadData. A room load still in flight compares its own type against this and
     * drops its answer once they differ.
     */
    var giftType: Int = giftType
        private set

    val currentSelectGift = MutableLiveData<Gift>()

    /**
     * Holds which empty-state callback class the panel shows, loading or success.
     */
    val loadState = MutableLiveData<Class<out Callback>>()
    val giftList = MutableLiveData<List<GiftTabList>>()

    val giftSelection = MutableLiveData<Gift>()
    private val _matchSelectAll = BusMutableLiveData<Boolean>()
    val matchSelectAll: BusMutableLiveData<Boolean> = _matchSelectAll

    private val _superMatchResponseLiveData = BusMutableLiveData<SuperMatch>()
    val superMatchResponse: BusMutableLiveData<SuperMatch> = _superMatchResponseLiveData

    private val _partyInfoLiveData = BusMutableLiveData<PartyInfoData>()
    val partyInfo: BusMutableLiveData<PartyInfoData> = _partyInfoLiveData

    val mergedGiftList = MediatorLiveData<List<Gift>>().apply {
        // A tab update flattens the gifts of all tabs, then appends the leading run of the
        // previous value whose giftAndEquipment is set.
        addSource(giftList) { gifts ->
            value = gifts.flatMap { it.arrGiftList } + (value?.takeWhile { it.giftAndEquipment != null }
                ?: emptyList())
        }
        // Selecting a gift whose type is not 0 trims the value to that leading run of items with
        // giftAndEquipment.
        addSource(giftSelection) { gift ->
            if (gift.type != 0) {
                value = value?.takeWhile { it.giftAndEquipment != null }
            }
        }
    }

    //背包礼物(游戏礼物)
    val bagList = MutableLiveData<List<Gift>>()

    val rechargeDialog = BusMutableLiveData<Long>()

    val hideCombow = BusMutableLiveData<Boolean>()
    val namingInfo = BusMutableLiveData<NamingInfo>()
    val bageErrToast = BusMutableLiveData<Boolean>()

    val comboNum = MutableLiveData<Pair<String, Int>>()

    val emptyState = MediatorLiveData<Boolean>().apply {

        // Prefers the merged list and falls back to the new tab list only while mergedGiftList has
        // no value yet.
        addSource(giftList) {
            value = (mergedGiftList.value ?: run { it }).isNullOrEmpty()
        }

        // A bag update decides on the bag alone, so whichever source changed last sets the result.
        addSource(bagList) {
            value = it.isNullOrEmpty()
        }
    }
    /** True once the tab list and the bag have both loaded; the panel builds its tabs then. */
    val showList = MediatorLiveData<Boolean>().apply {
        addSource(giftList) { MultiCallbackLambda(1, this@GiftDialogViewModel, this).invoke(it) }
        addSource(bagList) { PrivilegeGiftLambda(1, this@GiftDialogViewModel, this).invoke(it) }
    }
    /**
     * Read once per instance. When false, forced reloads clear neither the cache nor the
     * selection, and code 122020 triggers no reload.
     */
    val isRefreshOpen = RemoteConfig.getInstance().getBoolean("gift_dialog_refresh")

    val luckyGiftLotteryFlow = MutableSharedFlow<List<LuckyGiftLottery>>()

    val userAccount = UserInfoService.accountInfoLiveData

    /**
     * Property initializers and init blocks run in declaration order, so members declared below
     * this block are still unset while it runs. The calls made here use only fields declared above
     * it.
     */
    init {
        loadData()
        if (this.giftType == 2 || this.giftType == 1) {
            loadGiftAndEquipment()
        }
        UserInfoService.refreshAccountInfo()
    }

    /**
     * Naming events arrive on an io thread, hence postValue. The subscription is disposed in
     * onCleared.
     */
    private val subscription: Disposable? = EventBus2.Holder.instance
        .observe(NamingGiftEvent::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe {
            namingInfo.postValue(it.namingInfo)
        }

    /**
     * True from the start of sendGift until the request returns or throws.
     */
    val sending = MutableLiveData<Boolean>()
    val matchTabRoomId = MutableLiveData(1L)

    fun report(
        eventName: String,
        extra: String? = "",
        extra1: String? = "",
        extra2: String? = "",
        extra3: String? = "",
        extra4: String? = "",
        actionParam: String? = "",
        label: String? = "",
    ) {
        // Uses roomIdOrGroupId unless it is null or empty; in that case groupId is used.
        val realIdItem = if (roomIdOrGroupId.isNullOrEmpty()) groupId else roomIdOrGroupId
        ReportBuilder().eventName(eventName).itemId(realIdItem ?: groupId).refer(refer)
            .extra(extra)
            .extra1(extra1)
            .extra2(extra2)
            .extra3(extra3).extra4(extra4).actionParam(actionParam).label(label).readTime("").send()
    }

    override fun onCleared() {
        super.onCleared()
        EventBus2.dispose(subscription)
    }

    fun bageErrToast(shouldToast: Boolean) = bageErrToast.postValue(shouldToast)

    /**
     * Passing type switches giftType for this load and all later ones. forceLoad matters only when
     * isRefreshOpen is true.
     */
    fun loadData(type: Int? = null, forceLoad: Boolean = false) {

        if (type != null) {
            if (type != giftType) {
                giftType = type
            }
        }
        val theGiftType = giftType
        val theCurrentSelectGift = currentSelectGift
        val theRefreshOpen = isRefreshOpen
        val theGiftTab = cachedGiftTabs
        val theGiftList = giftList
        val theLoadState = loadState

        // Type 3 takes the 1v1 path, which does not fetch lucky star info.
        if (theGiftType == 3) {
            loadData1V1(theCurrentSelectGift, theRefreshOpen, forceLoad,theGiftList,theGiftTab,theLoadState)
        } else {
            loadDataRoom(theGiftType,theCurrentSelectGift, theRefreshOpen, forceLoad,theGiftList,theGiftTab,theLoadState)
            getLuckyStarInfo()
        }
    }

    /**
     * The lookup runs even if the request fails. In that case it writes 0 and a null url into the
     * lucky star items.
     */
    private fun getLuckyStarInfo() {
        viewModelScope.launch {
            var userFreeCnt = 0
            var luckStarBgmUrl: String? = null
            try {
                val api =
                    TtRetrofitUtils.createService(
                        GiftApi::class.java
                    )
                val resp = api.getLuckyStarInfo()
                userFreeCnt = resp?.body?.remainCnt?:0
                luckStarBgmUrl = resp?.body?.gamesBgm
            } catch (e: Exception) {
            }

            // Only the first tab with tabId -1 is updated. On that tab the count goes into bagNum;
            // in the bag it goes into quantity.
            for (i in (giftList.value?: emptyList())) {
                if (i.tabId == -1) {
                    for (j in i.arrGiftList) {
                        if (j.isLuckStar()) {
                            j.bagNum = userFreeCnt
                            j.bgmUrl = luckStarBgmUrl
                        }
                    }
                    break
                }
            }
            // The items were changed in place, so the same list is set again to make observers
            // redraw (set, on the main thread: a post would overwrite a list loaded meanwhile and
            // still pending with the value read here).
            giftList.value = giftList.value

            for (i in (bagList.value?: emptyList())) {
                if (i.isLuckStar()) {
                    i.bgmUrl = luckStarBgmUrl
                    i.quantity = userFreeCnt
                }
            }
            // Set again for the same reason as the tab list: its items were changed in place.
            bagList.value = bagList.value
        }
    }

    private fun loadDataRoom(theGiftType: Int, theCurrentSelectGift: MutableLiveData<Gift>, theRefreshOpen: Boolean, forceLoad: Boolean, theGiftList: MutableLiveData<List<GiftTabList>>, theGiftTab: HashMap<String, List<GiftTabList>>, theLoadState: MutableLiveData<Class<out Callback>>) {
        // A forced reload clears the selection, the cache entry and the shown list, so the panel
        // goes back to loading.
        if (theRefreshOpen && forceLoad) {
            theCurrentSelectGift.value = null
            theGiftTab.remove(LanguageHelper.getLang() + giftType)
            theGiftList.value = emptyList()
        }
        // The key is the language followed by giftType; for example "en" and 2 give "en2".
        val giftList = theGiftTab[LanguageHelper.getLang() + giftType]
        // Cached tabs show at once, but the request below still runs and replaces them.
        if (giftList != null && giftList.isNotEmpty()) {
            theGiftList.value = giftList
            theLoadState.postValue(SuccessCallback::class.java)
        } else {
            theLoadState.postValue(LoadingCallback::class.java)
        }
        viewModelScope.launch {
            try {
                val api =
                    TtRetrofitUtils.createService(
                        GiftApi::class.java
                    )
                // The room id goes as roomId for giftType 2 and as familyId for giftType 1.
                val resp =  api.getFamilyGiftTabList(
                    if (theGiftType == 2) roomIdOrGroupId else "",
                    if (theGiftType == 1) roomIdOrGroupId else "",
                    theGiftType
                )
                val giftList = resp?.body
                // Drops the answer if loadData switched giftType in the meantime. Without this, a
                // late reply could overwrite the list and cache of the new type.
                if (theGiftType != giftType) return@launch
                when{
                    // A null body clears the shown list just like an empty one, but only a
                    // non-empty list is cached.
                    null == giftList -> {
                        theLoadState.postValue(SuccessCallback::class.java)
                        theGiftList.postValue(emptyList())
                    }
                    (giftList.isEmpty()) -> {
                        theGiftList.postValue(emptyList())
                        theLoadState.postValue(SuccessCallback::class.java)
                    }
                    else -> {
                        theGiftList.postValue(giftList)
                        theGiftTab[LanguageHelper.getLang() + giftType] = giftList
                        theLoadState.postValue(SuccessCallback::class.java)
                        // Only gifts with currency 5 get their count pushed to FreeGiftManager, per room or
                        // group id (which starts their refill in the room the user is in).
                        giftList.flatMap { it.arrGiftList }.filter { it.currency == 5 }.forEach {
                            FreeGiftManager.setFreeGiftCount(it.quantity, roomIdOrGroupId, it.giftId)
                        }
                    }
                }
            } catch (e: Exception) {
                // giftList here is the cached list read before the launch. The loading state
                // therefore stays only when nothing was shown.
                if (giftList.isNullOrEmpty()) {
                    theLoadState.postValue(LoadingCallback::class.java)
                }
            }
        }
    }

    private fun loadData1V1(theCurrentSelectGift: MutableLiveData<Gift>, theRefreshOpen: Boolean, forceLoad: Boolean, theGiftList: MutableLiveData<List<GiftTabList>>, theGiftTab: HashMap<String, List<GiftTabList>>, theLoadState: MutableLiveData<Class<out Callback>>) {
        val theLanguage = LanguageHelper.getLang()
        val areaCode = UserInfoService.userInfo?.area ?: ""
        // For example, language "en" with no area and giftType 3 gives "en_3".
        val theGiftTabKey = "${theLanguage}_$areaCode$giftType"
        if (theRefreshOpen && forceLoad) {
            theCurrentSelectGift.value = null
            theGiftTab.remove(theGiftTabKey)
            theGiftList.value = emptyList()
        }
        val giftList = theGiftTab[theGiftTabKey]
        if (giftList.isNullOrEmpty()) {
            theLoadState.postValue(LoadingCallback::class.java)
        } else {
            theGiftList.value = giftList
            theLoadState.postValue(SuccessCallback::class.java)
        }

        viewModelScope.launch {
            try {
                val api =
                    TtRetrofitUtils.createService(
                        GiftApi::class.java
                    )
                // Sends no id, so this list depends only on giftType.
                val resp  =  api.getGiftTabList(null, giftType)

                val giftList = resp?.body
                // Unlike the room path, a null body leaves the shown list as it was.
                if (null == giftList) {
                    theLoadState.postValue(SuccessCallback::class.java)
                } else if (giftList.isEmpty()) {
                    theGiftList.postValue(emptyList())
                    theLoadState.postValue(SuccessCallback::class.java)
                } else {
                    theGiftList.postValue(giftList)
                    // The key is rebuilt from the current language and area, so it can differ from
                    // theGiftTabKey if either changed during the request.
                    theGiftTab["${LanguageHelper.getLang()}_${UserInfoService.userInfo?.area ?: ""}$giftType"] = giftList
                    theLoadState.postValue(SuccessCallback::class.java)
                }
            } catch (e: Exception) {
                // As on the room path, loading stays only when no cached list was shown.
                if (giftList.isNullOrEmpty()) {
                    theLoadState.postValue(LoadingCallback::class.java)
                }
            }
        }
    }

    // Equipment that can be doubled is grouped by its id; every other item gets its own negative key.
    private fun equipmentToGift(giftAndEquipments: List<GiftAndEquipment>): ArrayList<Gift> {
        // i-- yields the value before decrementing, so the keys run -1, -2 and so on. groupBy
        // keeps first-appearance order. Example: A (id 7, canDouble), B (id 7, canDouble) and C
        // (not doublable) give groups 7=[A,B] and -1=[C], so two tiles.
        var i = -1L
        return giftAndEquipments.groupBy { gift ->
            if (gift.canDouble == true) {
                gift.id
            } else {
                i--
            }
        }.mapTo(arrayListOf()) {
            // The first item of a group supplies the tile's id, currency, name and url.
            val giftAndEquipment: GiftAndEquipment? = it.value.getOrNull(0)
            // A single-item group leaves quantity at the Gift default; a larger group carries the
            // group size.
            val gift = if (it.value.size == 1) {
                Gift(
                    giftId = giftAndEquipment?.id.toString(),
                    currency = giftAndEquipment?.currency,
                    name = giftAndEquipment?.name,
                    giftUrl = giftAndEquipment?.url
                )
            } else {
                Gift(
                    giftId = giftAndEquipment?.id.toString(),
                    currency = giftAndEquipment?.currency,
                    name = giftAndEquipment?.name,
                    giftUrl = giftAndEquipment?.url,
                    quantity = it.value.size
                )
            }.apply {
                // innerId is the group key, either the equipment id or the negative counter.
                // Together with giftId it later picks the matching tile in bagList when a send
                // changes its count.
                innerId = it.key.toString()
                type = 0
                this.giftAndEquipment = giftAndEquipment
                this.giftAndEquipments = it.value
            }
            gift
        }
    }

    /**
     * Without refresh, cached raw items show at once. The request always runs afterwards and
     * replaces them.
     */
    fun loadGiftAndEquipment(refresh: Boolean = false) {
        val theLanguage = LanguageHelper.getLang()
        val theGiftTabKey = "${theLanguage}$giftType"

        val theCacheTab = cacheGiftAndEquipment[theGiftTabKey]
        if (!refresh) {
            if (!theCacheTab.isNullOrEmpty()) {
                bagList.value = equipmentToGift(theCacheTab)
            }
        }
        viewModelScope.launch {

            val resp = try {
                val api = TtRetrofitUtils.createService(
                    GiftApi::class.java
                )
                api.getGiftAndEquipmentList()
            } catch (e: Exception) {
                hashCode()
                e.toString()
                null
            }

            // Posted after every completed load, whether it succeeded or not.
            hideCombow.postValue(false)

            // Any failure empties the shown bag but leaves the cached raw items in place.
            if (null == resp) {
                bagList.postValue(emptyList())
                return@launch
            }
            if (!resp.isSuccess()) {
                bagList.postValue(emptyList())
                return@launch
            }else {
                val giftAndEquipments = resp.body
                if (giftAndEquipments.isNullOrEmpty()) {
                    bagList.postValue(emptyList())
                } else {
                    bagList.postValue(equipmentToGift(giftAndEquipments))
                    cacheGiftAndEquipment[LanguageHelper.getLang() + giftType] = giftAndEquipments
                }
            }

        }

    }

    /**
     * Does nothing when the id is empty or not a number. Only a successful response is posted;
     * exceptions are printed.
     */
    fun loadPartyInfo() {
        val id = roomIdOrGroupId
        if (id.isNullOrEmpty()) return
        val roomId = id.toLongOrNull() ?: return
        viewModelScope.launch {
            try {
                val api =
                    TtRetrofitUtils.createService(
                        IApi::class.java
                    )
                val resp  =  api.getPartyInfo(roomId)
                if (resp.isSuccess()) {
                    _partyInfoLiveData.postValue(
                        resp.body
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onMatchTabSelectAllInRoom(roomId: Long) {
        // Acts only while a super match gift is selected.
        if (currentSelectGift.value?.isSuperMatch() == true) {
            _matchSelectAll.postValue(false)
            matchTabRoomId.postValue(roomId)
        }
    }

    fun sendGift(sendGift: SendGift, gift: Gift): String? {
        val sendFragmentHashCode = fragmentHashCode
        // Captures the same sendGift object, which gets its comboId set below. A repeat through
        // this closure therefore reuses that id.
        pendingSend = {
            this.sendGift(sendGift, gift)
        }
        val num = sendGift.giftNum
        if (num != null) {
            // Collects the transmission of the first giftNum bag items and skips empty ones. For
            // example, giftNum 3 with two items gives at most two entries.
            val list = mutableListOf<String>()
            for (i in 0 until num.toInt()) {
                val trans = gift.giftAndEquipments?.getOrNull(i)?.transmission
                if (!TextUtils.isEmpty(trans)) {
                    list.add(trans!!)
                }
            }
            sendGift.transmissionList = list
        }

        sending.value = true
        // The report item is the programme id when one is set; otherwise it names the receiver
        // mode from sendType.
        val itemId = if (!TextUtils.isEmpty(sendGift.programId))
            "programme_${sendGift.programId}"
        else {
            when (sendGift.sendType) {
                0 -> {
                    "all_user_in_room"
                }

                1 -> {
                    "all_user_on_mic"
                }

                3 -> {
                    "all_members_in_family"

                }

                else -> {
                    "select"
                }
            }
        }
        val comboId = sendGift.comboId
        // A new combo id is made only when the caller gives none. It mixes room, user, gift,
        // count, receiver and the current time, so two first sends get different ids.
        val sendComboId = comboId ?: PasswordEncryptor.encrypt(
            "${sendGift.roomId}${UserInfoService.userInfo?.userId}${sendGift.giftId}${sendGift.giftNum}${
                when (sendGift.sendType) {
                    0 -> "all in room"
                    1 -> "all on mic"
                    else -> sendGift.receiveUser?.getOrNull(0)?.userId
                }
            }${System.currentTimeMillis()}"
        )
        sendGift.comboId = sendComboId
        sendGift.giftRefer = refer
        // Gift-type bag items are counted down locally before the request. A null transmissionList
        // means giftNum was null, and then the method returns null without sending.
        if(gift.type ==0 && gift.giftAndEquipment?.type == GiftAndEquipment.GIFT){
            if(sendGift.transmissionList == null){
                return null
            }else{
                // Example: quantity 5 with giftNum 2 gives 3, and the first two raw items are
                // dropped from the copy.
                val originalQuantity = gift.quantity
                val sendGiftNum = sendGift.giftNum ?: 0
                val newQuantity =  originalQuantity - sendGiftNum

                val originalList = gift.giftAndEquipments
                val reducedList = originalList?.toMutableList()

                sendGift.giftNum?.toInt()?.let { n ->
                    repeat(n) {
                        reducedList?.removeFirstOrNull()
                    }
                }
                // The gift object itself is changed as well, so a repeat through pendingSend takes
                // its transmissions from the remaining items.
                gift.giftAndEquipments = reducedList
                gift.quantity = newQuantity
                val currentGiftList =  bagList
                // When the count reaches zero the tile is removed by giftId and innerId, the
                // selection is cleared, and the retry closure is dropped. This keeps a retry from
                // sending an item that no longer exists.
                if(newQuantity == 0){
                    val remainingList = arrayListOf<Gift>()
                    currentGiftList.value?.forEach { item ->
                        if (!(item.giftId == gift.giftId && item.innerId == gift.innerId)) {
                            remainingList.add(item)
                        }
                    }
                    pendingSend = null
                    currentGiftList.setValue(remainingList)
                    currentSelectGift.value = null
                }else{
                    // Any other count replaces the matching tile with a copy in a new list, so
                    // observers redraw.
                    currentGiftList.value?.let { list ->
                        currentGiftList.value = list.map { item ->
                            if (item.giftId == gift.giftId && item.innerId == gift.innerId) {
                                gift.copy(
                                    quantity = newQuantity,
                                    giftAndEquipments = reducedList
                                )
                            } else {
                                item
                            }
                        }
                    }
                }
            }


        }
        // viewModelScope runs on the main thread, so sending and the bag lists are set directly
        // here.
        viewModelScope.launch {
            var error: Exception? = null
            val resp = try {
                val api =
                    TtRetrofitUtils.createService(
                        GiftApi::class.java
                    )
                api.sendGift(sendGift)
            } catch (e: Exception) {
                hashCode()
                e.toString()
                error = e
                null
            }

            sending.value = false
            // Reports the response code, or the exception message when the request threw.
            val code: Any? = if (resp != null) resp.code else error?.message
            // The report carries giftId, count, code, price, report item, whether the caller
            // passed a combo id, and the outcome.
            report(
                "gift_send",
                sendGift.giftId,
                sendGift.giftNum.toString(),
                code.toString(),
                gift.price.toString(),
                itemId,
                if (comboId == null) "no" else "yes",
                if (resp?.isSuccess() == true) "success" else "fail"
            )

            // With no response, the bag is reloaded to undo the local count-down.
            if (resp == null) {
                errorRefesh(gift)
                return@launch
            } else if (!resp.isSuccess()) {
                when (resp.code) {
                    // A timestamp is posted, so each such failure is a new value.
                    120022 -> rechargeDialog.postValue(System.currentTimeMillis())
                    122001 -> PrivilegeGiftDialog.show(
                        resp.body?.text ,
                        resp.body?.url
                    )

                    else -> {
                        // Code 122020 forces a tab reload, but only when isRefreshOpen is set.
                        if (isRefreshOpen) {
                            if (resp.code == 122020) {
                                loadData(null, true)
                            }
                        }
                    }
                }
                // Every non-success response shows the server message and refreshes bag items.
                ToastHelper.show(resp.message)
                errorRefesh(gift)
                return@launch
            } else {
                val result = resp.body
                comboNum.postValue(Pair(sendComboId, result.comboNumber))
                ToastHelper.showDebugToast()
                // relationType from the response is copied into sendGift before sendGift goes out
                // in GiftEvent.
                sendGift.relationType = result.relationType

                val eventBus = EventBus2.Holder.instance
                eventBus.post(
                    GiftEvent(
                        sendGift,
                        gift,
                        result.comboId,
                        result.comboNumber,
                        result.levelBackgroundUrl,
                        result.levelSendGiftBackGround,
                        result.fullScreenDrop
                    )
                )
                eventBus.post(LanguageEvent())
                if (!TextUtils.isEmpty(sendGift.programName)) {
                    eventBus.post(
                        ProgramGiftEvent().apply {
                            id = sendGift.programId
                            content = sendGift.programName
                            state = 3
                        }
                    )
                }

                // 免费礼物
                if (sendGift.currency == 5) {
                    // fetchFreeCountInfo runs after each successful send of a currency 5 gift.
                    getFreeCountInfo(sendGift.roomId, sendGift.giftId)
                }


                // A lucky star reloads its counts. A gift-type bag item reloads the bag only once
                // its local count reaches 0 or below, and other bag items always reload. Gifts
                // that are not bag items refresh the account instead.
                if(gift.isLuckStar()){
                    getLuckyStarInfo()
                }else if (gift.type == 0) {
                    if(gift.giftAndEquipment?.type == GiftAndEquipment.GIFT){
                        if (gift.quantity<=0) {
                            loadGiftAndEquipment(true)
                        }
                    }else{
                        loadGiftAndEquipment(true)
                    }
                }else {
                    UserInfoService.refreshAccountInfo()
                }

                loadPartyInfo()
                val luckyGiftLotteryList = result.luckyGiftLotteryList
                if (!luckyGiftLotteryList.isNullOrEmpty()) {
                    // Emits only if fragmentHashCode has not changed since this send began.
                    if(sendFragmentHashCode == fragmentHashCode){
                        luckyGiftLotteryFlow.emit(luckyGiftLotteryList)
                    }
                }

                // Stops when the result has no ball items. Otherwise the transformed result is
                // posted and its total amount is kept.
                if (gift.isSuperMatch() && null != result.superMatch) {
                    val theSuperMatch = result.superMatch ?: return@launch
                    if (theSuperMatch.ballVO.itemList.isNullOrEmpty()) return@launch
                    val theResult = SuperMatchConfig.transform(theSuperMatch)
                    _superMatchResponseLiveData.postValue(theResult)
                    superMatchLastWinAmount = theResult.totalAmount ?: 0L
                }
            }
        }

        // Returned at once, before the request finishes. Null comes only from the early return
        // above.
        return sendComboId
    }

    private fun getFreeCountInfo(roomId: String?, giftId: String?) {
        // A null giftId skips the fetch.
        if (null == giftId) {
            return
        }
        // Errors are ignored, and a null roomId is sent as an empty string.
        viewModelScope.launch {
            try {
                val api =
                    TtRetrofitUtils.createService(
                        GiftApi::class.java
                    )
                fetchFreeCountInfo(giftId, roomId ?: "")
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Applies only to bag items: the combo is hidden and the bag is reloaded from the server,
     * which restores counts changed locally.
     */
    private fun errorRefesh(gift: Gift){
        if(gift.type == 0){
            hideCombow.postValue(true)
            loadGiftAndEquipment(true)
        }
    }

    /**
     * The shared flow has no replay, so lottery results emitted while this LiveData has no active
     * observer are lost.
     */
    val luckyGiftLottery: LiveData<List<LuckyGiftLottery>> = luckyGiftLotteryFlow.asLiveData()
    val loadStateFlow: Flow<Class<out Callback>> get() = loadState.asFlow()

    /** Set when a gift's particle effect changed: the page showing a hash tag loads that tag's list again, once. */
    var isChangedEffectHas: Boolean = false

    fun changedEffectHasClear() {
        isChangedEffectHas = false
    }

    /**
     * Reloads from the server only when refresh is true.
     */
    fun markBagRefresh(refresh: Boolean) {
        if (refresh) loadGiftAndEquipment(true)
    }

    /**
     * Posts true, the opposite of what onMatchTabSelectAllInRoom posts.
     */
    fun resetSuperMatchStatus() = _matchSelectAll.postValue(true)

    /** A combo tap repeats the last send with the same combo id. */
    fun sendCombo(gift: Gift) {
        // The gift argument is not used. This does nothing after cancelCombo or once a bag item
        // has run out.
        pendingSend?.invoke()
    }

    fun cancelCombo() {
        pendingSend = null
    }

    fun sendGift1v1(sendGift: SendGift, gift: Gift) {
        // The combo id returned by sendGift is dropped here.
        sendGift(sendGift, gift)
    }

    /** How many receivers a super match send reaches, set when the receiver mode changes. */
    val audienceCount = MutableLiveData<Long>()

    /**
     * Sets value directly, so this must be called on the main thread.
     */
    fun setAudienceCount(count: Long) {
        audienceCount.value = count
    }

    /** False after the dialog refused a send. */
    val canSend = MutableLiveData(true)

    /**
     * Sets value directly, so this must be called on the main thread.
     */
    fun setCanSend(can: Boolean) {
        canSend.value = can
    }

    class Factory(
        private val roomIdOrGroupId: String?,
        private val groupId: String?,
        private val giftType: Int,
    ) : ViewModelProvider.Factory {

        /**
         * Returns a GiftDialogViewModel for any requested class, through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>,): T =
            GiftDialogViewModel(roomIdOrGroupId, groupId, giftType) as T
    }
}
