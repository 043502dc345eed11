package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.emoji.EmojiFragment;
import com.talbetix.soulu.common.emoji.EmojiViewModel;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room's emoji button opens its emoji sheet: the emoji page takes the room's emoji lists (the activity's) and shows the recent group (the server has no packs). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmojiDialogFragmentTest {

    @Test
    public void theRoomsEmojiButtonShowsTheEmojiPage() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Quiet Hour");

        new app.ui.click.ClickDispatcher2(room, -1).onClick(null); // the room's emoji click
        shadowOf(Looper.getMainLooper()).idle();
        EmojiDialogFragment sheet = (EmojiDialogFragment) room.getSupportFragmentManager().findFragmentByTag("EmojiDialogFragment");
        EmojiFragment emojis = TestHost.waitFor(() -> (EmojiFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fl_emoji));
        assertSame(new ViewModelProvider(room).get(EmojiViewModel.class), emojis.getViewModel());
        TestHost.waitFor(() -> emojis.getBinding().viewPager.getAdapter());
        assertEquals(1, emojis.getBinding().viewPager.getAdapter().getItemCount());
        host.stop();
    }
}
