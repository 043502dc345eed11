/*
 * Writes a marker engine file, opens game 1001 by route, and asks the game screen's web client to
 * intercept a request for the engine script under that game's path. The response must be
 * JavaScript whose bytes are exactly the file's contents. The webView helper here is also used by
 * WebViewActivityTest.
 */
package com.talbetix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A game's page asks for the game engine: the game screen's web client (behind the JS bridge's client) serves the downloaded engine. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameEngineCacheTest {

    @Test
    public void gamePageGetsTheDownloadedEngine() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // The engine as the engine update unpacks it.
        File dir = new File(app.getFilesDir(), "GameEngineCacheDir/engine");
        // Creates the nested directories; without them the write below would fail.
        dir.mkdirs();
        // The marker content lets the final check tell that the served bytes came from this file.
        Files.write(new File(dir, "cocos2d-js-min.js").toPath(), "engine-1".getBytes(StandardCharsets.UTF_8));

        // The game id 1001 is the same segment that appears in the intercepted URL below.
        ARouter.getInstance().build("/game/main").withString("gameId", "1001").navigation(app);
        Intent intent = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", intent);
        Activity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        WebView web = webView(game.getWindow().getDecorView());
        // Interception is called directly because this WebView makes no requests by itself; the
        // string-URL overload is the one exercised.
        WebResourceResponse engine = shadowOf(web).getWebViewClient()
                .shouldInterceptRequest(web, "file:///data/user/0/com.talbetix.soulu/files/game/1001/cocos2d-js-min.js");
        assertNotNull("the page's engine request is not served", engine);
        assertEquals("application/javascript", engine.getMimeType());
        // Reads the whole response stream and compares it with the marker written above.
        assertEquals("engine-1", new String(engine.getData().readAllBytes(), StandardCharsets.UTF_8));
        host.stop();
    }

    /**
     * Depth-first, pre-order search that returns the first WebView found under view, or null when
     * there is none; a view that is not a ViewGroup never enters the loop.
     */
    public static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
