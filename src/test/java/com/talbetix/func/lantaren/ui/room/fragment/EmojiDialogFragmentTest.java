/*
 * Enters a fresh room and taps the bar's emoji icon. It idles so the sheet is added, then finds
 * the EmojiFragment the sheet hosts in fl_emoji. It waits until both the fragment's pager shows
 * and the recent label appears in the sheet's window. Last, it counts the pager's pages.
 */
package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.emoji.EmojiFragment;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room's emoji button opens its emoji sheet: the emoji page shows the recent group (the server has no packs), not its loading page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmojiDialogFragmentTest {

    @Test
    public void theRoomsEmojiButtonShowsTheEmojiPage() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Quiet Hour");

        TestHost.tap(room.getViewBinding().icon3);
        shadowOf(Looper.getMainLooper()).idle();
        EmojiDialogFragment sheet = (EmojiDialogFragment) room.getSupportFragmentManager().findFragmentByTag("EmojiDialogFragment");
        // The emoji fragment sits in the sheet's own child fragment manager, not the activity's.
        EmojiFragment emojis = TestHost.waitFor(() -> (EmojiFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fl_emoji));
        String recent = room.getString(R.string.recent);
        assertTrue("the emoji page does not show its recent group", TestHost.waitFor(() -> emojis.getBinding().viewPager.isShown()
                && TestHost.find(sheet.requireDialog().getWindow().getDecorView(), recent) != null, 10));
        // Exactly one page: the recent group is the pager's only page.
        assertEquals(1, emojis.getBinding().viewPager.getAdapter().getItemCount());
        host.stop();
    }
}
