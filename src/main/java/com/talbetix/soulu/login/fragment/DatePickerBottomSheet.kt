/*
 * Shows a bottom-sheet dialog with three number wheels for year, month and day, and passes the
 * chosen date to an optional callback on confirm. onViewCreated binds the wheels from the layout
 * inflated in onCreateView and seeds them from the selected fields. It then calls updateLimits so
 * that no date after today can be picked. Changes on the year and month wheels go to listener
 * objects that receive this fragment. updateLimits is public and reads the wheels' current values,
 * so it recomputes limits from whatever is currently selected.
 */
package com.talbetix.soulu.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.callbacks.BirthDayPickerCallback
import app.lazyinit.DatePickerChangeListener
import app.lazyinit.DatePickerChangeListenerTwo
import app.trace.TraceLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import java.util.Calendar
import java.util.GregorianCalendar

class DatePickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Bound in onViewCreated; reading these before then, including through updateLimits, throws
     * because they are lateinit.
     */
    lateinit var npYear: NumberPicker
    lateinit var npMonth: NumberPicker
    lateinit var npDay: NumberPicker

    /**
     * Upper bound for the year wheel, read from the clock when the fragment object is constructed.
     */
    var maxYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    val minYear: Int = 1950
    /**
     * Starting values for the wheels, defaulting to today with a 1-based month; only setup reads
     * them, and confirm reports the wheel values instead.
     */
    var selectedYear = Calendar.getInstance().get(Calendar.YEAR)
    var selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    var selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Index 0 labels month 1; updateLimits slices this array to shorten the visible month list.
     */
    val monthNames = arrayOf(
        "January", "February", "March", "April",
        "May", "June", "July", "August",
        "September", "October", "November", "December"
    )

    /**
     * Today's date, captured once at construction with a 1-based month; it caps the month and day
     * wheels when the current year is chosen and is not refreshed while the sheet stays open.
     */
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Invoked with year, 1-based month and day on confirm; when null, confirming only closes the
     * sheet.
     */
    var callback: BirthDayPickerCallback? = null

    override fun getTheme(): Int {
        TraceLog.begin("getTheme", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        TraceLog.end("getTheme", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TraceLog.begin("onCreateView", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        val view = inflater.inflate(R.layout.dialog_date_picker_bottom, container, false)
        TraceLog.end("onCreateView", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.begin("onViewCreated", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        super.onViewCreated(view, savedInstanceState)
        npYear = view.findViewById(R.id.np_year)
        npMonth = view.findViewById(R.id.np_month)
        npDay = view.findViewById(R.id.np_day)

        // Set up NumberPickers
        npMonth.apply {
            // A range of 1 to 12 matches the twelve labels, so value n shows monthNames[n - 1].
            minValue = 1
            maxValue = 12
            displayedValues = monthNames
        }

        TraceLog.begin("setupYearPicker", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        npYear.apply {
            minValue = minYear
            maxValue = this@DatePickerBottomSheet.maxYear
            // coerceIn keeps a preset year outside 1950..maxYear inside the wheel's range.
            value = selectedYear.coerceIn(minYear, maxYear)
            wrapSelectorWheel = false
        }
        TraceLog.end("setupYearPicker", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")

        TraceLog.begin("setupMonthPicker", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        npMonth.apply {
            value = selectedMonth.coerceIn(1, 12)
            wrapSelectorWheel = false
        }
        TraceLog.end("setupMonthPicker", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")

        TraceLog.begin("setupDayPicker", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        npDay.apply {
            minValue = 1
            maxValue = getDaysInMonth(selectedYear, selectedMonth)
            // Clamping after maxValue is set keeps a preset day such as 31 inside a 30-day month.
            value = selectedDay.coerceIn(1, maxValue)
            wrapSelectorWheel = false
        }
        TraceLog.end("setupDayPicker", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")

        // Applies the no-future-date caps to the starting values before the change listeners are
        // attached.
        updateLimits()

        npYear.setOnValueChangedListener(DatePickerChangeListener(this))

        npMonth.setOnValueChangedListener(DatePickerChangeListenerTwo(this))

        // Set up button click listeners
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Reads the wheels rather than the selected fields, so the reported date is whatever
            // is showing.
            callback?.invoke(npYear.value, npMonth.value, npDay.value)
            dismiss()
        }
        TraceLog.end("onViewCreated", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
    }

    private fun getDaysInMonth(year: Int, month: Int): Int {
        TraceLog.begin("getDaysInMonth", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        // Calendar months are 0-based, hence month - 1; getActualMaximum then yields 28 to 31, for
        // example 29 for February of a leap year.
        val days = GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        TraceLog.end("getDaysInMonth", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        return days
    }

    /**
     * Example: if today is the 10th of month 5 and the current year is chosen on month 8, the
     * month snaps to 5, only five month names remain, and the day wheel tops out at min(31, 10) =
     * 10.
     */
    fun updateLimits() {
        TraceLog.begin("updateLimits", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        val year = npYear.value
        val month = npMonth.value

        // 如果是今年，限制月份不超过当前月
        val maxAllowedMonth = if (year == currentYear) currentMonth else 12
        if (month > maxAllowedMonth) {
            npMonth.value = maxAllowedMonth
        }

        // 更新月份最大限制
        if (npMonth.maxValue != maxAllowedMonth) {
            // Labels are cleared before maxValue changes and reattached afterwards, so the wheel
            // never holds a label array whose length differs from its value range.
            npMonth.displayedValues = null
            npMonth.maxValue = maxAllowedMonth
            npMonth.displayedValues = monthNames.sliceArray(0 until maxAllowedMonth)
        }

        // 再处理天数最大值
        val newMonth = npMonth.value
        val daysInMonth = getDaysInMonth(year, newMonth)
        val maxAllowedDay =
            if (year == currentYear && newMonth == currentMonth)
                minOf(daysInMonth, currentDay)
            else
                daysInMonth

        // Lowering the value before shrinking maxValue keeps the selected day inside the new
        // range.
        if (npDay.value > maxAllowedDay) {
            npDay.value = maxAllowedDay
        }

        npDay.maxValue = maxAllowedDay
        TraceLog.end("updateLimits", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
    }
}
