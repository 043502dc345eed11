/*
 * Fetches either the PK rule list (type 1) or the PK duration list (type 2) for the selection
 * screen and passes it to the model through submitItems, marking the entry whose id string equals
 * the selected item's getSelectId(). loadPkSelectItems starts loadPkList in viewModelScope, so the
 * request is tied to the model's scope. loadingLiveData is set to 1 first. It ends at 2 or 3 for
 * types 1 and 2, but a null or any other type leaves it at 1 and submits nothing.
 */
package app.lantaren.pk

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.BaseApplication
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.PkDuration
import com.talbetix.func.lantaren.data.PkRule
import com.talbetix.func.lantaren.data.PkSelectItem
import com.talbetix.func.lantaren.ui.pk.viewmodel.CreatePkListViewModel
import com.talbetix.soulu.R
import java.util.Locale

// Type 1 loads the PK rules, type 2 the PK durations; the state goes 1 (loading), 2 (loaded) or 3 (failed)
/** Loads the PK rules (type 1) or durations (type 2) into the list screen's model, marking [selected] as picked. */
fun CreatePkListViewModel.loadPkSelectItems(type: Int, selected: PkSelectItem?) {
    // this@loadPkSelectItems is the receiving model, passed on as the model argument.
    viewModelScope.launch { loadPkList(this@loadPkSelectItems, type, selected) }
}

suspend fun loadPkList(model: CreatePkListViewModel, durationType: Int?, selectedItem: PkSelectItem?) {
    val liveData = model.loadingLiveData
    liveData.postValue(Integer.valueOf(1))
    try {
        if (durationType != null && durationType == 1) {
            val resp = TtRetrofitUtils.createService(RoomApi::class.java).getPkRuleList()
            if (resp.isSuccess() && resp.body != null) {
                val list = ArrayList<PkRule>()
                // The body is copied into a new ArrayList before the selected flags are set.
                list.addAll(resp.body as Collection<PkRule>)
                for (pkRule in list) {
                    // Ids are compared as strings. With no selectedItem, only a rule whose id is
                    // also null compares equal.
                    if (pkRule.id?.toString() == selectedItem?.getSelectId()) {
                        pkRule.isSelected = true
                    }
                }
                model.submitItems(list)
                liveData.postValue(Integer.valueOf(2))
                return
            }
            ToastHelper.showError(resp.message)
            liveData.postValue(Integer.valueOf(3))
            return
        }
        if (durationType != null && durationType == 2) {
            val resp2 = TtRetrofitUtils.createService(RoomApi::class.java).getPkTimeConfig()
            if (resp2.isSuccess() && resp2.body != null) {
                val list2 = ArrayList<PkDuration>()
                for (num in resp2.body as Iterable<Number>) {
                    // durations come in seconds and are shown in minutes
                    val pkDuration = PkDuration(num.toLong(), String.format(Locale.US, BaseApplication.context.getString(R.string.x_mins), num.toLong() / 60))
                    if (pkDuration.id?.toString() == selectedItem?.getSelectId()) {
                        pkDuration.isSelected = true
                    }
                    list2.add(pkDuration)
                }
                // Entries are submitted in the order the server sent them.
                model.submitItems(list2)
                liveData.postValue(Integer.valueOf(2))
                return
            }
            ToastHelper.showError(resp2.message)
            liveData.postValue(Integer.valueOf(3))
            return
        }
    } catch (e: Exception) {
        // An exception marks the load as failed without showing a toast.
        liveData.postValue(Integer.valueOf(3))
    }
}
