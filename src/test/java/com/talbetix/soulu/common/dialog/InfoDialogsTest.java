package com.talbetix.soulu.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.talbetix.func.lantaren.rocket.RocketRulesDialogFragment;
import com.talbetix.soulu.calvofen.game.GiftGameRuleBottomDialogFragment;
import com.talbetix.soulu.common.fragment.FollowLimitFragment;
import com.talbetix.soulu.common.data.OfficialInfo;
import com.talbetix.soulu.login.fragment.LoginProblemDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

// The manifest's application (App) is still out of the build; a plain Application hosts these screens.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InfoDialogsTest {

    private FragmentManager manager;

    @Before
    public void openHost() {
        manager = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    }

    private void show(DialogFragment dialog, Bundle args) {
        dialog.setArguments(args);
        dialog.show(manager, "dialog");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DialogFragment dialog, String idName) {
        android.view.View root = dialog.getDialog().getWindow().getDecorView();
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        TextView view = root.findViewById(id);
        assertTrue(idName + " does not show", view.isShown());
        return view.getText().toString();
    }

    private void click(DialogFragment dialog, String idName) {
        android.view.View root = dialog.getDialog().getWindow().getDecorView();
        android.view.View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        assertTrue(idName + " does not show", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void officialInfoListsTheAccountAndClosesOnItsIcon() {
        OfficialInfoDialog.show(manager, new OfficialInfo("Soulu Team", "Soulu Ltd", "Social", "team@example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        OfficialInfoDialog dialog = (OfficialInfoDialog) manager.findFragmentByTag("OfficialInfoDialog");
        assertEquals("Soulu Team", text(dialog, "second_text"));
        assertEquals("Social", text(dialog, "third_text"));
        assertEquals("Soulu Ltd", text(dialog, "fourth_text"));
        assertEquals("team@example.com", text(dialog, "fifth_text"));
        click(dialog, "icon_image");
        assertNull(manager.findFragmentByTag("OfficialInfoDialog"));
    }

    @Test
    public void loginProblemShowsItsMessageOrNothingAndClosesOnTheTitle() {
        Bundle args = new Bundle();
        args.putString("param1", "The code has expired");
        LoginProblemDialogFragment dialog = new LoginProblemDialogFragment();
        show(dialog, args);
        assertEquals("The code has expired", text(dialog, "content_message"));
        click(dialog, "cancel");
        assertFalse(dialog.isAdded());

        LoginProblemDialogFragment empty = new LoginProblemDialogFragment();
        show(empty, new Bundle());
        assertEquals("", text(empty, "content_message"));
    }

    @Test
    public void rocketRulesShowTheRulesTextAndCloseOnTheCloseIcon() {
        Bundle args = new Bundle();
        args.putInt("key_lucky", 1);
        args.putString("key_rules", "Send gifts to launch the rocket");
        RocketRulesDialogFragment dialog = new RocketRulesDialogFragment();
        show(dialog, args);
        assertEquals("Send gifts to launch the rocket", text(dialog, "rules_text"));
        assertTrue(dialog.isAdded());
        click(dialog, "close_image");
        assertFalse(dialog.isAdded());
    }

    @Test
    public void followLimitClosesOnItsText() {
        FollowLimitFragment dialog = new FollowLimitFragment();
        show(dialog, new Bundle());
        assertTrue(dialog.isAdded());
        click(dialog, "limit_text");
        assertFalse(dialog.isAdded());
    }

    @Test
    public void giftGameRulesCloseOnTheCloseButton() {
        GiftGameRuleBottomDialogFragment dialog = new GiftGameRuleBottomDialogFragment();
        show(dialog, new Bundle());
        assertTrue(dialog.isAdded());
        click(dialog, "close_button");
        assertFalse(dialog.isAdded());
    }
}
