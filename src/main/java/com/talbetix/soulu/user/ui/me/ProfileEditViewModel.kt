/*
 * Backs the profile edit screen by loading the user's information feeds, splitting them into
 * answer and tag lists, and exposing these and the photo list as LiveData. The constructor either
 * uses feeds handed over by the caller or fetches them, and it always requests the photos. Photos
 * arriving later through the event bus replace the posted list. Saving a birthday and deleting an
 * answer send requests and then refresh the state. Form uploads share the multipart builder in the
 * companion.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.model.Tag
import com.talbetix.soulu.user.model.UserInformationFeed
import com.kingja.loadsir.callback.SuccessCallback
import app.config.RemoteConfig
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.launch
import app.user.model.FeedListResult
import app.user.model.PhotosResult
import app.network2.ApiProvider
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.cylalix.Information
import app.cylalix.AvatarUploadCoroutine
import app.cylalix.DeleteQuestionCoroutine
import android.net.Uri
import app.cylalix.loadPhotoList
import app.cylalix.loadTagList
import app.image.EventBus2

/**
 * Needed for the unchecked casts in Factory.create and in the feed response cast in getInfoList.
 */
@Suppress("UNCHECKED_CAST")
class ProfileEditViewModel(val userInformationFeeds: List<UserInformationFeed>?) : BaseViewModel() {
    val answerItemsLiveData: MutableLiveData<List<AnswerItem>> = MutableLiveData()
    val tagsLiveData: MutableLiveData<List<Tag>> = MutableLiveData()
    val photosLiveData: MutableLiveData<List<PhotoModel>> = MutableLiveData()
    val itemsLiveData: MutableLiveData<List<Information>> = MutableLiveData()

    /** The hobby groups, fetched once and kept (tag list cache). */
    var hobbyGroups: List<HobbyGroup>? = null

    /**
     * Passes the caller's feed list through unchanged, so a null or empty list makes the new view
     * model fetch the feeds itself.
     */
    class Factory(private val userInfoList: ArrayList<UserInformationFeed>?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileEditViewModel(userInfoList) as T
    }

    /**
     * The bus subscription comes first so photo results posted while the loads run are not missed.
     * Its error handler ignores failures, and the disposable is registered so it can be released
     * with the view model.
     */
    init {
        val disposable = EventBus2.Holder.instance.observe(PhotosResult::class.java)
            .subscribe({
                photosLiveData.postValue(it.photos)
            }, { })
        addDisposable(disposable)

        // Only a fetched list drives the loading and error page states, while given feeds are
        // shown as success at once.
        if (userInformationFeeds.isNullOrEmpty()) {
            loadState.postValue(LoadingCallback::class.java)
            getInfoList(true)
        } else {
            loadState.postValue(SuccessCallback::class.java)
            postValueListLiveData(userInformationFeeds)
            getTagList(userInformationFeeds)
        }
        getPhotoList()
    }

    /**
     * A thrown exception leaves response null, so it takes the same path as an unsuccessful reply.
     * loadState changes only when requireShowCallback is true, which lets background refreshes
     * update the lists without switching the page to loading or error.
     */
    fun getInfoList(requireShowCallback: Boolean = false) {
        viewModelScope.launch {
            var response: ResponseEntity<List<UserInformationFeed>>? = null
            try {
                response = ApiProvider.createService(UserApi::class.java).getUserInfoFeed("") as ResponseEntity<List<UserInformationFeed>>?
            } catch (e: Exception) {
                // a failed request is handled like an unsuccessful response below
            }
            if (response != null && response.isSuccess) {
                // Other bus subscribers receive the fresh feed list before this view model's own
                // lists are updated.
                EventBus2.Holder.instance.post(FeedListResult(response.body))
                if (requireShowCallback) {
                    loadState.postValue(SuccessCallback::class.java)
                }
                postValueListLiveData(response.body)
                getTagList(response.body)
            } else {
                if (requireShowCallback) {
                    loadState.postValue(ErrorCallback::class.java)
                }
            }
        }
    }

    /** Loads the feeds, showing the page state, and the photos again. */
    fun reloadAll() {
        getInfoList(true)
        getPhotoList()
    }

    /** Deletes this answer; the server's remaining answers replace the list. */
    fun deleteQuestion(item: AnswerItem) {
        viewModelScope.launch { DeleteQuestionCoroutine(item, this@ProfileEditViewModel).invoke(this) }
    }

