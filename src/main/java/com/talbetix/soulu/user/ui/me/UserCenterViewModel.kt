/*
 * Loads a profile page's data and exposes it as LiveData for the page. On construction it fetches
 * the user record, the photo wall and find-me data in parallel. Whether the profile is the
 * signed-in user's own is fixed at construction; only then does it also follow the session's user
 * info and photo-wall refresh events, and onCleared removes the session observer. Every photo-list
 * update goes through updatePhotoList, which puts the avatar first as a header item and marks
 * which photos are blurred.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import app.image.EventBus2
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.PhotoModel
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.user.model.PhotosResult
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.util.ToastHelper

/**
 * Implements Observer so the instance can register itself on the session's user info for its own
 * profile.
 */
class UserCenterViewModel(private val initialUserId: String?) : BaseViewModel(), Observer<UserInfo?> {

    private val userInfoLiveData = MutableLiveData<UserInfo>()
    private val photoListLiveData = MutableLiveData<List<PhotoModel>?>()
    /**
     * True when the profile id equals the signed-in user's id, which includes the case where both
     * are null.
     */
    private val isMe: Boolean
    private val findMeLiveData = MutableLiveData<FindMeModel?>()

    /** The profile's user; the page's default factory hands in the intent's "userId" (none: the signed-in user). */
    constructor(handle: SavedStateHandle) : this(handle.get<String>("userId") ?: UserInfoService.getUserInfo()?.userId)

    /** Whether the avatar plays its animated form, and the avatar url shown now. */
    val playGif = MutableLiveData<Boolean>()
    val playAvatar = MutableLiveData<String?>()
    /** Set once the find-me data lists the voice card. */
    var isVoiceCardAvailable = false

    fun getUserInfo(): UserInfo? = userInfoLiveData.value

    fun setUserInfo(userInfo: UserInfo?) {
        // A null argument is ignored and the current value stays.
        userInfo?.let { userInfoLiveData.value = it }
    }

    /** The user has been blocked: the profile shown is marked so. */
    fun updateBlock() {
        val info = userInfoLiveData.value ?: return
        // The same object is changed in place and then set again so that observers are notified.
        info.isBlack = 1
        userInfoLiveData.value = info
    }

    /** A user with honor badges opens them from the avatar; otherwise the tap does nothing. */
    fun avatarClickAction(): AvatarClickAction =
        if (getUserInfo()?.badgeList.isNullOrEmpty()) AvatarClickAction.NONE else AvatarClickAction.OPEN_HONOR

    init {
        isMe = initialUserId == UserInfoService.getUserInfo()?.userId
        if (isMe) {
            // Each photo-wall refresh event rebuilds the list, using the user info held at that
            // moment for the header; errors from the stream are dropped.
            addDisposable(
                EventBus2.Holder.instance.observe(PhotosResult::class.java)
                    .subscribe({ RefreshPhotoWallEvent ->
                        updatePhotoList(RefreshPhotoWallEvent.photos, userInfoLiveData.value)
                    }, {})
            )
            // observeForever has no lifecycle owner, so the observer is removed only in onCleared.
            UserInfoService.userInfoLiveData.observeForever(this)
        }
        // Loading starts as soon as the model is built, whichever constructor or factory made it.
        getUserInfoData()
    }

    fun getPhotoListLiveData(): MutableLiveData<List<PhotoModel>?> {
        return photoListLiveData
    }

    fun getUserId(): String? {
        return initialUserId
    }

    override fun onChanged(userInfo: UserInfo?) {
        // Null session values are ignored, so signing out does not clear the shown profile.
        userInfo?.let { userInfoLiveData.postValue(userInfo) }
    }

    override fun onCleared() {
        super.onCleared()
        UserInfoService.userInfoLiveData.removeObserver(this)
    }

    fun getUserInfoLiveData(): MutableLiveData<UserInfo> {
        return userInfoLiveData
    }

    fun getFindMeLiveData(): MutableLiveData<FindMeModel?> {
        return findMeLiveData
    }

    fun getUserInfoData() {
        // Set with value, so this must run on the main thread.
        loadState.value = LoadingCallback::class.java
        viewModelScope.launch {
            // The three requests run in parallel; a failed request yields null.
            val photoList = async {
                try {
                    ApiProvider.createService(UserApi::class.java)
                        .getPhotoWallList(getUserId())
                } catch (e: Exception) {
                    null
                }
            }
            val repInfo = async {
                try {
                    ApiProvider.createService(UserApi::class.java)
                        .getUserInfoById(getUserId(), "me")
                } catch (e: Exception) {
                    null
                }
            }
            val repFindMe = async {
                try {
                    TtRetrofitUtils.createService(UserApi::class.java)
                        .getFindMe(getUserId())
                } catch (e: Exception) {
                    null
                }
            }
            // All three requests are already running, so the order of the awaits does not change
            // the total wait.
            val userInfoResponseEntity = repInfo.await()
            val photoResult = photoList.await()
            val findMeEntity = repFindMe.await()
            // Posted whatever the outcome; a failed request posts null.
            getFindMeLiveData().postValue(findMeEntity?.body)
            // Only the user-info request decides success or error for the page; photo or find-me
            // failures alone show no error.
            if (userInfoResponseEntity != null && userInfoResponseEntity.isSuccess) {
                loadState.value = SuccessCallback::class.java
                userInfoLiveData.value = userInfoResponseEntity.body
            } else {
                loadState.value = ErrorCallback::class.java
                // The message is null when the request threw.
                ToastHelper.showToast(userInfoResponseEntity?.message)
            }
            // Runs on error as well; without user info, the list has no header.
            updatePhotoList(photoResult?.body, userInfoResponseEntity?.body)
        }
    }

    /**
     * A null photo list posts null. Example: five photos with user info give six items, header
     * first. If the profile is not the viewer's own and the viewer's photoNum is 2 (null counts as
     * 0), all five photos are blurred and the header is not.
     */
    private fun updatePhotoList(photoList: List<PhotoModel>?, userInfo: UserInfo?) {
        photoListLiveData.postValue(
            photoList?.let { list ->
                val photoItemList = list.toMutableList()
                userInfo?.let {
                    photoItemList.add(0, PhotoModel(PhotoModel.HEADER_ID, it.headAvatarImgVO))
                }
                photoItemList.map {
                    PhotoModel.copyWithBlur(
                        it,
                        !isMe && it.id != PhotoModel.HEADER_ID && (UserInfoService.getUserInfo()?.photoNum
                            ?: 0) < 3
                    )
                }
            }
        )
    }

    /**
     * Builds the model with an explicit user id instead of the one read from SavedStateHandle.
     */
    class Factory(private val userId: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UserCenterViewModel(userId) as T
        }
    }
}
