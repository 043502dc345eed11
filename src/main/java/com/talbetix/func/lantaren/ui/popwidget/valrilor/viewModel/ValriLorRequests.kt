package com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel

import androidx.lifecycle.viewModelScope
import app.lazyinit.DispatchingFunction2
import app.valrilor.request.ValriLorCusFetchTask
import app.valrilor.request.ValriLorCusSaveTask
import app.valrilor.request.ValriLorRecommendFetchTask
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import kotlinx.coroutines.launch

/** Loads room [roomId]'s own turntable items into [ValriLorCusViewModel.cusListData]. */
fun ValriLorCusViewModel.asyncLoadCustomizeList(roomId: String) {
    viewModelScope.launch { ValriLorCusFetchTask(roomId, this@asyncLoadCustomizeList).run() }
}

/** Saves the titles of [list] (its ValriLorCusModel items) as room [roomId]'s turntable; [callback] gets the answer. */
fun ValriLorCusViewModel.saveCusList(roomId: String, list: List<Any>, callback: DispatchingFunction2) {
    val titles = ArrayList(list.map { (it as ValriLorCusModel).title ?: "" })
    viewModelScope.launch { ValriLorCusSaveTask(this@saveCusList, roomId, titles, callback).run() }
}

/** Loads the system's recommended turntables for room [roomId] into [ValriLorRecommendViewModel.recommendListData]. */
fun ValriLorRecommendViewModel.load(roomId: String) {
    viewModelScope.launch { ValriLorRecommendFetchTask(roomId, this@load).run() }
}
