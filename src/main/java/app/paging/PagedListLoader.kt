package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.delegate.DispatchFunction0
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class PagedListLoader<Data : Any>(
    request: Function3<String, Int, Continuation<List<Data>>, Any?>,
    getKey: Function1<Data, String>,
) {
    val loader: Function3<String, Int, Continuation<List<Data>>, Any?> = request
    val keyGetter: Function1<Data, String> = getKey

    // Pages of 10 items; placeholders keep the library default
    fun createFlow(): Flow<PagingData<Data>> {
        return Pager<String, Data>(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 3,
                initialLoadSize = 10,
            ),
            initialKey = null,
            pagingSourceFactory = DispatchFunction0(this, 1)
        ).flow
    }
}
