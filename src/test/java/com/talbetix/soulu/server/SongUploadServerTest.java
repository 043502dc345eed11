package com.talbetix.soulu.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.talbetix.func.lantaren.ui.room.MusicListActivity;
import com.talbetix.soulu.R;

import java.net.HttpURLConnection;
import java.net.URL;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** On Wi-Fi, the room's song list's PC upload opens the server screen: once its server is up it shows the address
 *  to open, which answers with the app's error reply (no page at its root), and Browse opens that address. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SongUploadServerTest {

    @Test
    public void pcUploadRunsTheServerAndShowsItsAddress() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        MusicListActivity songs = TestHost.openSongList(app, host.enterNewRoom(app, "Evening Songs"));
        TestHost.tap(songs.getBinding().btnPcUpload);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        host.runServices(app);
        View root = screen.findViewById(android.R.id.content);
        String address = ((TextView) TestHost.waitFor(() -> TestHost.find(root, "http://"))).getText().toString();
        assertTrue(address, address.matches("http://[0-9.]+:8080/"));
        assertTrue(TestHost.shows(root, screen.getString(R.string.open_a_pc_browser_and_enter_the_above_address)));
        // a browser on the same network opens the address
        HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(404, http.getResponseCode());
        String answer = new String(http.getErrorStream().readAllBytes());
        assertTrue(answer, answer.contains("\"success\":false") && answer.contains("\"code\":404"));
        TestHost.tap(screen.findViewById(R.id.btn_browse));
        assertEquals(address, TestHost.nextStarted(app, 5).getDataString());
        host.stop();
    }
}
