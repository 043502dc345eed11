/*
 * Builds a host-list download request from the view model's search state and submits it. The
 * search type decides which date fields of HostListParam are filled. A period fills month and
 * cycle, or their week variants, and a single date fills day or month. A successful body is posted
 * to downloadResult and a failed response shows its message as a toast. The loading flag is raised
 * at the start and lowered in every case.
 */
package com.talbetix.func.gonghui.ui

import app.guild.api2.GuildApi
import app.guild.model.HostListParam
import app.network2.ApiProvider
import app.util.ToastHelper

suspend fun GuildMainViewModel.download() {
    try {
        loading.postValue(true)
        val param = HostListParam()
        // The else branch runs when searchTypeData holds null or a string other than the three
        // types, and currentSearchType then decides.
        when (searchTypeData.value) {
            "SEARCH_TYPE_PERIOD" -> {
                // A null range leaves every date field unset. For a MonthRange starting on the
                // 16th, month becomes that date's "yyyy-MM" and cycle becomes "2".
                selectedRange.value?.let { range ->
                    if (range.mode == "week") {
                        param.weekMonth = monthFormat.format(range.firsDate)
                        param.weekCycle = range.cycle
                    } else {
                        param.month = monthFormat.format(range.firsDate)
                        param.cycle = range.cycle
                    }
                }
            }

            "SEARCH_TYPE_DAY" -> {
                selectedDate.value?.let { date ->
                    param.day = dayFormat.format(date)
                }
            }

            "SEARCH_TYPE_MONTH" -> {
                selectedDate.value?.let { date ->
                    param.month = monthFormat.format(date)
                }
            }

            else -> {
                // No current search type: fall back to the previous one.
                when (currentSearchType) {
                    "SEARCH_TYPE_PERIOD" -> {
                        // With no range selected a default is used; cycleType is always "month",
                        // so this resolves to defaultMonth.
                        val range = selectedRange.value ?: if (cycleType == "week") {
                            defaultWeek
                        } else {
                            defaultMonth
                        }
                        range?.let {
                            if (it.mode == "week") {
                                param.weekMonth = monthFormat.format(it.firsDate)
                                param.weekCycle = it.cycle
                            } else {
                                param.month = monthFormat.format(it.firsDate)
                                param.cycle = it.cycle
                            }
                        }

                    }

                    "SEARCH_TYPE_DAY" -> {
                        selectedDate.value?.let { date ->
                            param.day = dayFormat.format(date)
                        }

                    }

                    "SEARCH_TYPE_MONTH" -> {
                        selectedDate.value?.let { date ->
                            param.month = monthFormat.format(date)
                        }
                    }
                }
                // The keyword reaches the request only on this fallback path.
                param.anchorId = searchKeyword
            }
        }
        // Without a guildId no request is sent, and the finally block still clears loading.
        if (guildInfo.value?.guildId != null) {
            param.guildId = guildInfo.value?.guildId
            val response = ApiProvider
                .createService(GuildApi::class.java)
                .submitAnchorDownload(param)
            if (response.isSuccess) {
                // A successful response with a null body posts nothing.
                response.body?.let { downloadResult.postValue(it) }
            } else
                ToastHelper.showText(response.message)
        }
    } catch (error: Exception) {
        // Failures are ignored; the loading flag is cleared below.
    } finally {
        loading.postValue(false)
    }
}
