/*
 * Holds the guild screen's state in LiveData: guild info, the search type, the selected date or
 * period, the keyword and the loading flag. changeSearchType and selectDate update that state and
 * send a signal on refreshChannel. pagingData merges those refresh-driven reloads with the paged
 * loads fed from flowTrigger. createMonthRanges and createWeekRanges build the lists of selectable
 * periods, and the first entry of each becomes the default. Property initialisers and init blocks
 * run in textual order, so the default periods exist before the initial search type is applied.
 */
package com.talbetix.func.gonghui.ui

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.data.GuildInfo
import app.guild.model.HostInfo
import com.talbetix.framework.livedata.BusMutableLiveData
import com.kingja.loadsir.callback.Callback
import guild.dialog.loadGuildInfo
import guild.dialog.PagingDataMappingFlow
import guild.dialog.emitSearchPosts
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GuildMainViewModel : ViewModel() {
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    val monthFormat = SimpleDateFormat("yyyy-MM", Locale.US)
    /**
     * download sends nothing until this holds a guildId.
     */
    val guildInfo = MutableLiveData<GuildInfo>()
    /**
     * Receives the response body of a successful download.
     */
    val downloadResult = BusMutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val searchTypeData = MutableLiveData<String>()
    val selectedRange = MutableLiveData<DateRange?>()
    val selectedDate = MutableLiveData<Date>()
    val pageState = MutableLiveData<Class<out Callback>>()

    val pageNumber = MutableLiveData("1")
    /**
     * Sent as anchorId only on download's fallback path.
     */
    var searchKeyword: String? = null
    val sortFilter = MutableLiveData("1")
    var currentSearchType: String? = null
    /**
     * Always "month", so every period default resolves to defaultMonth.
     */
    val cycleType by lazy { "month" }

    /**
     * Conflated, so several sends before a collector reads collapse into one pending signal.
     */
    private val flowTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * Conflated, and trySend never suspends. The signal sent from the init block waits here as the
     * single pending value until pagingData is collected.
     */
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    /** The search box's text; each new keyword reloads the list. */
    val keyword = MutableLiveData<String?>()
    /**
     * Evaluated on first access, which happens when a day or month search is first chosen. The
     * value then stays fixed for the view model's lifetime.
     */
    val defaultDay by lazy { Calendar.getInstance().time }

    init {
        // The first guild info load always uses forceRefresh true.
        viewModelScope.launch { loadGuildInfo(this@GuildMainViewModel, true) }
    }

    /** Loads the guild info again; [forceRefresh] puts the loading state up during the fetch. */
    fun load(forceRefresh: Boolean) {
        viewModelScope.launch { loadGuildInfo(this@GuildMainViewModel, forceRefresh) }
    }

    /**
     * firstOrNull of an oldest-first list, so this is the first half of the month three months
     * back, or null if the list is empty.
     */
    val defaultMonth = createMonthRanges().firstOrNull() as MonthRange?
    val defaultWeek = createWeekRanges().firstOrNull() as WeekRange?

    init {
        // Must stay below defaultMonth and defaultWeek; run any earlier, it would read them before
        // they are initialised and store null.
        changeSearchType("SEARCH_TYPE_PERIOD")
    }

    /**
     * Paged loads from flowTrigger are merged with reloads started by refreshChannel.
     * transformLatest drops an unfinished reload when a newer refresh arrives.
     */
    val pagingData: Flow<PagingData<HostInfo>> = run {
        // receiveAsFlow hands each signal to only one collector, so a second collector of
        // pagingData would split the signals with the first.
        val trigger = flowTrigger.receiveAsFlow()
        val actions = listOf(
            PagingDataMappingFlow(trigger),
            refreshChannel.receiveAsFlow().transformLatest { this@GuildMainViewModel.emitSearchPosts(this, it) }
        )

        merge(*actions.toTypedArray())

    }

    // Half-month periods of the last four months, oldest first; periods that have not started yet are dropped.
    fun createMonthRanges(): List<DateRange> {
        val ranges = mutableListOf<DateRange>()
        repeat(8) { index ->
            val isSecondHalf = index % 2 == 0
            // Unary minus applies first and division truncates toward zero. Index 0 and 1 give 0,
            // index 2 and 3 give -1, and so on down to -3 for index 6 and 7. Even indexes are the
            // 16th to month end, odd ones the 1st to 15th.
            val monthOffset = -index / 2
            val range = MonthRange("month").apply {
                val sdf = SimpleDateFormat("MM.dd", Locale.US)
                val calendar = Calendar.getInstance()

                if (isSecondHalf) {
                    calendar.add(Calendar.MONTH, monthOffset)
                    calendar.set(Calendar.DAY_OF_MONTH, 16)
                    firsDate = calendar.time
                    start = sdf.format(calendar.time)

                    calendar.set(
                        Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    end = sdf.format(calendar.time)
                    cycle = "2"
                } else {
                    calendar.add(Calendar.MONTH, monthOffset)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    firsDate = calendar.time
                    start = sdf.format(calendar.time)

                    calendar.set(Calendar.DAY_OF_MONTH, 15)
                    end = sdf.format(calendar.time)
                    cycle = "1"
                }
            }
            // Inserting at the front reverses the build order. The list then runs from the first
            // half of three months back to the second half of the current month.
            ranges.add(0, range)
        }
        val now = Calendar.getInstance()
        val filtered = mutableListOf<DateRange>()
        for (range in ranges) {
            // firsDate keeps the current time of day, so a period starting today is about now. The
            // 100 ms margin lets it pass, while the 16th-to-end half of the current month is
            // dropped before the 16th.
            if ((range as MonthRange).firsDate.time < now.time.time + 100) {
                filtered.add(range)
            }
        }
        return filtered.toList()
    }

    // Four periods per month (1-7, 8-14, 15-21, 22-end) starting five months back; periods that have not started yet are dropped.
    fun createWeekRanges(): List<DateRange> {
        val ranges = mutableListOf<DateRange>()
        for (i in 1 until 31) {
            val range = WeekRange("week").apply {
                val sdf = SimpleDateFormat("MM.dd", Locale.US)
                val calendar = Calendar.getInstance()
                // Example: i = 6 gives startOffset 5 / 4 - 5 = -4 and weekIndex 2, so days 8-14
                // four months back with cycle "2". i = 25 to 30 fall in later months and are
                // always filtered out.
                val startOffset = (i - 1) / 4 - 5
                calendar.add(Calendar.MONTH, startOffset)

                // A remainder of 0 (i = 4, 8, ...) selects the 22nd-to-end branch.
                val weekIndex = i % 4
                when (weekIndex) {
                    1 -> {
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        firsDate = calendar.time
                        start = sdf.format(calendar.time)
                        calendar.set(Calendar.DAY_OF_MONTH, 7)
                        end = sdf.format(calendar.time)
                        cycle = "1"
                    }

                    2 -> {
                        calendar.set(Calendar.DAY_OF_MONTH, 8)
                        firsDate = calendar.time
                        start = sdf.format(calendar.time)
                        calendar.set(Calendar.DAY_OF_MONTH, 14)
                        end = sdf.format(calendar.time)
                        cycle = "2"
                    }

                    3 -> {
                        calendar.set(Calendar.DAY_OF_MONTH, 15)
                        firsDate = calendar.time
                        start = sdf.format(calendar.time)
                        calendar.set(Calendar.DAY_OF_MONTH, 21)
                        end = sdf.format(calendar.time)
                        cycle = "3"
                    }

                    else -> {
                        calendar.set(Calendar.DAY_OF_MONTH, 22)
                        firsDate = calendar.time
                        start = sdf.format(calendar.time)
                        calendar.set(
                            Calendar.DAY_OF_MONTH,
                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                        )
                        end = sdf.format(calendar.time)
                        cycle = "4"
                    }
                }
            }
            ranges.add(range)
        }
        val now = Calendar.getInstance()
        val filtered = mutableListOf<DateRange>()
        for (range in ranges) {
            // The same +100 ms margin as the month list keeps a period starting today.
            if ((range as WeekRange).firsDate.time < now.time.time + 100) {
                filtered.add(range)
            }
        }
        return filtered.toList()
    }

    @MainThread
    internal fun selectDate(date: Date) {
        // Setting LiveData.value requires the main thread, hence the annotation.
        selectedDate.value = date
        refreshChannel.trySend(Unit)
    }

    @MainThread
    internal fun changeSearchType(searchTypeDay: String) {
        // Records the type in force before this call. On the first call, when searchTypeData is
        // still null, it records the new type itself. Example: PERIOD then DAY leaves
        // currentSearchType at PERIOD.
        currentSearchType = searchTypeData.value ?: searchTypeDay
        searchTypeData.value = searchTypeDay
        // An unrecognised type is still stored but sends no refresh.
        when (searchTypeDay) {
            "SEARCH_TYPE_PERIOD" -> {
                if (cycleType == "week") {
                    selectedRange.value = defaultWeek
                    refreshChannel.trySend(Unit)
                } else {
                    selectedRange.value = defaultMonth
                    refreshChannel.trySend(Unit)
                }
            }

            "SEARCH_TYPE_MONTH" -> {
                // Month and day searches both start from defaultDay, and only the date format
                // applied in download differs.
                selectDate(defaultDay)
            }

            "SEARCH_TYPE_DAY" -> {
                selectDate(defaultDay)
            }
        }
    }

    /**
     * Public entry to changeSearchType, with the same main-thread requirement.
     */
    fun setSearchType(type: String) {
        changeSearchType(type)
    }

    /** [flag] is the value the lazy providers pass (0); the view model does not depend on it. */
    class Factory(private val flag: Int = 0) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and the flag, and returns a new GuildMainViewModel every time.
            return GuildMainViewModel() as T
        }
    }

    // A reporting period, shown as "start-end".
    abstract class DateRange(val mode: String) {
        /**
         * These are set in the apply blocks of the range builders. Reading one before that,
         * toString included, throws UninitializedPropertyAccessException.
         */
        lateinit var start: String
        lateinit var end: String
        lateinit var cycle: String
        lateinit var firsDate: Date
        /**
         * Joins the "MM.dd" strings, for example "03.16-03.31".
         */
        final override fun toString(): String {
            return buildString {
                append(start)
                append("-")
                append(end)
            }
        }
    }

    /**
     * The subclasses differ only by type; download branches on mode, which the builders set to
     * "month" or "week".
     */
    class MonthRange(mode: String) : DateRange(mode)
    class WeekRange(mode: String) : DateRange(mode)
}
