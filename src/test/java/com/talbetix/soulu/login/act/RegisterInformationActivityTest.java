/*
 * Signs a device account in and opens the profile step, then taps the title bar to open the date
 * picker. It sets the year, month and day on the picker's number pickers, confirms, and checks the
 * row's label.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talbetix.soulu.R;
import com.talbetix.soulu.login.fragment.DatePickerBottomSheet;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The sign-up's profile step: the birthday row opens the date picker, and the date picked there becomes the row's label. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterInformationActivityTest {

    @Test
    public void picksTheBirthdayFromTheDatePicker() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");

        RegisterInformationActivity page = Robolectric.buildActivity(RegisterInformationActivity.class).setup().get();
        assertTrue(page.getBinding().titleBar.isShown());
        page.getBinding().titleBar.performClick();
        // Idling lets the picker's fragment transaction run, so findFragmentByTag can find it
        // under date_picker.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerBottomSheet picker = (DatePickerBottomSheet) page.getSupportFragmentManager().findFragmentByTag("date_picker");
        // The values are set directly on the number pickers rather than by scrolling them.
        picker.npYear.setValue(2000);
        picker.npMonth.setValue(5);
        picker.npDay.setValue(9);
        assertTrue(picker.requireView().findViewById(R.id.tv_confirm).isShown());
        picker.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getBinding().userInformationTip.isShown());
        // The month and day come back zero-padded: 2000, 5 and 9 read as 2000-05-09.
        assertEquals("2000-05-09", page.getBinding().userInformationTip.getText().toString());
        host.stop();
    }
}
