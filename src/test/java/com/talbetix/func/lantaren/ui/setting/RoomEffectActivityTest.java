package com.talbetix.func.lantaren.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 *  (its title shown, the bag list asking for that kind), and the theme button opens the room's themes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomEffectActivityTest {

    @Test
    public void theDecorationButtonsOpenTheBagsBackgroundsAndTheRoomsThemes() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Decor Room");
        long id = room.roomId;
        RecyclerView list = RoomSettingsFragmentTest.open(room);
        TestHost.waitFor(() -> rowWithText(list, app.getString(R.string.room_decoration))).performClick();

        RoomEffectActivity decor = Robolectric.buildActivity(RoomEffectActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        assertTrue("the decoration screen showed no back button", TestHost.waitFor(() -> decor.findViewById(R.id.back) != null && decor.findViewById(R.id.back).getVisibility() == View.VISIBLE, 5));
        View background = decor.findViewById(R.id.room_card_button);
        assertEquals(View.VISIBLE, background.getVisibility());
        background.performClick();
        Intent bag = TestHost.nextStarted(app, 10);
        BaseEmptyActivity page = Robolectric.buildActivity(BaseEmptyActivity.class, bag).setup().get();
        assertTrue("the bag's title did not show", TestHost.waitFor(() -> withText(page.getWindow().getDecorView(), app.getString(R.string.room_background)) != null, 10));
        BackpackListFragment held = TestHost.waitFor(() -> find(page.getSupportFragmentManager().getFragments()));
        assertEquals(Integer.valueOf(15), held.getTagType());

        decor.findViewById(R.id.theme_button).performClick();
        Intent themes = TestHost.nextStarted(app, 10);
        assertEquals(BaseEmptyActivity.class.getName(), themes.getComponent().getClassName());
        assertEquals("/LantaRen/CydeLiaMainFragment", themes.getStringExtra("routerStr"));
        assertEquals(String.valueOf(id), themes.getBundleExtra("childBundle").getString("roomId"));
        BaseEmptyActivity themePage = Robolectric.buildActivity(BaseEmptyActivity.class, themes).setup().get();
        assertTrue("the themes' title did not show", TestHost.waitFor(() -> withText(themePage.getWindow().getDecorView(), app.getString(R.string.theme)) != null, 10));
        host.stop();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    static BackpackListFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof BackpackListFragment) return (BackpackListFragment) f;
            BackpackListFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
