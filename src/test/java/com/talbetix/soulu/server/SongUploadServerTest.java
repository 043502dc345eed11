package com.talbetix.soulu.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talbetix.func.lantaren.ui.room.MusicListActivity;
import com.talbetix.soulu.R;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** On Wi-Fi, the room's song list's PC upload opens the server screen: its server comes up on its port and answers
 *  with the app's error reply (no page at its root), and the screen closes its wait and shows the address to open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SongUploadServerTest {

    @Test
    public void pcUploadRunsTheServerAndShowsItsAddress() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        MusicListActivity songs = TestHost.openSongList(app, host.enterNewRoom(app, "Evening Songs"));
        // the system's part: the device is on Wi-Fi, as its sticky broadcast tells
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        TestHost.tap(songs.getBinding().btnPcUpload);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        // the system starts the service that the screen started
        Robolectric.buildService(CoreService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue("the screen kept its wait", TestHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10));

        String address = screen.<android.widget.TextView>findViewById(R.id.root_url_text).getText().toString();
        assertTrue(address, screen.findViewById(R.id.root_url_text).isShown() && address.matches("http://[0-9.]+:8080/"));
        assertTrue(screen.findViewById(R.id.status_text).isShown());
        assertEquals(screen.getString(R.string.open_a_pc_browser_and_enter_the_above_address),
                screen.<android.widget.TextView>findViewById(R.id.status_text).getText().toString());
        // a browser opens the address: asked on this machine's loopback, at the address's port
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + URI.create(address).getPort() + "/").openConnection();
        assertEquals(404, http.getResponseCode());
        String answer = new String(http.getErrorStream().readAllBytes());
        assertTrue(answer, answer.contains("\"success\":false") && answer.contains("\"code\":404"));
        host.stop();
    }
}
