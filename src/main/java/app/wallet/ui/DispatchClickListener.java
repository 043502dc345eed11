/*
 * Routes clicks from several screens through one View.OnClickListener: kind picks the handler, and
 * first, second and third hold that handler's captured objects, whose types depend on kind and are
 * cast back on each click. Kinds 0 to 3 each have a case, and any other value falls to the
 * date-selector handler. Most handlers wrap their work in a TraceLog begin and end with the same
 * name and path, and every return inside a traced block ends the trace first so the pairs stay
 * balanced.
 */
package app.wallet.ui;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import coroutine.CoroutineLauncher;
import app.lazyinit.DispatchingFunction2;
import app.relation.dialog.RelationUnbindBindContinuationKt;
import app.trace.TraceLog;
import app.util.ImageLoaderKt;
import app.util.StringCryptoUtil;
import app.util.ToastHelper;

import android.os.Bundle;
import android.view.View;
import app.util.LanguageHelper;
import android.widget.FrameLayout;

import com.talbetix.func.gonghui.databinding.FragmentDialogDateSelectorBinding;
import com.talbetix.func.gonghui.ui.DateSelectorDialogFragment;
import com.talbetix.func.gonghui.ui.GuildMainViewModel;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.HobbyGroup;
import com.talbetix.soulu.common.data.Tag;
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg;
import com.talbetix.soulu.common.dialog.relation.RelationUnbindDialogFragment;
import com.talbetix.soulu.login.fragment.Hobby2Adapter;
import com.talbetix.soulu.calvofen.data.Tip;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter;
import com.talbetix.wallet.api.CoinListResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The objects must match what the chosen kind casts to, e.g. kind 2 expects a String, a
     * GiftListDialogFragment and a Tip, or onClick throws ClassCastException.
     */
    public DispatchClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int k = kind;
        Object c = third;
        Object b = second;
        Object a = first;
        // kind selects which captured click handler runs
        switch (k) {
            case 0:
                WeekPayHeaderAdapter.ViewHolder holder = (WeekPayHeaderAdapter.ViewHolder) a;
                WeekPayHeaderAdapter adapter = (WeekPayHeaderAdapter) b;
                CoinListResponse response = (CoinListResponse) c;
                // Passes the holder and 500 ms to the throttle helper, with a KindedSupplier of
                // kind 0 carrying the adapter and response.
                ImageLoaderKt.throttle(holder, 500L, (Function0) new KindedSupplier(adapter, response, 0));
                return;
            case 1:
                RelationUnbindDialogFragment fragment = (RelationUnbindDialogFragment) a;
                RelationUnbindApplyMsg usr = (RelationUnbindApplyMsg) b;
                FrameLayout layout = (FrameLayout) c;
                TraceLog.beginTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment");
                // A tap while loading is set is ignored, so repeated taps do not start a second
                // request.
                if (fragment.isLoading()) {
                    TraceLog.endTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment");
                    return;
                }
                String applyId = usr.getApplyId();
                // The apply id must parse as a Long: "123" gives 123, while null, "" or "abc" give
                // null and show a network-error toast instead of sending.
                Long realApplyVal = applyId != null ? StringsKt.toLongOrNull(applyId) : null;
                if (realApplyVal == null) {
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                    String resolved = androidx.constraintlayout.core.state.u5d3.ג(R.string.network_error);
                    // Falls back to empty toast text when the resource lookup returns null.
                    String text = resolved == null ? "" : resolved;
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                    ToastHelper.showText(text);
                    TraceLog.endTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment");
                    return;
                }
                StringCryptoUtil.logReport("socail_relationbreakup_popup_click", usr.getRelationType() == 1 ? "CP" : "Friend", null, null, null, "Breakup_Received", usr.getUserId(), "agree", null, 1820, null, null);
                // Loading is set and the layout shown before launching, so the guard above blocks
                // further taps at once.
                fragment.setLoading(true);
                layout.setVisibility(View.VISIBLE);
                // The suspend request runs as the coroutine's block, in the dialog's own scope.
                final Long unbindApplyId = realApplyVal;
                CoroutineLauncher.launch(fragment.getScope(), null, null,
                        (unbindScope, unbindContinuation) -> RelationUnbindBindContinuationKt.RelationUnbindBindContinuation(unbindApplyId, fragment, layout, (kotlin.coroutines.Continuation) unbindContinuation), 3);
                TraceLog.endTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment");
                return;
            case 2:
                String tipText = (String) a;
                GiftListDialogFragment fragment2 = (GiftListDialogFragment) b;
                Tip tip = (Tip) c;
                TraceLog.beginTrace("setTipView$lambda$109", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                // Null or empty tip text closes the dialog; otherwise the tip's description url is
                // dispatched, and nothing happens when that url is null.
                if (tipText == null || tipText.length() == 0) {
                    fragment2.dismiss();
                } else {
                    String descUrl = tip.getDescUrl();
                    if (descUrl != null) {
                        StringCryptoUtil.logReport("activity_banner_click", "-1", "giftlist", null, null, null, tip.getDescUrl(), tip.getBannerType(), null, 1848, null, null);
                        // Sends the url with a bundle carrying the room id, casting the UI bus
                        // service to UIBusServiceImpl.
                        PluginEventListener ub = LanguageHelper.getUIBusService();
                        Bundle bundle = new Bundle();
                        bundle.putString("roomId", fragment2.getRoomId());
                        ((UIBusServiceImpl) ub).dispatch(bundle, descUrl);
                    }
                }
                TraceLog.endTrace("setTipView$lambda$109", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return;
            case 3:
                Hobby2Adapter adapter2 = (Hobby2Adapter) a;
                HobbyGroup hobby = (HobbyGroup) b;
                Tag tag = (Tag) c;
                TraceLog.beginTrace("bind$lambda$5$lambda$4$lambda$3", "com/talbetix/soulu/login/fragment/Hobby2Adapter$ViewHolder");
                TraceLog.beginTrace("getClick", "com/haflla/soulu/login/fragment/Hobby2Adapter");
                // Reads the adapter's click callback and calls it with the bound hobby group and
                // tag.
                DispatchingFunction2 clickListener = adapter2.click;
                TraceLog.endTrace("getClick", "com/haflla/soulu/login/fragment/Hobby2Adapter");
                clickListener.invoke(hobby, tag);
                TraceLog.endTrace("bind$lambda$5$lambda$4$lambda$3", "com/talbetix/soulu/login/fragment/Hobby2Adapter$ViewHolder");
                return;
            default:
                FragmentDialogDateSelectorBinding binding = (FragmentDialogDateSelectorBinding) a;
                List list = (List) b;
                DateSelectorDialogFragment dateFragment = (DateSelectorDialogFragment) c;
                // getOrNull gives null when the picker position is outside the list, e.g. position
                // 5 of a 3-item list, and that null is then stored as the selected range.
                GuildMainViewModel.DateRange dateRange = (GuildMainViewModel.DateRange) CollectionsKt.getOrNull(list, binding.picker.getCurrentItemPosition());
                GuildMainViewModel guildViewModel = dateFragment.viewModel.getValue();
                guildViewModel.getSelectedRange().setValue(dateRange);
                // offer sends the refresh signal without suspending, so it can run inside the
                // click handler.
                guildViewModel.getRefreshChannel().offer(Unit.INSTANCE);
                // Dismissing with state loss allowed keeps the close from failing if the fragment
                // state was already saved.
                dateFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
