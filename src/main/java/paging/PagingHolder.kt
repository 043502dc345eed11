package paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow

/**
 * Pages a list loaded page by page: [sourceFactory] gets the page index (from 0) and the page size
 * and returns that page's items; an empty page ends the list. A failure shows as a load error.
 */
class PagingHolder<T : Any>(
    val sourceFactory: suspend (page: Int, pageSize: Int) -> List<T>,
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
) {

    val flow: Flow<PagingData<T>>
        get() = createFlow()

    fun createFlow(): Flow<PagingData<T>> =
        Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize, enablePlaceholders = false)) {
            PageSource(sourceFactory)
        }.flow

    private class PageSource<T : Any>(
        private val sourceFactory: suspend (page: Int, pageSize: Int) -> List<T>,
    ) : PagingSource<Int, T>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val page = params.key ?: 0
            return try {
                val items = sourceFactory(page, params.loadSize)
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (items.isEmpty()) null else page + 1,
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
