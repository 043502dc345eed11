/*
 * Builds profile-edit tag items from hobby groups, taken from the view model's cache or fetched
 * when absent, pairing each type-1 group with the matching tag name from the user's showStyle-1
 * feed.
 */
package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.soulu.user.ui.me.ProfileEditViewModel

suspend fun ProfileEditViewModel.loadTagList(userInfoList: List<UserInformationFeed>?) {
    // 先看缓存有没有
    var tagList = this.hobbyGroups

    if (tagList == null) {
        val response = try {
            ApiProvider.createService(UserApi::class.java).getHobbyTags(1)
        } catch (e: Exception) {
            null
        }
        tagList = response?.body
    }
    // A failed fetch stores null here, so the next call requests again, and this call posts
    // nothing.
    this.hobbyGroups = tagList

    val userInfo = userInfoList?.firstOrNull { it.showStyle == 1 }

    tagList?.let { list ->
        val mergedList = list.filter { it.type == 1 }.map { item ->
            val tag = userInfo?.tags?.firstOrNull { it.parentId == item.id }
            Information(item.id, item.shortTitle, item.image, tag?.name)
        }
        itemsLiveData.postValue(mergedList)
    }
}
