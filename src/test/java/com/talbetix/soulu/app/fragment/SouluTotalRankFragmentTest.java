/*
 * Opens the ranking fragment through ServiceRouter, builds the holder activity from the intent
 * that produced, and checks the URL the WebView was last asked to load. The test then simulates
 * load start and finish, checks that the WebView shows, and taps refresh, expecting exactly one
 * reload.
 */
package com.talbetix.soulu.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import app.router.ServiceRouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

/** The app-wide ranking list (its route, as the ranking entries open it): the server's ranking page, shown once loaded, and reloaded by refresh. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SouluTotalRankFragmentTest {

    @Test
    public void rankingPageComesFromServerAndRefreshes() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        // Null arguments; the fragment is expected inside the activity this call starts.
        ServiceRouter.jumpFragment("/app/SouluTotalRankFragment", null);
        // A one-element array lets the lambda below store the intent it polls for.
        Intent[] next = {null};
        TestHost.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 10);
        Activity ranking = Robolectric.buildActivity(EmptyHolderActivity.class, next[0]).setup().get();
        // Runs posted main-thread work so the page load has been requested before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(ranking.getWindow().getDecorView());
        ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        assertTrue("the ranking page is not the server's: " + url, url.contains("://" + host.host + "/total_rank?") && url.contains("&lang=en&refer=ranking_list"));

        // The page finishes loading (Robolectric's WebView loads nothing itself).
        page.getWebViewClient().onPageStarted(web, url, null);
        page.getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the loaded ranking page does not show", web.isShown());
        TestHost.tap(ranking.findViewById(R.id.refresh));
        // Exactly one reload is counted, so the tap must not trigger a second one.
        assertEquals(1, page.getReloadInvocations());
        host.stop();
    }

    /**
     * Same depth-first WebView search as in GameEngineCacheTest, kept private here.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
