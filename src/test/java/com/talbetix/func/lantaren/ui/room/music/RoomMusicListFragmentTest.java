package com.talbetix.func.lantaren.ui.room.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;

import java.io.File;
import java.nio.file.Files;

import app.image.SpKvStore;
import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room owner's music panel opens the room's song list: it shows the songs kept on the device, the playing one
 *  checked; a tapped song plays. */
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

        // the first song plays (as the song list page starts it): the owner's music panel shows
        RoomMusicFragment panel = (RoomMusicFragment) room.getSupportFragmentManager().findFragmentById(R.id.container_music);
        RoomMusicViewModel music = panel.getMusicViewModel();
        assertTrue("the kept songs were not loaded", TestHost.waitFor(() -> music.getMusicList().getValue() != null && music.getMusicList().getValue().size() == 2, 10));
        music.startPlay();
        assertTrue(TestHost.waitFor(() -> panel.requireView().getVisibility() == View.VISIBLE, 10));

        // its list button opens the song list
        panel.getBinding().icon7.performClick();
        RoomMusicListFragment list = TestHost.waitFor(() -> (RoomMusicListFragment) panel.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomMusicListFragment).findFirst().orElse(null));
        ListView songs = TestHost.waitFor(() -> list.getView() != null && ((ListView) list.getView()).getCount() == 2 ? (ListView) list.getView() : null);
        assertEquals("Moon River", songs.getItemAtPosition(0));
        assertEquals("Blue Moon", songs.getItemAtPosition(1));
        assertEquals(0, songs.getCheckedItemPosition());

        // a tapped song plays
        songs.performItemClick(songs.getAdapter().getView(1, null, songs), 1, 1);
        assertTrue("the tapped song did not play", TestHost.waitFor(() -> music.getCurrentMusic().getValue() != null
                && "Blue Moon".equals(music.getCurrentMusic().getValue().getName()) && music.isPlaying(), 10));
        assertEquals(1, songs.getCheckedItemPosition());
        host.stop();
    }
}
