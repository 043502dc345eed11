package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.ui_component.widget.PasswordEditText;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the start by touch on a phone of 360 by 740 dp: splash, log-in, the phone way, the code and the
 * password, the avatar step and its photo menu. On each screen every shown text and control has a size and lies on
 * the screen, and each touch lands on the control that it is meant for.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @Test
    public void signsUpByTouchOnAPhoneScreen() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = open(LoginActivity.class, app);
        touch(LoginActivityTest.panel(login.findViewById(R.id.ll_tabs), login.getString(R.string.phone)));

        PhoneLoginActivity phone = open(PhoneLoginActivity.class, app);
        ((EditText) LoginActivityTest.shown(phone, R.id.phone_input)).setText("5551234");
        touch(phone.findViewById(R.id.login_button));
        LoginActivityTest.type(LoginActivityTest.shown(phone, R.id.sms), TestHost.waitFor(() -> host.lastCode(" 5551234", 0)));
        PasswordEditText password = LoginActivityTest.shown(phone, R.id.passwordEditText);
        password.mPasswordView.setText("secret123");
        usable(phone.getWindow().getDecorView());
        touch(phone.findViewById(R.id.btn_next));

        AvatarUpload2Activity avatar = open(AvatarUpload2Activity.class, app);
        touch(avatar.findViewById(R.id.iv_user_head));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("the photo menu did not open", menu != null && menu.isShowing());
        usable(menu.getWindow().getDecorView());
        host.stop();
    }

    /** The screen that the app started last, built and shown once its start comes, after checking what it shows. */
    private static <T extends Activity> T open(Class<T> type, Application app) throws Exception {
        Intent next = TestHost.nextStarted(app, 10);
        assertNotNull("nothing started " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, next).setup().get();
        TestHost.waitFor(() -> TestHost.loadingOver(page.getWindow().getDecorView()) ? null : page);
        usable(page.getWindow().getDecorView());
        return page;
    }

    /** Fails on a shown text or control of no size, or one that lies off the screen outside a scrolling list, at or below root once laid out. */
    private static void usable(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        shownUsable(root);
    }

    private static void shownUsable(View view) {
        if (!view.isShown()) return;
        boolean used = view.hasOnClickListeners() || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        if (used) {
            assertTrue("0 px: " + name(view), view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            boolean scrolls = false;
            for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
                Object list = p.getParent();
                scrolls |= list instanceof ScrollView || list instanceof HorizontalScrollView || list instanceof NestedScrollView || list instanceof RecyclerView || list instanceof AbsListView;
            }
            assertTrue("off the screen: " + name(view), scrolls || at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownUsable(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Touches the middle of control as a finger does: fails unless the touch lands on it (or on a view inside it). */
    private static void touch(View control) {
        assertNotNull("no control to touch", control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        View root = control.getRootView();
        View hit = hit(root, x, y);
        boolean reached = false;
        for (View p = hit; p != null && !reached; p = p.getParent() instanceof View ? (View) p.getParent() : null) reached = p == control;
        assertTrue("the touch on " + name(control) + " lands on " + (hit == null ? "nothing" : name(hit)), reached);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable view that takes a touch at x, y: the last drawn child first, as touch dispatch looks for it. */
    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
