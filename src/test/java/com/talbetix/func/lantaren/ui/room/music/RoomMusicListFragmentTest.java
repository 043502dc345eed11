package com.talbetix.func.lantaren.ui.room.music;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.MusicListActivity;
import com.talbetix.soulu.R;

import java.io.File;
import java.nio.file.Files;

import app.image.SpKvStore;
import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room owner plays a kept song from the song list page and goes back to the room: its music panel shows, and its
 *  list button opens the room's song list with the kept songs, the playing one checked; a tapped song plays. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomMusicListFragmentTest {

    @Test
    public void theSongListShowsTheKeptSongsAndATappedOnePlays() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // two songs added on an earlier visit: their files and the song list the app keeps
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File moon = new File(dir, "Moon River.mp3"), blue = new File(dir, "Blue Moon.mp3");
        Files.write(moon.toPath(), new byte[] {1, 2, 3});
        Files.write(blue.toPath(), new byte[] {1, 2, 3});
        SpKvStore.getInstance("music_list").putString("music_list", "[{\"id\":1,\"name\":\"Moon River\",\"path\":\"" + moon
                + "\"},{\"id\":2,\"name\":\"Blue Moon\",\"path\":\"" + blue + "\"}]", true);
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");

        // the first song played from the song list page, then back in the room: the owner's music panel shows
        MusicListActivity page = TestHost.openSongList(app, room);
        TestHost.tap(TestHost.waitFor(() -> page.getBinding().rvMusic.findViewHolderForAdapterPosition(0)).itemView);
        page.getOnBackPressedDispatcher().onBackPressed();
        RoomMusicFragment panel = (RoomMusicFragment) room.getSupportFragmentManager().findFragmentById(R.id.container_music);
        assertTrue("the music panel does not show", TestHost.waitFor(() -> panel.requireView().isShown(), 10));

        // its list button opens the song list
        TestHost.tap(panel.getBinding().icon7);
        RoomMusicListFragment list = TestHost.waitFor(() -> (RoomMusicListFragment) panel.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomMusicListFragment).findFirst().orElse(null));
        ListView songs = TestHost.waitFor(() -> list.getView() != null && list.getView().isShown() && ((ListView) list.getView()).getChildCount() == 2 ? (ListView) list.getView() : null);
        assertTrue("the playing song is not checked", ((CheckedTextView) TestHost.find(songs, "Moon River")).isChecked());
        assertTrue(TestHost.find(songs, "Blue Moon").isShown());

        // a tapped song plays
        songs.performItemClick(songs.getChildAt(1), 1, 1);
        assertTrue("the tapped song did not play", TestHost.waitFor(() -> ((CheckedTextView) TestHost.find(songs, "Blue Moon")).isChecked()
                && panel.getBinding().icon4.isSelected() && panel.getMusicViewModel().getCurrentMusic().getValue().getName().equals("Blue Moon"), 10));
        host.stop();
    }
}
