package com.talbetix.soulu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import router.Router;
import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A little note goes to the people picked, paid from coins at the server's price; with too few coins it is refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LittleNoteActivityTest {

    @Test
    public void aNoteIsPaidFromCoinsAndRefusedWithTooFew() throws Exception {
        TestHost host = new TestHost();
        Application application = host.start();
        // The app built its HTTP client before TestHost trusted the server's certificate: rebuild it trusting that.
        host.signIn("device-1");

        Router.build("/message/LittleNoteActivity").navigation(application);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(application).getNextStartedActivity()) != null);
        LittleNoteActivity note = Robolectric.buildActivity(LittleNoteActivity.class, started[0]).setup().get();
        await(() -> note.getBinding().textView.getText().toString().equals(note.getString(R.string.home_popup_littlenote2, "10")));
        assertEquals("1", note.getBinding().fourthTextView.getText().toString());

        // No coins yet: refused, and the screen stays.
        note.getBinding().editText.setText("Anyone up for a chat?");
        note.getBinding().thirdTextView.performClick();
        for (int i = 0; i < 20; i++) idle();
        assertFalse(note.isFinishing());
        assertEquals(0, coins(host));

        com.talbetix.wallet.act.WalletActivityV6Test.buyPaid(host, "coins_600");
        note.getBinding().thirdTextView.performClick();
        await(note::isFinishing);
        assertEquals(590, coins(host));
        host.stop();
    }

    private static long coins(TestHost host) throws Exception {
        return host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) idle();
        assertTrue(condition.getAsBoolean());
    }
}
