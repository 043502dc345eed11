/*
 * Wraps a suspending request as a page-indexed Paging source that starts at page 0 and links each
 * page to its neighbours by index.
 */
package com.talbetix.ui_component.paging3.source.byPage

import androidx.paging.PagingSource
import androidx.paging.PagingState

class PageKeyedPagingSource<Data : Any>(
    private val request: suspend (pageIndex: Int, pageLoadSize: Int) -> List<Data>
) : PagingSource<Int, Data>() {

    private val pageSize = 10

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        return closestPage.prevKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            val pageIndex = params.key ?: 0
            val pagedData = request.invoke(pageIndex, params.loadSize)
            // The next key advances by loadSize divided by the fixed page size of 10, so index 2
            // with loadSize 30 gives 5; an empty result gives null and ends appending.
            val nextPageKey = if (pagedData.isEmpty()) null else pageIndex + params.loadSize / pageSize
            LoadResult.Page(
                pagedData,
                if (pageIndex != 0) pageIndex - 1 else null,
                nextPageKey
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
