/*
 * Loads hobby groups from the login service for a BaseTagViewModel and publishes a load state and
 * a list of groups to show. The view model's loadState moves from Loading to Error, Empty or
 * Success, and listLiveData gets a list only after Success has been posted. When the model holds a
 * clicked id, the clicked group is put first and groups whose ids are in selectIds are dropped.
 * Each return path closes the trace opened at the start, so begin and end calls stay paired.
 */
package app.callbacks

import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.login.act.BaseTagViewModel
import com.kingja.loadsir.callback.SuccessCallback

suspend fun runGetData(model: BaseTagViewModel) {
    // Both values are read once before the request, so a clickItem set while the call is running
    // is not seen here, while selectIds is read inside the filter below.
    val data = model.listLiveData
    val clickedId = model.clickItem
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$getData\$1")
    // postValue is used for every update because it can be called from any thread, unlike
    // setValue.
    model.loadState.postValue(LoadingCallback::class.java)
    // Any exception from creating the service or making the call becomes null and takes the error
    // branch below.
    val entity: ResponseEntity<List<HobbyGroup>>? = try {
        ApiProvider.createService(LoginApi::class.java).getHobbyGroups(1)
    } catch (e: Exception) {
        null
    }
    // A null entity means the call threw, so there is no message to show and only Error is posted.
    if (entity == null) {
        model.loadState.postValue(ErrorCallback::class.java)
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$getData\$1")
        return
    }
    // The server answered but reported failure: its message is shown as a toast before Error is
    // posted.
    if (!entity.isSuccess()) {
        ToastHelper.showText(entity.message)
        model.loadState.postValue(ErrorCallback::class.java)
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$getData\$1")
        return
    }
    // Only groups of type 1 are shown
    val list = (entity.body ?: emptyList()).filter { it.type == 1 }
    // Empty is posted when no type-1 groups remain, even if the body held groups of other types;
    // for example, types [1, 2, 2] leave one group.
    if (list.isEmpty()) {
        model.loadState.postValue(EmptyCallback::class.java)
    } else {
        model.loadState.postValue(SuccessCallback::class.java)
        TraceLog.beginTrace("getClickItem", "com/talbetix/soulu/login/act/BaseTagViewModel")
        TraceLog.endTrace("getClickItem", "com/talbetix/soulu/login/act/BaseTagViewModel")
        // Without a clicked id the filtered list is posted as is, in server order.
        if (clickedId == null) {
            TraceLog.beginTrace("getListLiveData", "com/talbetix/soulu/login/act/BaseTagViewModel")
            TraceLog.endTrace("getListLiveData", "com/talbetix/soulu/login/act/BaseTagViewModel")
            data.postValue(list)
        } else {
            // find gives the first group whose id equals clickedId, or null when none matches.
            val clickItem = list.find {
                val id = it.id
                TraceLog.beginTrace("getClickItem", "com/talbetix/soulu/login/act/BaseTagViewModel")
                TraceLog.endTrace("getClickItem", "com/talbetix/soulu/login/act/BaseTagViewModel")
                id == clickedId
            }
            // The remaining groups, without the clicked one and without already selected ones
            val others = list.filter {
                val id = it.id
                TraceLog.beginTrace("getClickItem", "com/talbetix/soulu/login/act/BaseTagViewModel")
                TraceLog.endTrace("getClickItem", "com/talbetix/soulu/login/act/BaseTagViewModel")
                // The clicked group is left out here because it is added at the front separately;
                // a null selectIds filters nothing. Example: ids [a, b, c], clicked b, selectIds
                // {c} gives the result [b, a].
                if (id != clickedId) {
                    TraceLog.beginTrace("getSelectIds", "com/talbetix/soulu/login/act/BaseTagViewModel")
                    val selectIds = model.selectIds
                    TraceLog.endTrace("getSelectIds", "com/talbetix/soulu/login/act/BaseTagViewModel")
                    selectIds == null || !selectIds.contains(it.id)
                } else {
                    false
                }
            }
            val result = ArrayList<HobbyGroup>()
            if (clickItem != null) result.add(clickItem)
            result.addAll(others)
            // This is empty only when the clicked id is missing and every other group is selected;
            // Empty then follows the Success already posted above.
            if (result.isEmpty()) {
                model.loadState.postValue(EmptyCallback::class.java)
            } else {
                TraceLog.beginTrace("getListLiveData", "com/talbetix/soulu/login/act/BaseTagViewModel")
                TraceLog.endTrace("getListLiveData", "com/talbetix/soulu/login/act/BaseTagViewModel")
                data.postValue(result)
            }
        }
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/login/act/BaseTagViewModel\$getData\$1")
}
