package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.delegate.DispatchFunction0
import kotlinx.coroutines.flow.Flow

/**
 * Pages a list by item key: [request] loads the page after the given key (null for the first
 * page) with the given load size; [getKey] gives the key of an item (a String or null).
 */
class PagedListLoader<Data : Any>(
    request: suspend (String?, Int) -> List<Data>,
    getKey: (Data) -> Any?,
) {
    val loader: suspend (String?, Int) -> List<Data> = request
    val keyGetter: (Data) -> Any? = getKey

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
