package com.talbetix.func.gonghui.ui

import app.guild.model.HostInfo

/**
 * Loads one page of the guild's host list for the paging source, with the view model's current
 * filters ([searchPosts]).
 */
class PostsSearchLambda(
    private val viewModel: GuildMainViewModel,
    private val keyword: String?,
) : suspend (Int, Int) -> List<HostInfo> {

    override suspend fun invoke(page: Int, pageSize: Int): List<HostInfo> {
        if (keyword != null) viewModel.searchKeyword = keyword
        @Suppress("UNCHECKED_CAST")
        return viewModel.searchPosts(page, pageSize) as? List<HostInfo> ?: emptyList()
    }
}
