package com.talbetix.soulu.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseEmptyActivity;
import com.talbetix.soulu.mall.dialog.MallProductDialog;
import com.talbetix.wallet.act.WalletActivityV6Test;
import com.talbetix.wallet.fragment.RechargeDialogActivity;

import java.time.Duration;
import java.util.function.Supplier;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** An item bought in the mall is paid from coins and goes to the backpack; with too few coins it is refused; a pull to refresh keeps the products on the screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MallActivityTest {

    @Test
    public void buysAnItemIntoTheBackpackAndRefusesItWithTooFewCoins() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        WalletActivityV6Test.buyPaid(host, "coins_600");

        ARouter.getInstance().build("/mall_func/MallActivity").navigation(app);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, TestHost.nextStarted(app, 10)).setup().get();
        buy(mall);
        await(() -> coins(host) == 100);
        JsonArray held = backpack(host);
        assertEquals(1, held.size());
        assertEquals("frame_gold", held.get(0).getAsJsonObject().get("equipmentId").getAsString());

        // 500 coins more than the 100 left: refused, nothing taken or given, and the recharge dialog opens.
        buy(mall);
        Intent next = TestHost.nextStarted(app, 10);
        assertEquals(RechargeDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mall", next.getStringExtra("refer"));
        assertEquals(100, coins(host));
        assertEquals(1, backpack(host).size());

        // The bag, opened from the mall's title, shows the bought frame as a laid-out row.
        TestHost.tap(mall.findViewById(R.id.mallPackage));
        do next = TestHost.nextStarted(app, 5); while (!BaseEmptyActivity.class.getName().equals(next.getComponent().getClassName()));
        View bag = Robolectric.buildActivity(BaseEmptyActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue("the bag shows no row for the bought frame", TestHost.waitFor(() -> TestHost.find(bag, "Gold Frame") != null && TestHost.find(bag, "Gold Frame").getHeight() > 0, 10));
        // A pull to refresh keeps the products on the screen.
        RecyclerView list = TestHost.waitFor(() -> mall.findViewById(R.id.list) != null && ((RecyclerView) mall.findViewById(R.id.list)).getChildCount() > 0 ? (RecyclerView) mall.findViewById(R.id.list) : null);
        View pull = list;
        while (!(pull instanceof SwipeRefreshLayout)) pull = (View) pull.getParent();
        // The pull's end: SwipeRefreshLayout tells its listener when its circle's animation ends, which Robolectric's animation runner does not report.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertEquals("the loading page took the list's place", View.VISIBLE, list.getVisibility());
        host.stop();
    }

    /** Taps the first item of the first tab (the Gold Frame, 500 coins), its buy button, then the purchase sheet's. */
    static void buy(FragmentActivity mall) throws Exception {
        RecyclerView list = TestHost.waitFor(() -> mall.findViewById(R.id.list) != null && ((RecyclerView) mall.findViewById(R.id.list)).getChildCount() > 0 ? (RecyclerView) mall.findViewById(R.id.list) : null);
        TestHost.tap(list.getChildAt(0));
        DialogFragment product = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) if (f instanceof MallProductDialog) product = (DialogFragment) f;
        TestHost.tap(product.requireDialog().findViewById(R.id.tv_btn1));
        DialogFragment purchase = (DialogFragment) mall.getSupportFragmentManager().findFragmentByTag("PurchaseDialogFragment");
        TestHost.tap(purchase.requireDialog().findViewById(R.id.purchase));
    }

    static long coins(TestHost host) {
        try {
            return host.call("user/userAccount/getAccountInfo", new JsonObject()).getAsJsonObject().get("coinsBalance").getAsLong();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JsonArray backpack(TestHost host) throws Exception {
        return host.call("user/userEquipment/getUserEquipmentTagList", new JsonObject()).getAsJsonObject().getAsJsonArray("availableVOList");
    }

    static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) idle();
        assertEquals(true, condition.get());
    }
}
