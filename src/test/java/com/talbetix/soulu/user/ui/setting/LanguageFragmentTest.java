/*
 * Opens settings, taps the Language row by its text, and builds the EmptyHolderActivity that the
 * row starts. It checks that the language fragment's title bar sits in the page's title_bar frame
 * and shows the title. Save with the language unchanged must close the page.
 */
package com.talbetix.soulu.user.ui.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Settings' Language row opens the language page: its title bar sits in the page's title bar frame, and Save, the language unchanged, closes it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanguageFragmentTest {

    @Test
    public void languageRowOpensThePageWithItsTitleBar() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");

        EmptyHolderActivity settings = TestHost.openSettings(app).get();
        // The row is found by its visible text anywhere in the settings window.
        TestHost.tap(settings.getWindow().getDecorView(), app.getString(R.string.user_language));
        EmptyHolderActivity page = Robolectric.buildActivity(EmptyHolderActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        // Idling the main looper lets the holder's fragment transaction run before the fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        LanguageFragment language = (LanguageFragment) page.getSupportFragmentManager().getFragments().get(0);
        // assertSame holds only if the title bar's root is attached directly to the page's
        // title_bar view.
        assertSame(page.findViewById(R.id.title_bar), language.getTitleBarBinding().getRoot().getParent());
        assertNotNull("the title bar does not show the title", TestHost.find(language.getTitleBarBinding().title, app.getString(R.string.user_language)));

        TestHost.tap(language.getTitleBarBinding().tvRight);
        // There is no wait here, so Save with nothing changed must finish the page synchronously.
        assertTrue("Save did not close the page", page.isFinishing());
        host.stop();
    }
}
