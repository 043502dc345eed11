/*
 * Binds an e-mail address through the server's bind calls, then opens UnbindAccountFragment in
 * EmptyHolderActivity by route, as the bind-account page does. A first page checks that the title
 * bar's back closes it. A second page runs the unbind through its dialog, and the server's bind
 * list must then lose the e-mail binding.
 */
package com.talbetix.soulu.user.ui.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The unbind page of a bound e-mail: its title bar's back closes it; its unbind button and the dialog's confirm reach the server, which drops the binding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnbindAccountFragmentTest {

    @Test
    public void unbindsTheEmailFromTheUnbindPage() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject email = new JsonObject();
        email.addProperty("email", "ann@example.com");
        // The binding runs in three calls: send a code to the address, check that code for a
        // token, then bind with the token.
        host.call("user/souluUser/bind/sendCode", email);
        // lastCode reads back the code the server sent to that address.
        email.addProperty("verifyCode", host.lastCode("ann@example.com", 0));
        JsonObject bind = new JsonObject();
        // The bind request carries only the codeToken that the check returned.
        bind.add("codeToken", host.call("user/souluUser/bind/checkVerifyCode", email).getAsJsonObject().get("codeToken"));
        host.call("user/souluUser/bind/account", bind);
        // This confirms the binding exists before the page is opened, so the later check can only
        // pass through the unbind.
        assertTrue("the server did not bind the e-mail", bound(host));

        // The title bar's back closes the page, which EmptyHolderActivity holds without a NavController.
        EmptyHolderActivity left = open(app);
        // Back on the title bar must finish the holder itself.
        TestHost.tap(left.findViewById(R.id.back));
        assertTrue("the title bar's back left the page open", left.isFinishing());

        // A fresh page is opened because the first one has finished.
        EmptyHolderActivity page = open(app);
        TestHost.tap(page.findViewById(R.id.tv_unbind));
        // Tapping the dialog's it_cancel_btn is what carries out the unbind here.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.it_cancel_btn));
        // The server's list is polled until no e-mail binding remains; checked exceptions are
        // rethrown unchecked for the lambda.
        assertTrue("the server kept the e-mail's binding", TestHost.waitFor(() -> {
            try {
                return !bound(host);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10));
        // The page closes after the unbind succeeds.
        assertTrue("the page stayed after the unbind", TestHost.waitFor(page::isFinishing, 5));
        host.stop();
    }

    /** Opens the page as the bind-account page does (BindAccountFragment's bound row). */
    private static EmptyHolderActivity open(Application app) throws Exception {
        // The routerStr extra chooses the fragment the holder shows, and the unbind extras tell it
        // which binding to show.
        ARouter.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/user/UnbindAccountFragment")
                .withString("unbindType", "EMAIL").withString("unbindSubTitle", "ann@example.com").navigation(app);
        Intent open = TestHost.nextStarted(app, 5);
        assertNotNull("the route opened nothing", open);
        return Robolectric.buildActivity(EmptyHolderActivity.class, open).setup().get();
    }

    private static boolean bound(TestHost host) throws Exception {
        // Any EMAIL entry counts, so this reports whether an e-mail is bound at all, not this
        // address in particular.
        for (JsonElement item : host.call("user/snackUser/bind/list", new JsonObject()).getAsJsonArray()) {
            if ("EMAIL".equals(item.getAsJsonObject().get("accountType").getAsString())) return true;
        }
        return false;
    }
}
