/*
 * Holds the state of one party dialog and loads it through SeatStateRequester. refreshWishes
 * raises the busy flags and fetches the party info, which applyPartyInfo turns into progress,
 * reward text and bullets. It then picks the selected wish through updateWishes and recomputes
 * canSend once loading ends. Every output is set with postValue, so calls may come from any
 * thread, but observers get the values only later on the main thread.
 */
package com.talbetix.func.lantaren.party

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.talbetix.soulu.common.data.ResponseEntity
import androidx.media3.common.u5e7_2
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.PartyBulletItem
import com.talbetix.soulu.common.data.PartyInfoData
import com.talbetix.soulu.common.data.PartyWishItem
import party.SeatStateRequester
import app.session.UserInfoService

class PartyPlayViewModel(
    val partyId: Long,
    private val partyType: Int,
    val api: SeatStateRequester
) : ViewModel() {

    private var partyInfo: PartyInfoData? = null
    /**
     * The selected wish id, 0 for none; updateWishes keeps it in step with currentWishIdLive.
     */
    private var currentWishId: Long = 0

    var isLoading = false
    private val scope = u5e7_2(this, 16)

    val isBusy = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)

    val wishes = MutableLiveData<List<PartyWishItem>>(emptyList())
    val currentWishIdLive = MutableLiveData(0L)
    val displayMode = MutableLiveData(1)
    val progress = MutableLiveData(0)
    val progressText = MutableLiveData<String>(buildRewardText(0))
    val bullets = MutableLiveData<List<PartyBulletItem>>(emptyList())

    /** UI 使能 */
    val canSend = MutableLiveData(false)

    /** UI 状态 */
    val isRefreshing = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)

    val totalReward = MutableLiveData<Long>()

    /** The chosen party quantity (popup row or typed number), at least 1. */
    @JvmField
    val quantity = MutableLiveData(1)

    /** Cleared (null) whenever a new quantity is chosen. */
    @JvmField
    val quantityRefresh = MutableLiveData<Any?>()

    val userAccount = UserInfoService.accountInfoLiveData

    /**
     * A reward of zero or less shows the type's progress hint, and a positive one shows the prize
     * share text with the amount. If getString throws, fixed fallbacks are used instead, so a
     * reward of 500 gives FULL-500.
     */
    private fun buildRewardText(reward: Long): String {
        return if (reward <= 0L) {
            runCatching {
                if (partyType == 14) {
                    BaseApplication.context.getString(R.string.romance_progress_hint)
                } else {
                    BaseApplication.context.getString(R.string.cake_progress_hint)
                }
            }.getOrDefault("EMPTY")
        } else {
            runCatching {
                if (partyType == 14) {
                    BaseApplication.context.getString(R.string.bouquet_prize_share, reward.toString())
                } else {
                    BaseApplication.context.getString(R.string.cake_prize_share, reward.toString())
                }
            }.getOrElse { "FULL-$reward" }
        }
    }

    class Factory(
        val partyId: Long,
        private val partyType: Int,
    ) : ViewModelProvider.Factory {

        val api = SeatStateRequester()

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The class argument is not checked; any request yields a PartyPlayViewModel.
            return PartyPlayViewModel(partyId, partyType, api) as T
        }
    }

    /** 一次性拉取刷新 */
    fun refreshWishes() {
        UserInfoService.refresh()
        viewModelScope.launch {
            isLoading = true
            isRefreshing.postValue(true)
            isBusy.postValue(true)
            try {
                fetchPartyInfo(7)
                // Uses partyInfo even after a failed fetch, so the previous wishes, or an empty
                // list, are published.
                updateWishes(this@PartyPlayViewModel, partyInfo?.wishes ?: emptyList())
            } finally {
                isLoading = false
                isRefreshing.postValue(false)
                isBusy.postValue(false)
                // Recomputed after isLoading is cleared, because the call inside updateWishes ran
                // while loading and so gave false.
                updateCanSend()
            }
        }
    }

    fun updateCanSend() {
        // For example, wish 42 selected with no refresh running gives true; during a refresh the
        // result is false.
        val send = currentWishId > 0 && (isLoading == false)
        canSend.postValue(send)
    }

    fun applyPartyInfo(info: PartyInfoData?) {
        if (info == null) {
            // A null info leaves the cached partyInfo and progress unchanged and only resets the
            // text to the hint.
            progressText.postValue(buildRewardText(0))
            return
        }
        partyInfo = info
        // Clamped to the bar's range, so 130 becomes 100 and -5 becomes 0.
        val p = info.progress.coerceIn(0, 100)
        progress.postValue(p)
        progressText.postValue(buildRewardText(info.rewardAmount))
        bullets.postValue(partyInfo?.bullets ?: emptyList())
    }

    suspend fun fetchPartyInfo(timeout: Int) {
        // Only a successful response with a body returns early. A failed response, a null body or
        // any exception falls through to the fallback below, which leaves progress unchanged.
        try {
            val response = api.syncState(partyId)
            if (response.isSuccess) {
                val body = response.body
                if (body != null) {
                    val info = body.copy(wishTimeout = timeout)
                    applyPartyInfo(info)
                    return
                }
            }
        } catch (e: Exception) {

        }
        // 兼容：无接口或失败时，用本地缓存/空值兜底
        partyInfo = partyInfo?.copy(wishTimeout = timeout)
        bullets.postValue(partyInfo?.bullets ?: emptyList())
    }

    companion object {
        fun updateWishes(model: PartyPlayViewModel, list: List<PartyWishItem>) {
            // Keeps the current selection if it is still in the list, otherwise takes the last
            // item, otherwise 0. With a current id of 5 and ids [3, 7] this gives 7, and an empty
            // list gives 0.
            val id = if (list.any { it.id == model.currentWishId }) model.currentWishId else list.lastOrNull()?.id ?: 0L
            model.currentWishId = id
            model.wishes.postValue(list)
            model.currentWishIdLive.postValue(id)
            model.updateCanSend()
        }
    }
}
