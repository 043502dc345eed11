package com.talbetix.soulu.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.talbetix.game.OutsideClickDialog;
import com.talbetix.soulu.user.ui.BottomMenuFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The manifest's application (App) is still out of the build; a plain Application hosts these screens.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenusTest {

    private AppCompatActivity host;
    private FragmentManager manager;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager = host.getSupportFragmentManager();
    }

    private View show(DialogFragment menu, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        menu.setArguments(args);
        menu.show(manager, "menu");
        shadowOf(Looper.getMainLooper()).idle();
        return menu.getDialog().getWindow().getDecorView();
    }

    private static View find(View root, String idName) {
        View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        assertTrue(idName + " does not show", view.isShown());
        return view;
    }

    private static List<TextView> texts(View v, String text, List<TextView> into) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) into.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), text, into);
        }
        return into;
    }

    /** The option row that shows the text, the view its listener is set on. */
    private static View option(View root, String text) {
        View row = texts(root, text, new ArrayList<>()).get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        return row;
    }

    @Test
    public void menuShowsItsTitleTellsItsAttachAndRunsAnAddedOption() {
        MenuFragment menu = new MenuFragment();
        boolean[] attached = {false};
        menu.setAttachCallback(() -> {
            attached[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        View root = show(menu, "More");
        assertTrue(attached[0]);
        assertEquals("More", ((TextView) find(root, "title")).getText().toString());
        int[] clicks = {0};
        menu.addOption(null, "Report", v -> clicks[0]++);
        option(root, "Report").performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void photoMenuShowsItsTitleAndRunsEachOptionItsOwnListener() {
        BottomMenuFragment menu = new BottomMenuFragment();
        View root = show(menu, "Photo");
        assertTrue(menu.getAttached());
        assertEquals("Photo", ((TextView) find(root, "title")).getText().toString());
        List<String> chosen = new ArrayList<>();
        menu.addOption(android.R.drawable.ic_menu_camera, "Camera", v -> chosen.add("camera"));
        menu.addOption(android.R.drawable.ic_menu_gallery, "Album", v -> chosen.add("album"));
        option(root, "Album").performClick();
        option(root, "Camera").performClick();
        assertEquals(List.of("album", "camera"), chosen);
        menu.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.getAttached());
    }

    @Test
    public void gameDialogClosesOnBack() {
        OutsideClickDialog dialog = new OutsideClickDialog(host, 0);
        dialog.setContentView(new View(host));
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(dialog.isShowing());
    }
}
