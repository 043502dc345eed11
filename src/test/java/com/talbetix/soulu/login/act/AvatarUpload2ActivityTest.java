/*
 * Runs sign-up's avatar step from photo choice to server. The submit button starts disabled.
 * Tapping the head image opens a chooser dialog, and its album item starts an activity for result,
 * which the test host answers. The step then starts the crop screen for result; the test builds
 * that screen, confirms the crop and hands its result back. Once the step has the cropped photo,
 * submit is enabled, and pressing it must finish the step and leave an uploaded file path as the
 * user's headAvatar. Native graphics mode gives the crop real bitmap pixels.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.ui_component.photoClip.PhotoClipActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up's avatar step: a new user who is not male (no default avatar) picks a photo from the album; the app crops
 *  it, uploads it and saves it as the user's avatar on the server, and goes on. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarUpload2ActivityTest {

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        AvatarUpload2Activity step = Robolectric.buildActivity(AvatarUpload2Activity.class,
                new Intent(app, AvatarUpload2Activity.class).putExtra("edit_mode", false)).setup().get();
        // Until a photo is chosen the step must not let the user go on.
        assertFalse("no photo yet, and yet the step goes on", step.getBinding().userInformationSubmit.isEnabled());

        assertTrue(step.getBinding().ivUserHead.isShown());
        step.getBinding().ivUserHead.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1); // Choose from album
        // The album request must be answered with a photo, or no crop request follows it.
        assertTrue("the album gave no photo", TestHost.answer(step, shadowOf(step).getNextStartedActivityForResult().intent));
        // the app's crop screen, its confirm, and its result back to the step
        Intent crop = shadowOf(step).getNextStartedActivityForResult().intent;
        // The crop screen is built from the step's own request intent, so it receives the picked
        // photo.
        PhotoClipActivity clip = Robolectric.buildActivity(PhotoClipActivity.class, crop).setup().get();
        clip.findViewById(R.id.confirm).performClick();
        assertTrue("the crop did not finish", TestHost.waitFor(clip::isFinishing, 10));
        // The result goes back with the crop's own request intent, so the step matches it to its
        // pending request, along with the crop's real result code and data.
        shadowOf(step).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        // Idling the main looper lets the step handle the result and enable submit before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(step.getBinding().userInformationSubmit.isShown() && step.getBinding().userInformationSubmit.isEnabled());
        step.getBinding().userInformationSubmit.performClick();
        assertTrue("the step did not go on", TestHost.waitFor(step::isFinishing, 10));
        JsonObject mine = host.call("user/snackUser/getUserInfoById", new JsonObject()).getAsJsonObject();
        // The test looks for /files/ in the saved avatar to see that an uploaded file path was
        // stored. String.valueOf turns a missing field into the text null, so the failure message
        // still prints the user.
        assertTrue("the server holds no uploaded avatar: " + mine, String.valueOf(mine.get("headAvatar")).contains("/files/"));
        host.stop();
    }
}
