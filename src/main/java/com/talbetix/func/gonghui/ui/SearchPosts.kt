/*
 * Builds a HostListParam from the view model's search type, selected date or range, sort choices
 * and keyword, then fetches one page of host records for the guild through
 * GuildApi.getAnchorInfos. The branches on searchTypeData fill the day field, the month field, or
 * the week or month cycle fields. Any other type reuses the filter of currentSearchType and adds
 * searchKeyword as anchorId. It returns an empty list when an ID search asks for a page after the
 * first or no guild id is known; otherwise it returns the response body.
 */
package com.talbetix.func.gonghui.ui

import app.guild.api2.GuildApi
import app.guild.model.HostInfo
import app.guild.model.HostListParam
import app.network2.ApiProvider

suspend fun GuildMainViewModel.searchPosts(page: Int, pageSize: Int): Any {
    val guildInfo = guildInfo
    val searchTypeData = searchTypeData
    // ID search yields a single page: page 0 is fetched, and any later page returns an empty list
    // without a request.
    if (searchTypeData.value == "SEARCH_TYPE_ID" && page > 0) {
        return emptyList<HostInfo>()
    }
    // pageNum is one-based, so page 0 is sent as pageNum 1 and page 2 as pageNum 3.
    val listParam = HostListParam(pageNum = page + 1)
    val dayFormat = dayFormat
    val selectedRange = selectedRange
    val selectedDate = selectedDate
    val monthFormat = monthFormat

    searchTypeData.value.let { searchTypeValue: String? ->
        if (searchTypeValue == "SEARCH_TYPE_DAY") {
            val value = selectedDate.value
            if (value != null) {
                listParam.day = dayFormat.format(value)
            }
            return@let
        }
        if (searchTypeValue == "SEARCH_TYPE_MONTH") {
            val value2 = selectedDate.value
            if (value2 != null) {
                listParam.month = monthFormat.format(value2)
            }
            return@let
        }
        if (searchTypeValue != "SEARCH_TYPE_PERIOD") {
            // Any other search type keeps the current filter and adds the search keyword
            if (this.currentSearchType == "SEARCH_TYPE_DAY") {
                val value3 = selectedDate.value
                if (value3 != null) {
                    listParam.day = dayFormat.format(value3)
                }
            } else if (this.currentSearchType == "SEARCH_TYPE_MONTH") {
                val value4 = selectedDate.value
                if (value4 != null) {
                    listParam.month = monthFormat.format(value4)
                }
            } else if (this.currentSearchType == "SEARCH_TYPE_PERIOD") {
                var period = selectedRange.value
                if (period == null) {
                    // With no chosen range, cycleType "week" picks defaultWeek and anything else
                    // picks defaultMonth; if that default is null too, no period fields are set.
                    period = if (cycleType == "week") defaultWeek else defaultMonth
                }
                period?.let { period2: GuildMainViewModel.DateRange ->
                    if (period2.mode == "week") {
                        listParam.weekMonth = monthFormat.format(period2.firsDate)
                        listParam.weekCycle = period2.cycle
                    } else {
                        listParam.month = monthFormat.format(period2.firsDate)
                        listParam.cycle = period2.cycle
                    }
                }
            }
            listParam.anchorId = searchKeyword
            return@let
        }
        // For SEARCH_TYPE_PERIOD with no selected range, no date fields are set, unlike the
        // fallback branch above, which uses defaultWeek or defaultMonth.
        val value5 = selectedRange.value
        if (value5 != null) {
            if (value5.mode == "week") {
                listParam.weekMonth = monthFormat.format(value5.firsDate)
                listParam.weekCycle = value5.cycle
                return@let
            } else {
                listParam.month = monthFormat.format(value5.firsDate)
                listParam.cycle = value5.cycle
            }
        }
    }
    // Sort fields are set after the branch so that every search type sends them.
    listParam.sortField = pageNumber.value
    listParam.sortType = sortFilter.value
    // The guild id is checked only after the param is built; without it no request is made.
    if (guildInfo.value?.guildId == null) {
        return emptyList<HostInfo>()
    }
    val guildResponse = ApiProvider.createService(GuildApi::class.java).getAnchorInfos(
        listParam.month, listParam.day, listParam.anchorId,
        guildInfo.value?.guildId, listParam.cycle, listParam.weekMonth,
        listParam.weekCycle, listParam.pageNum, listParam.sortField, listParam.sortType
    )
    return guildResponse.body
}
