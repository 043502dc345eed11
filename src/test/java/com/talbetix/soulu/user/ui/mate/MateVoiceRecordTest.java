/*
 * Replaces Robolectric's microphone source with one that feeds silence at a real-time pace, then
 * opens the voice card fragment in EmptyHolderActivity. The test taps the record button and waits
 * for the stop label, lets it record for a short pause, then taps again to stop. It then polls the
 * user's profile on the server until its voiceIntroduction field holds a non-empty string.
 */
package com.talbetix.soulu.user.ui.mate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAudioRecord;

/** My voice card: the record button records from the microphone, and stopping uploads the recording as the user's voice introduction. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MateVoiceRecordTest {

    @Test
    public void recordingAVoiceUploadsIt() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        // The device's microphone: silence, delivered as fast as 44.1 kHz 16-bit mono audio comes.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // Each read sleeps as long as that many bytes of 44.1 kHz 16-bit mono audio
                    // take. That rate is 88200 bytes a second, so a 4096-byte read sleeps 4096000
                    // / 88200 = 46 ms. The floor of 1 ms stops very small reads from returning at
                    // once and spinning.
                    Thread.sleep(Math.max(1, sizeInBytes * 1000L / (44100 * 2)));
                } catch (InterruptedException e) {
                    // The interrupt flag is set again so the recording thread can still see that
                    // it was interrupted.
                    Thread.currentThread().interrupt();
                }
                // Every requested byte is reported as read, and the buffer is left untouched.
                return sizeInBytes;
            }
        });

        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/user/MateVoiceFragment").navigation(app);
        Intent open = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", open);
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, open).setup().get();
        // The cast expects the holder's first fragment to be MateVoiceFragment.
        MateVoiceFragment voice = (MateVoiceFragment) page.getSupportFragmentManager().getFragments().get(0);

        TestHost.tap(voice.getBinding().imageView);
        String stop = app.getString(R.string.mate_stop_record);
        assertTrue("the record button did not start recording", TestHost.waitFor(() -> TestHost.shows(voice.getBinding().gradientTextView, stop), 10));
        // The supplier never becomes true, so this call only waits out its limit of 2 and lets the
        // recording run; its result is ignored.
        TestHost.waitFor(() -> false, 2);
        TestHost.tap(voice.getBinding().imageView);

        JsonObject whose = new JsonObject();
        whose.addProperty("visitUserId", me.getUserId());
        // The longer limit of 15 leaves time for the upload and the profile update after recording
        // stops.
        assertTrue("the recording did not reach the server as the voice introduction", TestHost.waitFor(() -> {
            try {
                JsonElement intro = host.call("user/snackUser/getUserInfoById", whose).getAsJsonObject().get("voiceIntroduction");
                return intro != null && !intro.isJsonNull() && !intro.getAsString().isEmpty();
            } catch (Exception e) {
                // The checked exception from the call cannot leave the lambda as it is, so it is
                // wrapped in an unchecked one.
                throw new IllegalStateException(e);
            }
        }, 15));
        host.stop();
    }
}
