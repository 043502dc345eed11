/*
 * Loads a user's information feed, turns it into the profile's display list, and publishes both
 * the list and a load state. getUserInfoData posts Loading, fetches the feed in viewModelScope,
 * runs it through buildDisplayFeedList, colours the hobby tags and posts Success, Empty or Error.
 * The fetch runs once at construction. For the signed-in user's own page it runs again on every
 * FeedListResult bus event. getData answers only for the id chosen through data().
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import bus.RxBus
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.UserInformationFeed
import com.kingja.loadsir.callback.SuccessCallback
import app.config.RemoteConfig
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.user.model.FeedListResult
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.session.UserInfoService

class MeInformationViewModel (
    val userId: String?
) : BaseViewModel() {

    /**
     * Ignores modelClass and always builds a MeInformationViewModel for the given userId.
     */
    class Factory(private val userId: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MeInformationViewModel(userId) as T
        }
    }

    /** The page's user: the "userId" extra (none: the signed-in user), for the default factory. */
    constructor(handle: androidx.lifecycle.SavedStateHandle) :
        this(handle.get<String>("userId") ?: UserInfoService.getUserInfo()?.userId)

    /** The signed-in user's info. */
    val currentMeData: androidx.lifecycle.LiveData<com.talbetix.soulu.common.data.UserInfo?>
        get() = UserInfoService.userInfoLiveData

    /**
     * Stays null until data() is called.
     */
    private var dataUserId: String? = null

    /** Selects the user that [getData] answers for. */
    fun data(userId: String) {
        dataUserId = userId
    }

    /** The selected user's info where it is known here (the signed-in user's), else null. */
    fun getData(): com.talbetix.soulu.common.data.UserInfo? =
        UserInfoService.getUserInfo()?.takeIf { it.userId == dataUserId }

    val listLiveData = MutableLiveData<List<UserInformationFeed>>()
    /**
     * Compares against the signed-in user at first use, which is the init block. If both ids are
     * null, this is true.
     */
    private val isMe by lazy { userId == UserInfoService.getUserInfo()?.userId }

    /**
     * The subscription's error handler is empty, so bus errors are dropped. The disposable goes
     * through addDisposable so the base class holds it.
     */
    init {
        getUserInfoData()
        if (isMe) {
            val disposable = RxBus.get(FeedListResult::class.java).subscribe({
                getUserInfoData()
            }, {
            })
            addDisposable(disposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun getUserInfoData() {
        loadState.postValue(LoadingCallback::class.java)
        viewModelScope.launch {
            // Any exception from the request becomes null, which the check below treats as Error.
            try {
                ApiProvider.createService(UserApi::class.java).getUserInfoFeed(userId)
            } catch (e: Exception) {
                e.toString()
                null
            }.let {
                if (it != null && it.isSuccess()) {
                    val feedList = buildDisplayFeedList(it.body ?: emptyList())
                    // An empty list still gets posted, with the Empty state set first.
                    if (feedList.isEmpty()) {
                        loadState.postValue(EmptyCallback::class.java)
                    } else {
                        loadState.postValue(SuccessCallback::class.java)
                    }
                    // Only the first style-3 feed gets colours. Tag indexes cycle through
                    // tagColorList; with 4 colour pairs, tag 5 takes pair 1 (background first,
                    // text second).
                    feedList.firstOrNull { feed -> feed.showStyle == 3 }?.hobbies?.forEachIndexed { index, tag ->
                        tag.backgroundColorRes =
                            RemoteConfig.tagColorList.getOrNull(index % RemoteConfig.tagColorList.size)?.first
                        tag.textColorRes =
                            RemoteConfig.tagColorList.getOrNull(index % RemoteConfig.tagColorList.size)?.second
                    }
                    listLiveData.postValue(feedList)
                } else {
                    loadState.postValue(ErrorCallback::class.java)
                }
            }
        }
    }

    companion object {

        /**
         * Drops styles 4, 5 and 6, then rebuilds 5 and 6 as synthesized cards at the front. For
         * example, [A(1), B(5, 4 images, "P"), C(6, bio, "V")] becomes [moments(5, "P", 3 images),
         * voice(6, "V"), A].
         */
        fun buildDisplayFeedList(baseList: List<UserInformationFeed>): ArrayList<UserInformationFeed> {
            // Takes the first moments that has images and keeps at most 3 of them.
            val postMoments = baseList.asSequence()
                .mapNotNull { it.moments }
                .firstOrNull { !it.imageList.isNullOrEmpty() }
                ?.let { it.copy(imageList = it.imageList?.take(3) ?: emptyList()) }
            // Takes the first userStatus that has a non-blank voice introduction or bio.
            val voiceModel = baseList.asSequence()
                .mapNotNull { it.userStatus }
                .firstOrNull { !it.getVoiceIntroduction().isNullOrBlank() || !it.getBio().isNullOrBlank()}
            val filteredList =
                baseList.filter { it.showStyle != 5 && it.showStyle != 6 && it.showStyle != 4 }
            // The card's title comes from the first feed that is style 5 or has moment images.
            return ArrayList(filteredList).also { list ->
                postMoments?.let { model ->
                    list.add(
                        0, UserInformationFeed(
                            5, baseList.find { it.showStyle == 5 || !it.moments?.imageList.isNullOrEmpty() }?.title,
                            moments = model,
                        )
                    )
                }

                // Goes at index 1 when a moments card exists, so the moments card stays first.
                voiceModel?.let { model ->
                    list.add(
                        if (postMoments != null) 1 else 0,
                        UserInformationFeed(
                            6, baseList.find { it.showStyle == 6 || it.userStatus != null }?.title,
                            userStatus = model
                        )
                    )
                }


            }
        }
    }

}
