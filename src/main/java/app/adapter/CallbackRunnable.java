/*
 * Runs one of several small deferred actions chosen by an integer kind, with the two Object fields
 * carrying that action's inputs, so one Runnable class serves many posting sites. Each case casts
 * first and second to fixed types, so a caller must pair each kind with exactly those types or
 * run() throws ClassCastException. Kinds other than 0, 2, 3, 7, 9 and 10 all fall to the default
 * branch, which treats first as a ChannelsCoinsFragment and second as a Class.
 */
package app.adapter;

import app.helper.CustomerServiceMsgHelper;
import app.trace.TraceLog;

import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talbetix.game.fragment.GameCenterFragment;
import com.talbetix.soulu.common.base.BaseFragment;
import com.talbetix.soulu.mall.fragment.MallSubFragment;
import com.talbetix.soulu.calvofen.dialog.GiftListFragment;
import com.talbetix.wallet.fragment.ChannelsCoinsFragment;
import com.megvii.deviceinfo.f9;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Single Runnable shared by several call sites; kind picks the action, and first/second must
 * hold the types cast in that case.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Fixed at construction and read only by the switch in run(), so one instance always performs
     * the same action.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MethodChannel.Result) this.first).error("VideoCompress", ((Exception) this.second).getMessage(), null);
                break;
            case 2:
                f9.a((SensorManager) this.first, "SensorData_", (Map) this.second);
                break;
            case 3: {
                BaseFragment fragment = (MallSubFragment) this.first;
                Class cls = (Class) this.second;
                // The begin and end trace calls use the same name pair and must stay matched
                // around showCallBack.
                TraceLog.beginTrace("onViewCreated$lambda$12$lambda$9$lambda$8", "com/talbetix/soulu/mall/fragment/MallSubFragment");
                fragment.showCallBack(cls);
                TraceLog.endTrace("onViewCreated$lambda$12$lambda$9$lambda$8", "com/talbetix/soulu/mall/fragment/MallSubFragment");
                break;
            }
            case 7:
                ((GameCenterFragment) this.first).showCallBack((Class) this.second);
                break;
            case 9: {
                Integer position = (Integer) this.first;
                GiftListFragment fragment = (GiftListFragment) this.second;
                TraceLog.beginTrace("updateList$lambda$5", "com/talbetix/soulu/calvofen/dialog/GiftListFragment");
                // A null position skips the scroll but still reaches endTrace below, keeping the
                // trace pair balanced.
                if (position != null) {
                    fragment.getBinding().recyclerView.scrollToPosition(position);
                }
                TraceLog.endTrace("updateList$lambda$5", "com/talbetix/soulu/calvofen/dialog/GiftListFragment");
                break;
            }
            case 10: {
                ViewGroup container = (FrameLayout) this.first;
                CustomerServiceMsgHelper helper = (CustomerServiceMsgHelper) this.second;
                TraceLog.beginTrace("init$lambda$1", "com/talbetix/soulu/common/helper/BaseMsgHelper");
                View view = helper.getContentView();
                // params stays null unless the view already has margin-aware layout params, so
                // helper.topMargin is applied only in that case.
                ViewGroup.MarginLayoutParams params = null;
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (params != null) {
                        params.topMargin = helper.topMargin;
                    }
                }
                // The margin is set before addView, so the view's first layout in the container
                // already uses helper.topMargin.
                container.addView(view);
                TraceLog.endTrace("init$lambda$1", "com/talbetix/soulu/common/helper/BaseMsgHelper");
                break;
            }
            default:
                ((ChannelsCoinsFragment) this.first).showCallBack((Class) this.second);
                break;
        }
    }
}
