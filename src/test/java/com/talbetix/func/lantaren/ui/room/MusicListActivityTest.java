package com.talbetix.func.lantaren.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.adapter.MusicListAdapter;
import com.talbetix.soulu.R;

import java.io.File;
import java.nio.file.Files;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room owner opens the song list from the room's effect menu, adds a song from the device's files: it shows in
 *  the list; tapping it plays it: its row, the player (with its name) and the room's music panel show it playing and the room's
 *  player switch reaches the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MusicListActivityTest {

    @Test
    public void anAddedSongShowsAndPlaysAndTheRoomsPlayerIsSwitchedOn() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Evening Songs");
        long id = room.roomId;

        MusicListActivity songs = TestHost.openSongList(app, room);

        // add a song: the file picker gives a file of the device
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Moon River.mp3");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        TestHost.tap(songs.getBinding().btnUpload);
        Intent pick = shadowOf(songs).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(songs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        MusicListAdapter.ViewHolder row = TestHost.waitFor(() -> (MusicListAdapter.ViewHolder) songs.getBinding().rvMusic.findViewHolderForAdapterPosition(0));
        assertTrue("the added song does not show", TestHost.find(row.itemView, "Moon River.mp3") != null);

        // play it
        TestHost.tap(row.itemView);
        assertTrue("the song did not show playing", TestHost.waitFor(() -> {
            MusicListAdapter.ViewHolder r = (MusicListAdapter.ViewHolder) songs.getBinding().rvMusic.findViewHolderForAdapterPosition(0);
            return r != null && r.getBinding().namePlay.isShown();
        }, 10));
        // the player below the list shows it playing: its button pauses, and its name
        ImageView play = songs.findViewById(R.id.play_button);
        assertEquals(R.drawable.music_play_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(TestHost.find(songs.findViewById(R.id.marquee_text_view), "Moon River.mp3") != null);
        // and the room shows its owner the music panel
        assertTrue(TestHost.waitFor(() -> room.getSupportFragmentManager().findFragmentById(R.id.container_music).requireView().isShown(), 10));
        JsonObject roomParam = new JsonObject();
        roomParam.addProperty("roomSystemId", String.valueOf(id));
        assertTrue("the player switch did not reach the server", TestHost.waitFor(() -> {
            try {
                return host.call("content/room/info", roomParam).toString().contains("\"playerSwitch\":\"1\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10));
        host.stop();
    }
}
