/*
 * A Robolectric test that opens the little-note screen by its route and checks the send path
 * against the test server's coin balance. It first checks that the price label shows 10 and the
 * fourth label shows 1. With no coins, a send must be refused with the server's toast while the
 * screen stays open and the balance stays at 0. After buying coins through the wallet test's
 * helper, the same send must close the screen and take exactly the shown price. The coins helper
 * reads the balance straight from the account endpoint.
 */
package com.talbetix.soulu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talbetix.soulu.R;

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
        host.signIn("device-1");

        Router.build("/message/LittleNoteActivity").navigation(application);
        // Navigation only records the started intent, so the test waits for it and then builds the
        // activity itself with Robolectric.
        Intent started = TestHost.waitFor(() -> shadowOf(application).getNextStartedActivity());
        LittleNoteActivity note = Robolectric.buildActivity(LittleNoteActivity.class, started).setup().get();
        // The label must match the formatted string with "10" exactly, which is the same price the
        // 600 to 590 drop below relies on.
        assertTrue(TestHost.waitFor(() -> note.getBinding().textView.isShown()
                && note.getBinding().textView.getText().toString().equals(note.getString(R.string.home_popup_littlenote2, "10")), 10));
        assertTrue(note.getBinding().fourthTextView.isShown() && "1".contentEquals(note.getBinding().fourthTextView.getText()));

        // No coins yet: refused with the server's word, and the screen stays.
        TestHost.type(note.getBinding().editText, "Anyone up for a chat?");
        TestHost.tap(note.getBinding().thirdTextView);
        assertTrue(TestHost.waitFor(() -> "not enough coins".equals(TestHost.latestToast()), 10));
        assertFalse(note.isFinishing());
        // A balance still at 0 shows that the refused send took nothing.
        assertEquals(0, coins(host));

        // After coins_600 is bought, 600 coins minus the shown price of 10 gives the 590 checked
        // below.
        com.talbetix.wallet.act.WalletActivityV6Test.buyPaid(host, "coins_600");
        TestHost.tap(note.getBinding().thirdTextView);
        // The screen finishing is the sign that the paid send went through.
        assertTrue(TestHost.waitFor(note::isFinishing, 10));
        assertEquals(590, coins(host));
        host.stop();
    }

    /**
     * Unlike the mall test's version, this one lets the call's exception escape rather than
     * wrapping it in an AssertionError.
     */
    private static long coins(TestHost host) throws Exception {
        return host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong();
    }
}
