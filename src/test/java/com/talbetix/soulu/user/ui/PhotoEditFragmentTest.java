/*
 * Saves one photo to the user's photo wall through the server and opens the profile editor by its
 * route. The test taps that photo to start the photo editor, then taps the editor's first photo to
 * open the bottom menu. It checks that the menu shows its title and the replace entry, taps
 * delete, and then polls the server until the wall list is empty.
 */
package com.talbetix.soulu.user.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.activity.PhotoEditActivity;
import com.talbetix.soulu.user.ui.me.ProfileEditActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** From the profile editor's photos, the photo editor: a photo tapped opens the photo menu under its title, and its
 *  Delete takes the photo off the user's photo wall on the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoEditFragmentTest {

    @Test
    public void thePhotoMenuDeletesAPhoto() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject photo = new JsonObject();
        // The photo URL points at the test host's own address.
        photo.addProperty("url", "https://" + host.host + "/files/wall.png");
        host.call("user/photoWall/save", photo);
        ARouter.getInstance().build("/user/ProfileEditActivity").navigation(app);
        ProfileEditActivity profile = Robolectric.buildActivity(ProfileEditActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // The supplier form of waitFor returns the first non-null value, here the view holder at
        // position 0 once the list has bound it.
        TestHost.tap(TestHost.waitFor(() -> profile.getBinding().recyclerView2.findViewHolderForAdapterPosition(0)).itemView);
        // The photo tap must start PhotoEditActivity; nextStarted returns the intent that the tap
        // recorded.
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        PhotoEditFragment photos = (PhotoEditFragment) editor.getFragment();
        TestHost.tap(TestHost.waitFor(() -> photos.getBinding().photoList.findViewHolderForAdapterPosition(0)).itemView);
        // The menu is looked up in the fragment's child manager under the tag "dialog";
        // requireDialog throws if that fragment has no dialog.
        View menu = ((BottomMenuFragment) photos.getChildFragmentManager().findFragmentByTag("dialog")).requireDialog().getWindow().getDecorView();
        assertTrue(TestHost.shows(menu, editor.getString(R.string.dialog_title_photo_edit)) && TestHost.shows(menu, editor.getString(R.string.user_photo_replace)));
        // The menu entry is tapped by its text, so a change to the delete string's wording has to
        // be matched here.
        TestHost.tap(menu, editor.getString(R.string.user_photo_delete));
        // the server's wall is empty once the delete is through (waitFor fails after 10 s)
        TestHost.waitFor(() -> host.call("user/photoWall/getList", new JsonObject()).getAsJsonArray().isEmpty() ? "deleted" : null);
        host.stop();
    }
}
