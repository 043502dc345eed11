/*
 * With only one device signed in, builds the home tab and waits for its no-content image to show.
 * It then checks that the list fragment's load service holds EmptyCallback.
 */
package com.talbetix.soulu.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.emptystate.EmptyCallback;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.home.homeuser.HomeUserFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The home tab's list of people with no one else on the server: the list ends on its empty page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFragmentEmptyListTest {

    @Test
    public void homeListWithNoOneElseShowsTheEmptyPage() throws Exception {
        TestHost host = new TestHost();
        host.start();
        host.signIn("device-1");

        // Reuses HomeFragmentTest's host, which adds HomeFragment under the tag tab_home that the
        // next line looks up.
        FragmentActivity activity = HomeFragmentTest.showHome();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab_home");
        // Looks up the image on each poll, because the empty page's views may not exist until the
        // list has loaded.
        assertTrue("the home list does not show its empty page", TestHost.waitFor(() -> {
            android.view.View empty = home.requireView().findViewById(R.id.iv_no_content);
            return empty != null && empty.isShown();
        }, 10));
        // list returns null when no HomeUserFragment child exists, in which case this line fails
        // with a NullPointerException rather than an assertion.
        assertEquals(EmptyCallback.class, HomeFragmentTest.list(home).getLoadService().getCurrentCallback());
        host.stop();
    }
}
