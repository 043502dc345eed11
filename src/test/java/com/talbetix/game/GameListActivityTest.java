/*
 * Opens the game list by its route, collects the text of every shown TextView until Domino
 * appears, then checks that both Ludo and Domino are listed. Tapping Ludo's row must start
 * GameActivity with gameId 1001, and that activity must not finish on setup.
 */
package com.talbetix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The game list (route /game/ListActivity) shows the games the server's game centre lists; a tap opens the game screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameListActivityTest {

    @Test
    public void showsTheServersGamesAndOpensOne() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        ARouter.getInstance().build("/game/ListActivity").navigation(app);
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", intent);
        Activity list = Robolectric.buildActivity(GameListActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        // Each poll clears the list and walks the view tree again, so labels from an earlier,
        // partial layout do not build up; the wait's result is not checked here.
        TestHost.waitFor(() -> { shown.clear(); texts(list.getWindow().getDecorView(), shown); return shown.contains("Domino"); }, 10);
        // Puts the collected labels in the failure message, so a failure shows what the list
        // actually held.
        assertTrue(shown.toString(), shown.contains("Ludo") && shown.contains("Domino"));

        // A tap on a game opens the game screen for it.
        ((View) TestHost.find(list.getWindow().getDecorView(), "Ludo").getParent()).performClick();
        // The parent of Ludo's label is clicked because the row, not the text view, holds the
        // click handling.
        Intent game = TestHost.nextStarted(app, 5);
        assertNotNull("the tap opened nothing", game);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // Expects Ludo's id to be 1001, the same id GameEngineCacheTest routes to.
        assertEquals("1001", game.getStringExtra("gameId"));
        // The game screen opens on it (the game engine itself is not served here).
        assertFalse(Robolectric.buildActivity(GameActivity.class, game).setup().get().isFinishing());
        host.stop();
    }

    /**
     * Pre-order walk that appends the text of each shown TextView; children of a hidden group are
     * still visited, but each fails isShown and adds nothing.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
