/*
 * Wraps a suspending request as an item-keyed Paging source: each load fetches up to loadSize
 * items, and the key of the last item returned becomes the key for the next append.
 */
package com.talbetix.ui_component.paging3.source.byItem

import androidx.paging.PagingSource
import androidx.paging.PagingState

class ItemKeyedPagingSource<Data : Any>(
    private val request: suspend (maxId: String?, loadSize: Int) -> List<Data>,
    private val getKey: (Data) -> String?,
) : PagingSource<String, Data>() {


    override val keyReuseSupported: Boolean
        get() = true

    /**
     * Uses the key of the item nearest the scroll anchor, or null when there is no anchor yet.
     */
    override fun getRefreshKey(state: PagingState<String, Data>): String? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchor = state.closestItemToPosition(anchorPosition)
        return getKey(anchor as Data)
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Data> {
        return try {
            // Only append loads pass their key on, so refresh and prepend call request with null.
            val key = (params as? LoadParams.Append)?.key
            val loadSize = params.loadSize
            val items = request(key, loadSize)
            // prevKey is always null, so this source only appends; an empty page ends the list.
            LoadResult.Page(items, null, items.lastOrNull()?.let(getKey))
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
