/*
 * Signs a second, named device in first, so the server holds another user. It then signs device-1
 * in, hosts HomeFragment, and waits for that name to show. The helpers are shared with
 * HomeFragmentEmptyListTest.
 */
package com.talbetix.soulu.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.emptystate.EmptyCallback;

import com.talbetix.soulu.home.homeuser.HomeUserFragment;


import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The main screen's home tab (HomeFragment, as MainActivity's home tab hosts it): its channel list of people comes from the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFragmentTest {

    @Test
    public void homeListShowsAnotherUserTheServerHolds() throws Exception {
        TestHost host = new TestHost();
        host.start();
        // This device signs in first only so the server holds a user other than the one viewing;
        // device-1 signs in last and is the viewer.
        host.signInNamed("device-2", "Rosalind");
        host.signIn("device-1");

        FragmentActivity activity = showHome();
        assertTrue("the home list does not show the server's other user", TestHost.waitFor(() -> showsText(activity.getWindow().getDecorView(), "Rosalind"), 10));
        host.stop();
    }

    /**
     * Bare FragmentActivity host; commitNow attaches the fragment before returning, so callers can
     * find it by the tab_home tag at once.
     */
    static FragmentActivity showHome() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment(), "tab_home").commitNow();
        return activity;
    }

    /**
     * Returns the first HomeUserFragment among the home fragment's children, or null when there is
     * none.
     */
    static HomeUserFragment list(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof HomeUserFragment) return (HomeUserFragment) f;
        return null;
    }


    /**
     * Depth-first search that stops at the first shown TextView whose text matches exactly;
     * contentEquals compares characters, so a styled CharSequence still matches.
     */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
