/*
 * Loads hobby groups into the hobby screen's view model and moves its load state from Loading to
 * Error, Empty or Success. The group request runs first and turns any exception into null. A
 * default-selection request is then started with async in the given scope, but its result is
 * awaited only in edit mode when no initial ids exist. On success the type-0 groups are stored in
 * the view model's LiveData, and every tag whose id is in the selection is passed to the view
 * model's onClick, so preselection goes through the same path as a user's click.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.login.act.Hobby2ViewModel
import com.kingja.loadsir.callback.SuccessCallback

class LoadDataBlock(private val viewModel: Hobby2ViewModel) {
    /**
     * Must run on the main thread, because writer.value below uses LiveData.setValue, unlike the
     * postValue calls for the load state.
     */
    suspend fun load(coroutineScope: CoroutineScope) {
        val writer = viewModel.groupsLiveData
        val selectIds = viewModel.initialIds
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/act/Hobby2ViewModel\$getData\$1")
        viewModel.loadState.postValue(LoadingCallback::class.java)
        // Any exception from the group request becomes null and is shown as the error state
        // further down.
        val response = try {
            ApiProvider.createService(LoginApi::class.java)
                .getHobbyGroups(0)
        } catch (e: Exception) { null }
        // 拉取服务端默认选中的兴趣标签 id
        val defaultSelect = coroutineScope.async {
            TraceLog.beginTrace(
                "invokeSuspend",
                "com/talbetix/soulu/login/act/Hobby2ViewModel\$getData\$1\$defaultSelect\$1"
            )
            // The result stays null when the feed call throws, is not successful, or has no item
            // with showStyle 3.
            var result: List<String?>? = null
            try {
                val feed = ApiProvider.createService(LoginApi::class.java).getUserFeed("")
                if (feed?.isSuccess == true) {
                    // Only the first matching item counts; with items of styles 1, 3, 3, the
                    // hobbies of the second item are used.
                    val hobbies = feed.body?.firstOrNull { it.showStyle == 3 }?.hobbies
                    result = hobbies?.map { it.id }
                }
            } catch (e: Exception) {}
            TraceLog.endTrace(
                "invokeSuspend",
                "com/talbetix/soulu/login/act/Hobby2ViewModel\$getData\$1\$defaultSelect\$1"
            )
            result
        }
        TraceLog.beginTrace("getSelectIds", "com/haflla/soulu/login/act/Hobby2ViewModel")
        TraceLog.endTrace("getSelectIds", "com/haflla/soulu/login/act/Hobby2ViewModel")
        // Outside that case the initial ids, which may be null, are used and the async result is
        // never read.
        val select = if (selectIds == null && viewModel.editMode) {
            defaultSelect.await()
        } else {
            TraceLog.beginTrace("getSelectIds", "com/haflla/soulu/login/act/Hobby2ViewModel")
            TraceLog.endTrace("getSelectIds", "com/haflla/soulu/login/act/Hobby2ViewModel")
            selectIds
        }
        if (response == null) {
            viewModel.loadState.postValue(ErrorCallback::class.java)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/Hobby2ViewModel\$getData\$1")
            return
        }
        // A non-successful response shows its message as a toast before switching to the error
        // state.
        if (!response.isSuccess) {
            ToastHelper.showText(response.message)
            viewModel.loadState.postValue(ErrorCallback::class.java)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/Hobby2ViewModel\$getData\$1")
            return
        }
        // A null body counts as empty, and groups of any other type are dropped, so a body with
        // only such groups shows the empty state.
        val groups = response.body.orEmpty().filter { it.type == 0 }
        if (groups.isEmpty()) {
            viewModel.loadState.postValue(EmptyCallback::class.java)
        } else {
            viewModel.loadState.postValue(SuccessCallback::class.java)
            TraceLog.beginTrace("getListLiveData", "com/haflla/soulu/login/act/Hobby2ViewModel")
            TraceLog.endTrace("getListLiveData", "com/haflla/soulu/login/act/Hobby2ViewModel")
            // The list must be set before preselection, because the loop below reads it back from
            // writer.value.
            writer.value = groups
            TraceLog.beginTrace("access\$updateDefaultSelect", "com/haflla/soulu/login/act/Hobby2ViewModel")
            TraceLog.beginTrace("updateDefaultSelect", "com/haflla/soulu/login/act/Hobby2ViewModel")
            // A null selection skips preselection; otherwise onClick is called once for each
            // matching tag in each group.
            if (select != null) {
                writer.value?.let { list ->
                    list.forEach { group ->
                        group.tagList?.forEach { selectTag ->
                            if (select.contains(selectTag.id)) {
                                viewModel.onClick(group, selectTag)
                            }
                        }
                    }
                }
            }
            TraceLog.endTrace("updateDefaultSelect", "com/haflla/soulu/login/act/Hobby2ViewModel")
            TraceLog.endTrace("access\$updateDefaultSelect", "com/haflla/soulu/login/act/Hobby2ViewModel")
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/Hobby2ViewModel\$getData\$1")
    }
}
