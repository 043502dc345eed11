package com.talbetix.func.lantaren.ui.roomlist

import app.paging.PagedListLoader
import kotlin.coroutines.Continuation

/**
 * Builds a [PagedListLoader] from a suspend page request (key of the page to load, load size).
 * [getKey] gives the next page's key from the last item of a page; null ends the list.
 */
@Suppress("UNCHECKED_CAST")
fun <Data : Any> pagedListLoader(
    request: suspend (String?, Int) -> List<Data>,
    getKey: (Data) -> String?,
): PagedListLoader<Data> =
    PagedListLoader(
        request as Function3<String, Int, Continuation<List<Data>>, Any?>,
        getKey as (Data) -> String,
    )
