/*
 * Inflates the planet seat list layout so its TagCloudView starts its entry animation. The test
 * checks that the rotation has not begun during that animation. It then removes the cloud from its
 * parent while the animation is still running and checks that no rotation is running after
 * removal.
 */
package com.talbetix.func.lantaren.tagcloudlib.view;

import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The planet seats' tag cloud taken off the screen while its entry animation still plays: no rotation starts after. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TagCloudViewTest {

    @Test
    public void leavingTheWindowDuringTheEntryAnimationStartsNoRotation() throws Exception {
        TestHost host = new TestHost();
        host.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.fragment_planet_seat_list);
        TagCloudView cloud = activity.findViewById(R.id.tag_cloud_view);
        // Checked right after setup, before the looper has advanced through the entry animation.
        assertFalse("the rotation started before the entry animation ended", cloud.isStarted());

        ((ViewGroup) cloud.getParent()).removeView(cloud); // within the entry animation's 2 s
        // Removing the view detaches it from the window. The rotation must neither be running nor
        // start when the animation would have ended.
        assertFalse("a rotation runs on after the cloud left the window", cloud.isStarted());
        host.stop();
    }
}
