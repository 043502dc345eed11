package app.valrilor.history

import app.room.util.ActionDispatcher
import androidx.paging.LoadStates
import cg.u5d6
import cg.א
import cg.ב
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment
import paging.asFlow

class LoadStatesScroller(private val fragment: HistoryFragment) {

    // 按加载状态去重，刷新完成后滚动回顶部
    suspend fun scrollOnLoadStates() {
        // Scrolls back to the top whenever refresh reaches NotLoading, so a newly loaded first
        // page is shown from its start.
        fragment.adapter.loadStateFlow.asFlow()
            .א(ActionDispatcher(8), ב)
            .collect(
                NotLoadingFilter(
                    object : u5d6<LoadStates> {
                        override suspend fun emit(loadStates: LoadStates) {
                            fragment.binding.mRvList.scrollToPosition(0)
                        }
                    }
                )
            )
    }
}
