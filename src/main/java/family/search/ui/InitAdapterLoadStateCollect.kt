/*
 * Maps each adapter load-state emission to the refresh spinner and to an empty, error or success
 * page through showCallBack. It suspends while collecting, so it must run in its own coroutine.
 */
package family.search.ui

import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import com.talbetix.func.family.search.FamilySearchFragment
import com.kingja.loadsir.callback.SuccessCallback

suspend fun FamilySearchFragment.InitAdapterLoadStateCollect() {
    adapter.loadStateFlow.collect {
        // The spinner stays on only while the refresh load is in flight.
        binding.refreshLayout.isRefreshing = it.refresh is androidx.paging.LoadState.Loading
        if (it.refresh is androidx.paging.LoadState.NotLoading) {
            if (adapter.itemCount == 0) {
                if(needLoad){
                    // When needLoad is set, the empty page is posted to the RecyclerView's message
                    // queue and shown later instead of at once.
                    binding.recyclerView.post {
                        showCallBack(EmptyCallback::class.java)
                    }
                }else{
                    showCallBack(EmptyCallback::class.java)
                }
            } else {
                showCallBack(SuccessCallback::class.java)
            }
        }

        if (it.refresh is androidx.paging.LoadState.Loading && (adapter.itemCount != 0)) {
        }

        // A failed refresh with nothing loaded shows the error page.
        if (it.refresh is androidx.paging.LoadState.Error && adapter.itemCount == 0) {
            showCallBack(ErrorCallback::class.java)
        }
        if (it.refresh is androidx.paging.LoadState.NotLoading) {
            if (adapter.itemCount == 0) {
                showCallBack(EmptyCallback::class.java)
            } else {
                showCallBack(
                    SuccessCallback::class.java
                )
            }
        }
    }
}
