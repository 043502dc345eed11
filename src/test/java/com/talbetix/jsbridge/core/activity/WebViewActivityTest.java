/*
 * Both tests open the web activity by route, pointed at the test server's host. They drain starts
 * made during setup, trigger a file chooser, and count how often the page's callback is called.
 * The first test uses the chrome client the activity installs on its WebView and covers three
 * kinds of accept type. The second builds a DelegatingWebChromeClient directly, with its activity
 * set and no delegate. In each case the chooser is expected to start exactly once and the callback
 * to fire exactly once after TestHost.answer.
 */
package com.talbetix.jsbridge.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talbetix.game.GameEngineCacheTest;

import app.jsbridge.webview.DelegatingWebChromeClient;

import java.util.ArrayList;
import java.util.List;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** A web page's file input that no picker of the app's own takes (no accept types, any file, a document type) opens the system's chooser once, and the page hears back once the user leaves it, also through the bridge's client without a delegate. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebViewActivityTest {

    @Test
    public void aFileInputOpensOneChooserAndThePageHearsBack() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        // The URL is built from host.host, so the page points at the test server.
        ARouter.getInstance().build("/web/WebActivity").withString("url", "https://" + host.host + "/").navigation(app);
        Intent intent = TestHost.nextStarted(app, 10);
        assertNotNull("the route opened nothing", intent);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = GameEngineCacheTest.webView(page.getWindow().getDecorView());
        // The shadow returns the chrome client the activity set on its WebView, which is the
        // client under test.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        while (shadowOf(page).getNextStartedActivityForResult() != null) ; // the screen's own start

        // The web view's part: a page's <input type=file>, without accept types, with an empty accept and accepting a PDF.
        for (String[] accept : new String[][]{null, {""}, {"application/pdf"}}) {
            // Label used in the failure messages, for example 'application/pdf', or none when
            // params are null.
            String input = accept == null ? "none" : "'" + accept[0] + "'";
            // A fresh list on each pass, so the count of one below is per accept case;
            // answers::add serves as the page's ValueCallback.
            List<Uri[]> answers = new ArrayList<>();
            // The first case passes null instead of a params object, which is not the same as a
            // params object with no types.
            chrome.onShowFileChooser(web, answers::add, accept == null ? null : params(accept));
            ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
            assertNotNull("a file input accepting " + input + " opens no chooser", chooser);
            // A second poll must come back empty, so exactly one chooser is started.
            assertNull("a file input accepting " + input + " opens a second chooser", shadowOf(page).getNextStartedActivityForResult());
            // Hands the chooser intent to TestHost.answer, after which exactly one callback is
            // expected.
            TestHost.answer(page, chooser.intent);
            assertEquals("the page's file input accepting " + input + " is not answered once", 1, answers.size());
        }
        host.stop();
    }

    @Test
    public void aClientWithoutDelegateAnswersThePageOnce() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        ARouter.getInstance().build("/web/WebActivity").withString("url", "https://" + host.host + "/").navigation(app);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        while (shadowOf(page).getNextStartedActivityForResult() != null) ; // the screen's own start
        // The bridge's client as WebViewManager.bind makes it for a screen, without a delegate client.
        DelegatingWebChromeClient chrome = new DelegatingWebChromeClient();
        // Set directly before use, since the chooser is then expected among this page's
        // started-for-result activities.
        chrome.activity = page;
        List<Uri[]> answers = new ArrayList<>();
        chrome.onShowFileChooser(GameEngineCacheTest.webView(page.getWindow().getDecorView()), answers::add, null);
        // The started intent is used without a null check, so if no chooser starts, the test fails
        // on a NullPointerException.
        TestHost.answer(page, shadowOf(page).getNextStartedActivityForResult().intent);
        assertEquals("the page's file input is not answered once", 1, answers.size());
        host.stop();
    }

    /**
     * Minimal params in which only the accept types vary: single-file open mode, no capture, and
     * null title, filename hint and intent.
     */
    private static WebChromeClient.FileChooserParams params(String[] accept) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                // MODE_OPEN asks for a single existing file.
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return accept;
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                // Returns null, so no prepared intent is offered to the client under test.
                return null;
            }
        };
    }
}
