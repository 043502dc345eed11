package com.talbetix.func.lantaren.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talbetix.game.GameActivity;
import com.talbetix.game.GameListActivity;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** In a voice room the game button shows once the server's game centre lists games; a tap opens the game list for
 *  this room, which shows the server's games, and a game picked there opens the game screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomGameTest {

    @Test
    public void theRoomsGameButtonOpensTheGameListAndAGame() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Game Night");

        View[] button = new View[1];
        assertTrue("the game button did not show", TestHost.waitFor(() ->
                (button[0] = room.findViewById(room.getBinding().stubBtnGame.getInflatedId())) != null && button[0].isShown(), 10));
        TestHost.tap(button[0]);
        Intent list = TestHost.nextStarted(app, 5);
        assertNotNull("the game button opened nothing", list);
        assertEquals(GameListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(room.getViewModel().roomInfoLiveData.getValue().roomId, list.getStringExtra("roomId"));
        assertEquals("room", list.getStringExtra("refer"));

        // The list shows the server's games; a tap opens the game screen for that game.
        GameListActivity games = Robolectric.buildActivity(GameListActivity.class, list).setup().get();
        View ludo = TestHost.waitFor(() -> TestHost.find(games.getWindow().getDecorView(), "Ludo"));
        TestHost.tap((View) ludo.getParent());
        Intent game = TestHost.nextStarted(app, 5);
        assertNotNull("the tap opened nothing", game);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1001", game.getStringExtra("gameId"));
        assertFalse(Robolectric.buildActivity(GameActivity.class, game).setup().get().isFinishing());
        host.stop();
    }
}
