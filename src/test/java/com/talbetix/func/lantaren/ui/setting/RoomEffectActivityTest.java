/*
 * Drives the room decoration screen as the owner: the settings list's decoration row starts
 * RoomEffectActivity, and each of its two buttons starts a BaseEmptyActivity. The first page is
 * checked for its title and for a BackpackListFragment with tag type 15, found by a recursive
 * search through nested fragment managers. The second page is checked for the theme title, a price
 * of 800 and a Buy label. Each started intent is taken from the application's queue and built with
 * Robolectric, so the pages are created in the order the taps queued them.
 */
package com.talbetix.func.lantaren.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.func.backpack.list.BackpackListFragment;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseEmptyActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The owner's room decoration, from the room settings: the room background button opens the bag's room backgrounds
 *  (its title shown, the bag list asking for that kind), and the theme button opens the room's themes, listing those on sale
 *  (the server's, at their price). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomEffectActivityTest {

    @Test
    public void theDecorationButtonsOpenTheBagsBackgroundsAndTheRoomsThemes() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Decor Room");
        RecyclerView list = TestHost.openRoomSettings(room);
        // The decoration row is tapped only after the list shows it.
        assertTrue(TestHost.waitFor(() -> TestHost.shows(list, app.getString(R.string.room_decoration)), 10));
        TestHost.tap(list, app.getString(R.string.room_decoration));

        RoomEffectActivity decor = Robolectric.buildActivity(RoomEffectActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        // A shown back button is taken as the sign that the decoration layout has inflated before
        // its buttons are tapped.
        assertTrue("the decoration screen showed no back button", TestHost.waitFor(() -> decor.findViewById(R.id.back) != null && decor.findViewById(R.id.back).isShown(), 5));
        TestHost.tap(decor.findViewById(R.id.room_card_button));
        BaseEmptyActivity page = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        assertTrue("the bag's title did not show", TestHost.waitFor(() -> TestHost.shows(page.getWindow().getDecorView(), app.getString(R.string.room_background)), 10));
        // The bag list may sit in a child fragment manager, so the search walks nested managers;
        // waitFor polls until it returns a fragment.
        BackpackListFragment held = TestHost.waitFor(() -> find(page.getSupportFragmentManager().getFragments()));
        assertEquals(Integer.valueOf(15), held.getTagType());

        // The theme button is tapped on the same decoration activity, which stays alive after the
        // first page was built.
        TestHost.tap(decor.findViewById(R.id.theme_button));
        BaseEmptyActivity themePage = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        View themes = themePage.getWindow().getDecorView();
        assertTrue("the themes do not show under their title with their Buy button", TestHost.waitFor(() -> TestHost.shows(themes, app.getString(R.string.theme)) && TestHost.shows(themes, "800") && TestHost.shows(themes, "Buy"), 10));
        host.stop();
    }

    /**
     * Searches depth first, taking each fragment's children before its next sibling, and returns
     * the first BackpackListFragment it meets; an empty list or no match gives null.
     */
    static BackpackListFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof BackpackListFragment) return (BackpackListFragment) f;
            BackpackListFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
