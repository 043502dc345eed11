/*
 * Loads the interest groups into the HobbyViewModel and drives its loadState through loading,
 * error, empty or success. The group request runs first; the user-feed request for a default
 * selection is then started on the given scope. That request is awaited only when no ids were
 * preselected and editMode is on. On success, the type-0 groups are published, and each tag whose
 * id is selected is passed to model.onClick, so the view model marks it the same way a tap would.
 */
package app.callbacks

import com.talbetix.soulu.login.act.HobbyViewModel
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.util.ToastHelper

suspend fun getDataLambda(scope: CoroutineScope, model: HobbyViewModel) {
    val groups = model.listLiveData
    var selectedIds: List<String?>? = model.selectIds
    model.loadState.postValue(LoadingCallback::class.java)
    //兴趣分组
    val data = try {
        ApiProvider.createService(LoginApi::class.java).getHobbyGroups(0)
    } catch (e: Exception) {
        null
    }
    //如果没有选过兴趣，那么默认选中简介中的兴趣
    val defaultSelect = scope.async {
        try {
            val feed = ApiProvider.createService(LoginApi::class.java).getUserFeed("")
                ?.takeIf { it.isSuccess() }
                ?.body
                ?.find { p -> p.showStyle == 3 }
            feed?.hobbies?.map { p -> p.id }
        } catch (e: Exception) {
            null
        }
    }
    if (selectedIds == null && model.editMode) {
        selectedIds = defaultSelect.await()
    }
    if (data == null) {
        model.loadState.postValue(ErrorCallback::class.java)
        return
    } else if (!data.isSuccess()) {
        ToastHelper.showText(data.message)
        model.loadState.postValue(ErrorCallback::class.java)
        return
    } else {
        // Only groups with type 0 are kept, so a body holding only other types shows the empty
        // state.
        val list = data.body!!.filter { it.type == 0 }
        if (list.isEmpty()) {
            model.loadState.postValue(EmptyCallback::class.java)
            return
        } else {
            model.loadState.postValue(SuccessCallback::class.java)
            groups.value = list
            //模拟点击
            selectedIds?.let { ids ->
                groups.value?.forEach { group ->
                    group.tagList?.forEach { tag ->
                        if (ids.contains(tag.id)) {
                            // For example, with ids ["a", "b"], a group holding tags "b" and "c"
                            // gets exactly one onClick, for "b".
                            model.onClick(group, tag)
                        }
                    }
                }
            }
        }
    }
}