    /** Uploads the picked image ([sourceUri]) with its crop ([croppedUri]) as the new avatar. */
    fun uploadAvatar(croppedUri: Uri?, sourceUri: Uri?) {
        // Without a crop nothing is uploaded. A missing source falls back to the crop, so both
        // arguments then refer to the same image.
        val crop = croppedUri ?: return
        val image = sourceUri ?: crop
        viewModelScope.launch { AvatarUploadCoroutine(image, crop, this@ProfileEditViewModel).upload(this) }
    }

    private fun getTagList(list: List<UserInformationFeed>?) {
        viewModelScope.launch {
            loadTagList(list)
        }
    }

    fun getPhotoList() {
        viewModelScope.launch {
            loadPhotoList()
        }
    }

    private fun postValueListLiveData(list: List<UserInformationFeed>?) {
        if (list == null) return
        // Answers come from every style 2 feed, in feed order, and feeds without an answer are
        // dropped.
        val list2 = list.filter { (it.showStyle == 2) }
        val answerItems = list2.mapNotNull { it.answer }
        answerItemsLiveData.postValue(answerItems)

        // Only the first style 3 feed supplies hobbies, and any later ones are ignored.
        val list3 = list.firstOrNull { it.showStyle == 3 }
        val tags = list3?.hobbies
        if (!tags.isNullOrEmpty()) {
            val list4 = tags.toMutableList()
            // Colors cycle through the remote list by index. With 7 tags and 5 color pairs, tags 5
            // and 6 reuse pairs 0 and 1. The copy is a new list, but it holds the same Tag
            // objects, so the colors are set on the original tags.
            list4.forEachIndexed { i, tag ->
                tag.backgroundColorRes =
                    RemoteConfig.getTagColorList().getOrNull(i % RemoteConfig.getTagColorList().size)?.first
                tag.textColorRes =
                    RemoteConfig.getTagColorList().getOrNull(i % RemoteConfig.getTagColorList().size)?.second
            }
            // The add placeholder shows only while there is room. Four tags post five entries, but
            // five tags post just the five.
            if (tags.size < 5) {
                list4.add(Tag.ADD)
            }
            tagsLiveData.postValue(list4)
        } else {
            // With no hobbies the list still holds the add entry, so the user can start adding
            // tags.
            tagsLiveData.postValue(listOf(Tag.ADD))
        }
    }

    /**
     * Saves the picked birthday (epoch millis, as the profile stores it); on success the cached
     * user takes it and the page's items reload, else the server's message is shown.
     */
    fun saveBirthDay(date: java.util.Date) {
        viewModelScope.launch {
            // A thrown request becomes null, which fails the success check and shows a toast with
            // a null message.
            val result = try {
                ApiProvider.createService(UserApi::class.java)
                    .modifyUserInfo(buildMultipartBody(hashMapOf<String, Any?>("birthday" to date.time)))
            } catch (e: Exception) {
                null
            }
            if (result?.isSuccess == true) {
                // The cached user is updated and stored only when one is present, while the feed
                // refresh runs either way.
                app.session.UserInfoService.userInfo?.apply {
                    birthday = date.time
                }?.let { app.session.UserInfoService.updateUserInfo(it) }
                // The default argument refreshes the items without touching the page's load state.
                getInfoList()
            } else {
                app.util.ToastHelper.showText(result?.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        /**
         * Builds a form body with one part per map entry, chosen by value type. A File becomes a
         * file part named by its URL-encoded file name, a String becomes a text/plain part with no
         * file name, null values are skipped, and everything else is sent as its toString text.
         * The parts follow the HashMap's key order.
         */
        fun buildMultipartBody(map: HashMap<String, Any?>): MultipartBody {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (key in map.keys) {
                when (val value = map[key]) {
                    is File -> {
                        /*创建RequestBody,第一个参数为类型，第二个参数为文件*/
                        val fileBody: RequestBody =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), value)
                        /*第一个参数为请求的后台字段名*/
                        builder
                            .addFormDataPart(key, URLEncoder.encode(value.name), fileBody)
                    }
                    is String -> builder.addFormDataPart(
                        key,
                        null,
                        RequestBody.create("text/plain".toMediaTypeOrNull(), value)
                    )
                    is Int -> builder.addFormDataPart(key, value.toString())
                    null -> {}
                    else -> builder.addFormDataPart(key, value.toString())
                }
            }
            return builder.build()
        }
    }
}
