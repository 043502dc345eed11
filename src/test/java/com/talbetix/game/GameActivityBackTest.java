/*
 * Opens the game list by its route, taps the Ludo entry, builds the game screen from the intent
 * that tap started, and presses Back, expecting that activity to finish even though no engine
 * files are provided for the game.
 */
package com.talbetix.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A game opened from the list whose engine has not started yet is left with Back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameActivityBackTest {

    @Test
    public void backLeavesAGameThatHasNotStarted() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        ARouter.getInstance().build("/game/ListActivity").navigation(app);
        // The routed start is only recorded, so the list activity is built from the intent taken
        // off the start queue.
        Activity list = Robolectric.buildActivity(GameListActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // Entries arrive after the list loads, so the test waits up to 10 for a view showing the
        // Ludo label.
        assertTrue(TestHost.waitFor(() -> TestHost.find(list.getWindow().getDecorView(), "Ludo") != null, 10));
        ((View) TestHost.find(list.getWindow().getDecorView(), "Ludo").getParent()).performClick();
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the tap opened nothing", intent);
        // The game engine is not served here, so the game does not start.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();

        // Goes through the back-press dispatcher, so the activity's registered callbacks run as
        // they would for a system Back.
        game.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("Back does not leave the game screen", game.isFinishing());
        host.stop();
    }
}
