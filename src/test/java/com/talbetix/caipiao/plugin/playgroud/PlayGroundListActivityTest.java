/*
 * Opens the playground game list on the TestHost. It taps a view showing the given label, then
 * checks that the next started intent targets PlayGroundplayingActivity and carries the game code
 * expected for that tap.
 */
package com.talbetix.caipiao.plugin.playgroud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The playground's game list shows a row for each game; a tap on one opens that game. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayGroundListActivityTest {

    @Test
    public void showsTheGamesAndOpensTheTappedOne() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        PlayGroundListActivity list = Robolectric.buildActivity(PlayGroundListActivity.class).setup().get();
        // TestHost.tap looks inside listLayout for a view with this text and clicks it, so the
        // label must match a row's button text exactly.
        TestHost.tap(list.listLayout, "立即投注");
        // The limit bounds how long to wait for a started intent. The assertion below treats null
        // as nothing started.
        Intent game = TestHost.nextStarted(app, 5);
        assertNotNull("the tap opened nothing", game);
        assertEquals(PlayGroundplayingActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("d11", game.getStringExtra("gameEn"));
        host.stop();
    }
}
