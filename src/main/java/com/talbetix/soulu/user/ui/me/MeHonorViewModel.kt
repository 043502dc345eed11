/*
 * Loads the honor sections shown on a user's profile page and republishes them as one ordered
 * list, together with a load state for the page's empty-state views. In `getUserInfoData`, the
 * achieved-honors request and the gift-wall request run concurrently. Their results are merged
 * into the `sections` list, and `applyGiftWallSection` then places the type-3 gift wall entry. The
 * load runs once at construction and again on each `GiftWallUpdatedEvent`. Each run overwrites
 * `loadState` and `listLiveData`.
 */
package com.talbetix.soulu.user.ui.me

import io.reactivex.BackpressureStrategy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.UserHonorModel
import com.kingja.loadsir.callback.SuccessCallback
import app.photo.api.UserApi
import app.image.EventBus2
import app.user.model.GiftWallModel
import giftwall.GiftWallUpdatedEvent
import app.cylalix.HonorSectionItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.network2.ApiProvider
import io.reactivex.android.schedulers.AndroidSchedulers
class MeHonorViewModel(val userId: String?) : BaseViewModel() {
    val listLiveData = MutableLiveData<List<HonorSectionItem>>()

    private val hasUserId by lazy { !userId.isNullOrEmpty() }

    init {
        getUserInfoData()
        // The subscription is kept in `disposables` so it can be disposed with the view model;
        // each event triggers a full reload of both requests.
        disposables.add(
            EventBus2.Holder.instance.observe(GiftWallUpdatedEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getUserInfoData()
                }
        )
    }

    fun getUserInfoData() {
        // Loading is posted before the coroutine starts, so the page shows it even if both
        // requests fail quickly.
        loadState.postValue(LoadingCallback::class.java)
        viewModelScope.launch {
            // Each request catches its own exception and yields null, so one failing call does not
            // cancel the other; null is later treated the same as an unsuccessful response.
            val honorResponseDeferred: Deferred<ResponseEntity<List<UserHonorModel>>?> = async {
                try {
                    ApiProvider.createService(UserApi::class.java).getAchievedHonors(userId)
                } catch (e: Exception) {
                    null
                }
            }
            val giftWallResponseDeferred: Deferred<ResponseEntity<GiftWallModel>?> = async {
                try {
                    ApiProvider.createService(UserApi::class.java).getHonorGiftWall(userId)
                } catch (e: Exception) {
                    null
                }
            }
            val honorResponse = honorResponseDeferred.await()
            val giftWallResponse = giftWallResponseDeferred.await()
            val sections = arrayListOf<HonorSectionItem>()

            if (honorResponse?.isSuccess == true) {
                sections.addAll(
                    honorResponse.body.orEmpty()
                        .mapNotNull { model ->
                            val type = model.type ?: return@mapNotNull null
                            val infoList = model.infoList
                            // Only types 1, 2 and 0 with a non-empty `infoList` survive; the sort
                            // then orders them 1, 2, 0. For example, incoming types 0, 1, 2 become
                            // 1, 2, 0, and type 5 is dropped.
                            if (type !in listOf(1, 2, 0) || infoList.isNullOrEmpty()) null
                            else HonorSectionItem(
                                type = type,
                                title = model.title,
                                infoList = model.infoList.orEmpty()
                            )
                        }
                        .sortedBy { listOf(1, 2, 0).indexOf(it.type) }
                )
            }

            if (giftWallResponse?.isSuccess == true) {
                applyGiftWallSection(sections, buildGiftWallSection(giftWallResponse.body))
            }

            // With no sections, the page shows the empty state if either request succeeded, and
            // the error state only if neither did.
            if (sections.isNotEmpty()) {
                loadState.postValue(SuccessCallback::class.java)
            } else if (
                honorResponse?.isSuccess == true || giftWallResponse?.isSuccess == true
            ) {
                loadState.postValue(EmptyCallback::class.java) // No data available
            } else {
                loadState.postValue(ErrorCallback::class.java) // Both requests failed
            }

            // The list is posted in every case, so an error or empty state clears the previous
            // sections.
            listLiveData.postValue(sections)
        }
    }

    fun applyGiftWallSection(
        sections: ArrayList<HonorSectionItem>,
        giftWallSection: HonorSectionItem?
    ) {
        // Keeps at most one type-3 section: a null section removes the existing one, otherwise it
        // replaces it in place or inserts a new one.
        val existingIndex = sections.indexOfFirst { it.type == 3 }
        if (giftWallSection == null) {
            if (existingIndex >= 0) sections.removeAt(existingIndex)
            return
        }

        if (existingIndex >= 0) {
            sections[existingIndex] = giftWallSection
            return
        }

        // A new gift wall section goes right after the type-0 section, or at the end
        val insertIndex = sections.indexOfFirst { it.type == 0 }.takeIf { it >= 0 }?.plus(1)
        // For sections 1, 2, 0, the insert index is 3, which is the end; with no type-0 section it
        // is appended.
        if (insertIndex != null) {
            sections.add(insertIndex, giftWallSection)
        } else {
            sections.add(giftWallSection)
        }
    }

    fun buildGiftWallSection(giftWallModel: GiftWallModel?): HonorSectionItem? {
        if (giftWallModel == null) return null
        val hasGiftList = !giftWallModel.giftList.isNullOrEmpty()
        val hasSeriesList = !giftWallModel.seriesList.isNullOrEmpty()
        // Mode 1 renders only with a series list, mode 2 only with a gift list, and any other mode
        // with either list present.
        val shouldRender = when (giftWallModel.mode) {
            1 -> hasSeriesList
            2 -> hasGiftList
            else -> hasGiftList || hasSeriesList
        }
        return if (shouldRender) HonorSectionItem(type = 3, giftWallModel = giftWallModel) else null
    }

    class Factory(
        private val userId: String?
    ) : ViewModelProvider.Factory {
        /**
         * `create` ignores `modelClass` and always builds a `MeHonorViewModel`, so the cast holds
         * only when that class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MeHonorViewModel(userId) as T
        }
    }
}
