/*
 * Turns a picked row of the message price picker into a price change. The index passed to invoke
 * is looked up in the prices array; a found price is reported, turns on loading in the activity's
 * view model and starts a coroutine in that model's scope that carries the change. Every call
 * returns Unit.
 */
package app.vellemex;

import androidx.lifecycle.ViewModelKt;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity;
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel;

import app.trace.TraceLog;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Item-selected callback of the message price picker: changes the message price
 * to the one at the selected index.
 */
public final class MessagePriceSelectListener implements Function1 {

    public final PriceSettingActivity activity;
    /**
     * Candidate prices in picker order, so picker row n maps to prices[n].
     */
    public final Integer[] prices;

    public MessagePriceSelectListener(PriceSettingActivity activity, Integer[] prices) {
        this.activity = activity;
        this.prices = prices;
    }

    @Override
    public Object invoke(Object arg) {
        int index = ((Number) arg).intValue();
        TraceLog.beginTrace("onCreate$lambda$16$lambda$7$lambda$6", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
        PriceSettingViewModel viewModel = activity.getViewModel();
        // getOrNull returns null for a negative or too large index; with prices {10, 20, 30},
        // index 1 gives 20 and index 5 gives null.
        Integer value = ArraysKt.getOrNull(prices, index);
        TraceLog.beginTrace("modifyMessagePrice", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel");
        // A missing price skips the report, the loading flag and the launch, and only closes the
        // span.
        if (value == null) {
            TraceLog.endTrace("modifyMessagePrice", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel");
        } else {
            new ReportBuilder().eventName("fee_define").refer("message").actionParam(value.toString()).send();
            // The loading flag goes through LiveData.postValue, which delivers it on the main
            // thread.
            viewModel.getLoading().postValue(Boolean.TRUE);
            coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    (scope, continuation) -> new ModifyMessagePriceContinuation(value, viewModel).execute(scope, continuation), 3);
            TraceLog.endTrace("modifyMessagePrice", "com/talbetix/soulu/user/ui/setting/PriceSettingViewModel");
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onCreate$lambda$16$lambda$7$lambda$6", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
        return unit;
    }
}
