/*
 * Recomputes the lucky gift list whenever a Gift is passed in. It hands the view model's current
 * giftList value and that gift to LuckyStarGuideHelper.updateLuckyList, then publishes the result
 * on the mediator.
 */
package app.gift;

import androidx.lifecycle.MediatorLiveData;

import com.talbetix.soulu.calvofen.api.GiftTabList;
import com.talbetix.soulu.calvofen.data.Gift;
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.trace.TraceLog;
import calvofen.lucky.LuckyStarGuideHelper;

public final class LuckyListUpdater implements Function1 {
    public final MediatorLiveData liveData;
    public final GiftDialogViewModel viewModel;

    public LuckyListUpdater(MediatorLiveData liveData, GiftDialogViewModel viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Gift gift = (Gift) obj;
        HashMap<String, List<GiftTabList>> hashMap = GiftDialogViewModel.cachedGiftTabs;
        TraceLog.beginTrace("luckyList$lambda$2$lambda$1", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel");
        // giftList.getValue() is null until a value has been set, and the helper receives it as it
        // is.
        ArrayList updateLuckyList = LuckyStarGuideHelper.Companion.updateLuckyList(viewModel.giftList.getValue(), gift);
        // setValue may only be called on the main thread, so this callback must run there.
        this.liveData.setValue(updateLuckyList);
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("luckyList$lambda$2$lambda$1", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel");
        return unit;
    }
}
