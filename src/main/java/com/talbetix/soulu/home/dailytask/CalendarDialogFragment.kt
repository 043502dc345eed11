/*
 * Shows a non-cancelable prompt that adds a reminder event for tomorrow at 19:30 to the device
 * calendar through an ACTION_INSERT intent. Tapping the title or the message calls
 * addEventToCalendar directly. A result launcher registered in onCreate offers a permission path
 * instead: when the launched activity returns, the fragment requests calendar permissions if
 * WRITE_CALENDAR is missing, and adds the event if it is already held. A granted request also ends
 * in addEventToCalendar. That method always reports true to resultCallback and then closes the
 * dialog.
 */
package com.talbetix.soulu.home.dailytask

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.common.BaseApp
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.home.databinding.DialogSignCalendarPermissionBinding
import java.util.Calendar
import app.util.StringCryptoUtil

class CalendarDialogFragment : BaseDialogFragment() {

    /**
     * The binding is inflated on first access, which happens in onCreateView, so a context must
     * already be attached.
     */
    private val bindingLazy = lazy {
        DialogSignCalendarPermissionBinding.inflate(LayoutInflater.from(context))
    }

    val binding by bindingLazy
    /**
     * onRequestPermissionsResult compares against this code, so results from other requests are
     * ignored.
     */
    val permissionRequestCode = 1
    var resultCallback: ((Boolean) -> Unit)? = null

    var activityLauncher: ActivityResultLauncher<Intent>? = null

    override fun getTheme(): Int {
        return R.style.dialog_common
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher has to be registered before the fragment starts, which is why this is done
        // here. The returned ActivityResult is ignored, and only the current permission state
        // decides what happens next.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR
                    ), permissionRequestCode
                )
            } else {
                addEventToCalendar()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The callback uses this fragment as its lifecycle owner, so it is removed when the
        // fragment is destroyed. It only applies when the dialog is an
        // OnBackPressedDispatcherOwner.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(
                this@CalendarDialogFragment
            ) {
                // Back presses are consumed so the dialog stays open
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StringCryptoUtil.logReport(eventId = "activity_popup_show", openType = "calendar_permissions")
        // Together with the consumed back press, this leaves a tap on the title or the message as
        // the only way to close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        // Saves the current time under the daily_task_calendar_permission key each time the dialog
        // is shown.
        SpUtils.getKVSp().putLong(System.currentTimeMillis(), "daily_task_calendar_permission", false)
        binding.titleText.setOnClickListener { addEventToCalendar() }
        binding.messageText.setOnClickListener { addEventToCalendar() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is WRITE_CALENDAR given the order of the request
        // array. After a denial the dialog stays open.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addEventToCalendar()
        }
    }

    fun addEventToCalendar() {
        // This runs before the intent is built, so it reports true even when no calendar app can
        // take the event.
        resultCallback?.invoke(true)
        // Example: opened at 23:50 on the 5th, the event begins on the 6th at 19:30. Seconds and
        // milliseconds keep their current values.
        val beginTime: Calendar = Calendar.getInstance()
        beginTime.add(Calendar.DATE, 1)
        beginTime.set(Calendar.HOUR_OF_DAY, 19)
        beginTime.set(Calendar.MINUTE, 30)

        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
            .putExtra(
                CalendarContract.Events.TITLE,
                getString( R.string.task_txt18)
            ).putExtra(
                CalendarContract.Events.DESCRIPTION,
                getString( R.string.task_txt19)
            ).putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        // If no activity resolves the intent, nothing is started, but the dialog is still
        // dismissed.
        if (intent.resolveActivity(BaseApp.context.packageManager) != null) {
            try {
                startActivity(intent)
            } catch (ignore: Exception) {
            }
        }
        // Closing with state loss allowed keeps this from throwing if it runs after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

}
