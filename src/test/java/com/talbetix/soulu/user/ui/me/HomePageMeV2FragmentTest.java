/*
 * Drives the me page's fragment inside a bare FragmentActivity, with a TestHost that is started,
 * signed in as one user and given a family on its server. The test taps the page's entries in turn
 * and checks each one by the next intent the application records as started. Only the family and
 * rank screens go further: the ranking intent is built into a real WebViewActivity so its URL and
 * load can be checked. Everything runs in one method because the host must be started before
 * sign-in and stopped last.
 */
package com.talbetix.soulu.user.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.jsbridge.core.activity.WebViewActivity;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.mall.MallActivity;
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The me page's family card (as MainActivity's me tab hosts it) shows the family the server holds for the user and
 * opens the family's Flutter page, its ranking entry opens the web page screen on the rank URL, and its store, settings
 * and profile entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomePageMeV2FragmentTest {

    @Test
    public void familyCardShowsTheUsersFamily() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo me = host.signIn("device-1");
        // makeFamily returns a value the card is expected to show next to the family's name, so
        // the card check below looks for both.
        String family = host.server.makeFamily(me.getUserId(), "Lindenhof");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePageMeV2Fragment page = new HomePageMeV2Fragment();
        // commitNow attaches the fragment synchronously, so its top view binding exists on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "tab_me").commitNow();
        HomepageMeRelationFamilyBinding card = page.getTopViewBinding().relationFamily;
        // The family comes from the server asynchronously, so the card is polled for up to 10
        // seconds instead of checked once.
        assertTrue("the family card does not show the user's family", TestHost.waitFor(() -> TestHost.find(card.getRoot(), "Lindenhof") != null && TestHost.find(card.getRoot(), family) != null, 10));
        TestHost.tap(card.layoutCard);
        // Each tap is matched with the next started intent, so the checks must follow the taps in
        // this order.
        Intent familyPage = TestHost.nextStarted(app, 5);
        assertTrue("the family card did not open the family's Flutter page", familyPage.getStringExtra("path").startsWith("/family/main?"));
        TestHost.tap(page.getTopViewBinding().infoLayout);
        Intent web = TestHost.nextStarted(app, 5);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so it has read the intent
        // before its url is checked.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertTrue(screen.url, screen.url.startsWith("https://" + host.host + "/total_rank?"));
        // The load can land after setup, so the shadow WebView's last loaded URL is polled for up
        // to 2 seconds.
        assertTrue("the web page did not load the rank URL", TestHost.waitFor(() -> screen.url.equals(shadowOf(screen.webView).getLastLoadedUrl()), 2));
        TestHost.tap(page.getTopViewBinding().actionLayout);
        assertEquals(MallActivity.class.getName(), TestHost.nextStarted(app, 5).getComponent().getClassName());
        TestHost.tap(page.getTopViewBinding().bottomLayout);
        // The settings entry is told apart by its route extra, not by the component it starts.
        assertEquals("/user/SettingFragment", TestHost.nextStarted(app, 5).getStringExtra("routerStr"));
        TestHost.tap(page.getTopViewBinding().headerView);
        assertEquals(ProfileEditActivity.class.getName(), TestHost.nextStarted(app, 5).getComponent().getClassName());
        host.stop();
    }
}
