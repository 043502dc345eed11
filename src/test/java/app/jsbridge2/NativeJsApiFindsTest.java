/*
 * Drives the app's "cmd" bridge handler the way a page's call reaches it, through call(), which
 * waits for the handler to register, packs name-value pairs into a BridgeContext's extras and
 * invokes the handler's callback. The first test makes three calls that name internal targets. It
 * then drains Robolectric's record of started activities and services, checking that none names
 * those targets, and checks that an exported activity still starts. The second test checks that a
 * call to an internal content provider is refused and that a broadcast action the page sends is
 * not among the application's sent broadcasts.
 */
package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge2.BridgeRegistry;
import app.jsbridge.JsResponder;
import app.jsbridge.api.BridgeContext;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

/**
 * A page's calls of the app's "cmd" bridge (the handler the app registers, as a page's call reaches it) reach no
 * internal component of the app, that is none that the manifest keeps unexported; an exported one still opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NativeJsApiFindsTest {

    /**
     * Used both as the class a page asks for and as the name that no started intent may carry.
     */
    private static final String INTERNAL = "com.talbetix.soulu.app.act.DebugActivity";

    @Test
    public void aPageStartsNoInternalActivityOrService() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        ShadowApplication shadow = shadowOf(app);
        // Three routes aim at internal components: "activity" by class name, "openUrl" with a
        // class name and useuibus false, and "service". Their return values are ignored; only what
        // Robolectric records as started decides the test.
        call("activity", "activity_name", INTERNAL);
        call("openUrl", "useuibus", false, "classname", INTERNAL, "key", "k", "value", "v");
        call("service", "service_name", "com.talbetix.soulu.server.CoreService");
        // Each call to getNextStartedActivity removes the intent it returns, so the loop empties
        // the queue. An intent with no component compares as the string "null", which never equals
        // the internal class name.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            assertNotEquals("a page started an internal activity", INTERNAL, String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
        for (Intent started; (started = shadow.getNextStartedService()) != null; ) {
            assertNotEquals("a page started an internal service", "com.talbetix.soulu.server.CoreService", String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
        // The queues were emptied above, so the next started activity can only be the one this
        // call starts.
        assertTrue("the exported launcher activity does not start", call("activity", "activity_name", "com.talbetix.soulu.app.act.SplashActivity"));
        assertEquals("com.talbetix.soulu.app.act.SplashActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        host.stop();
    }

    @Test
    public void aPageCallsNoInternalProviderNorTheAppsReceivers() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        // The handler's false result is the sign that the provider call was not made.
        assertFalse("a page called an internal provider", call("provider", "provider_url", "content://" + app.getPackageName() + ".sukeepaliveprovider", "provider_method", "m"));
        call("broadcast", "broadcast_action", "pc_add_music");
        // Every broadcast the shadow application recorded is checked, not only the latest one.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertFalse("a page's broadcast went to the app's own receivers", "pc_add_music".equals(sent.getAction()));
        }
        host.stop();
    }

    /** Calls the app's "cmd" bridge handler with the named arguments (name, value, ...); gives whether it took the call. */
    private static boolean call(String method, Object... named) throws Exception {
        // The handler registers under "cmd" some time after the host starts; waitFor polls for it
        // for up to 10 s.
        TestHost.waitFor(() -> BridgeRegistry.INSTANCE.entries.get("cmd") != null, 10);
        BridgeContext params = new BridgeContext(0);
        params.extras = new HashMap<>();
        // Arguments pair up as name then value, so ("activity_name", X) gives extras
        // {activity_name=X}. The name must be a String, and the count must be even, or the read at
        // i + 1 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < named.length; i += 2) params.extras.put((String) named[i], named[i + 1]);
        // The callback's boolean tells whether the handler took the method; the argument list is
        // empty and a fresh JsResponder receives any reply.
        return BridgeRegistry.INSTANCE.entries.get("cmd").callback.invoke(method, new CopyOnWriteArrayList<>(), params, new JsResponder());
    }
}
