package com.talbetix.soulu.home.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talbetix.soulu.R;
import com.talbetix.soulu.app.fragment.HomeFragmentTest;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import app.router.ServiceRouter;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's search screen: its users page shows its empty page, and a keyword typed and searched finds the user the server holds. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchFilterFragmentTest {

    @Test
    public void keywordFindsUserFromServer() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signInNamed("device-2", "Rosalind");
        host.signIn("device-1");

        ServiceRouter.jumpFragment("/home/SearchFilterFragment", null);
        Intent[] next = {null};
        TestHost.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 10);
        Activity search = Robolectric.buildActivity(EmptyHolderActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Before a search the users page shows its empty page, not its loading page.
        assertTrue("the users page stays on its loading page", TestHost.waitFor(() -> HomeFragmentTest.showsText(search.getWindow().getDecorView(), search.getString(R.string.search_no_results)), 5));
        EditText keyword = search.findViewById(R.id.edit_text);
        assertTrue(keyword.isShown());
        keyword.setText("rosa");
        // The app drops clicks within 500 ms of uptime's start (TimeUtils2.isClickTooFast): a user is slower.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(search.findViewById(R.id.text_view).isShown());
        TestHost.tap(search.findViewById(R.id.text_view));
        assertTrue("the search did not show the server's user",
                TestHost.waitFor(() -> HomeFragmentTest.showsText(search.getWindow().getDecorView(), "Rosalind"), 10));
        host.stop();
    }
}
