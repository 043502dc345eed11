package com.talbetix.func.lantaren.ui.pk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.image.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.fragment.HomeFragmentTest;
import com.talbetix.soulu.common.base.BaseEmptyActivity;

import java.time.Duration;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The PK form, opened as the room's effect menu opens it (its route with the room's info): its duration row opens the
 *  list of the server's durations in place of a loading page, and the one picked shows in the form; its rule row the
 *  server's rules likewise. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreatePkListFragmentTest {

    @Test
    public void aDurationPickedFromTheListShowsInThePkForm() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        JsonObject params = new JsonObject();
        params.addProperty("roomName", "Evening Songs");
        RoomInfo room = JsonUtils.getGson().fromJson(host.call("content/room/create", params), RoomInfo.class);
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ROOM_INFO", room);
        ARouter.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/LantaRen/CreatePkFragment")
                .withBundle("childBundle", arguments).navigation(app);
        BaseEmptyActivity form = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get();

        TestHost.tap(form.getWindow().getDecorView(), "10 mins"); // the duration shown in its row, as a user taps it
        BaseEmptyActivity list = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get();
        View screen = list.getWindow().getDecorView();
        assertTrue("the durations do not show", TestHost.waitFor(() -> HomeFragmentTest.showsText(screen, "10 mins"), 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap a while after the last (taps within 0.5 s are dropped)
        TestHost.tap((View) TestHost.find(screen, "10 mins").getParent());
        assertTrue("the list did not close", list.isFinishing());
        assertTrue("the form does not show the picked duration", TestHost.waitFor(() -> HomeFragmentTest.showsText(form.getWindow().getDecorView(), "10 mins"), 10));

        // The rule row opens the server's rules the same way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.tap(form.findViewById(R.id.view_choose_rule));
        View rules = Robolectric.buildActivity(BaseEmptyActivity.class, TestHost.nextStarted(app, 5)).setup().get().getWindow().getDecorView();
        assertTrue("the rules do not show", TestHost.waitFor(() -> HomeFragmentTest.showsText(rules, "Gift count"), 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.tap((View) TestHost.find(rules, "Gift count").getParent());
        assertTrue("the form does not show the picked rule", TestHost.waitFor(() -> HomeFragmentTest.showsText(form.getWindow().getDecorView(), "Gift count"), 10));
        host.stop();
    }
}
