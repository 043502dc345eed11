/*
 * Walks the search screen's filter page through an age pick. The router's jump starts an
 * EmptyHolderActivity, which the test builds from the captured intent. The test opens the age row
 * by its label and finds the age dialog in the child manager of the fragment owning that row. It
 * sets both wheels, confirms the dialog and then confirms the page. The chosen range is read from
 * the shared HomeFilterLiveData.
 */
package com.talbetix.soulu.home.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import app.homefilter.HomeFilterLiveData;
import app.router.ServiceRouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The search screen's filter page: an age range picked in its dialog is the filter's on confirm. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFilterFragmentTest {

    @Test
    public void pickedAgeRangeIsConfirmed() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        ServiceRouter.jumpFragment("/home/SearchFilterFragment", null);
        // Robolectric does not create started activities, so the host activity is built from the
        // intent the jump started.
        Activity search = Robolectric.buildActivity(EmptyHolderActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        TestHost.tap(search.getWindow().getDecorView(), search.getString(R.string.search_and_detail2));
        View ages = TestHost.waitFor(() -> search.findViewById(R.id.title_text2));
        TestHost.tap(ages);
        // FragmentManager.findFragment gives the fragment that owns the age row; the dialog sits
        // in that fragment's child manager.
        AgeRangeDialogFragment dialog = TestHost.waitFor(() -> (AgeRangeDialogFragment) FragmentManager.findFragment(ages).getChildFragmentManager().findFragmentByTag("AgeRangeDialogFragment"));
        // The wheels turned to 35 and 25, as a user's scroll leaves them; the dialog's confirm button sends them.
        dialog.getBinding().minPicker.setSelectedItemPosition(17, false);
        // The min wheel is left on the higher age, 35, and the max wheel on the lower, 25, yet the
        // filter is expected to hold 25 as minimum and 35 as maximum.
        dialog.getBinding().maxPicker.setSelectedItemPosition(7, false);
        TestHost.tap(dialog.requireDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm));
        // Only the page's confirm button is followed by the live-data checks, so the values are
        // the ones that button commits.
        TestHost.tap(search.findViewById(R.id.confirm_button));
        assertEquals("25", HomeFilterLiveData.INSTANCE.getAgeMinLiveData().getValue());
        assertEquals("35", HomeFilterLiveData.INSTANCE.getAgeMaxLiveData().getValue());
        host.stop();
    }
}
