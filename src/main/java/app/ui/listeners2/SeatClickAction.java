package app.ui.listeners2;

import android.view.View;

import com.talbetix.func.lantaren.databinding.DialogWordsInputBinding;
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter;
import com.talbetix.func.lantaren.ui.widget.WordsInputDialog;
import com.talbetix.soulu.common.data.Task;
import com.talbetix.soulu.common.fragment.TaskGuildFragment;
import com.talbetix.soulu.common.report.ReportBuilder;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;
import app.trace.TraceLog;

/**
 * One click listener class that serves three uses, chosen by the kind passed to the constructor.
 * The meaning of first and second depends on kind, and both are cast on each click. Kind 0 reports
 * a task click, routes to the task's link and dismisses the fragment. Kind 1 delegates to
 * WordsInputDialog.onInputClick. Any other kind forwards a seat click to the adapter's listener.
 */
public final class SeatClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SeatClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The casts in each branch throw ClassCastException if the constructor received objects
        // that don't match the kind.
        switch (this.kind) {
            case 0:
                {
                    Task task = (Task) this.first;
                    TaskGuildFragment this_apply = (TaskGuildFragment) this.second;
                    TraceLog.beginTrace("onViewCreated$lambda$8$lambda$7$lambda$6", "com/talbetix/soulu/common/fragment/TaskGuildFragment");
                    Integer type = task.getType();
                    // Maps the task type code to the report item id
                    String itemId = (type == null || type.intValue() != 20001)
                            && (type == null || type.intValue() != 10001)
                            ? (type == null || type.intValue() != 20004)
                            && (type == null || type.intValue() != 10004)
                            ? (type == null || type.intValue() != 20009)
                            && (type == null || type.intValue() != 10010)
                            ? (type == null || type.intValue() != 20002)
                            && (type == null || type.intValue() != 10013) ? null : "reply" : "certify"
                            : "submit_header" : "register";
                    // How itemId is chosen: 20001 or 10001 give "register", 20004 or 10004 give
                    // "submit_header", 20009 or 10010 give "certify", 20002 or 10013 give "reply",
                    // and any other or null type gives null. For example, type 10004 fails the
                    // first test and matches the second, so it yields "submit_header". The report
                    // is sent before navigation.
                    new ReportBuilder().eventName("new_task_pop_click").itemId(itemId).send();
                    PluginEventListener busService = LanguageHelper.getUIBusService();
                    // The route is looked up by the raw Integer type. A type with no entry yields
                    // a null link, which is still passed to dispatch. The fragment is dismissed
                    // with state loss allowed after dispatch returns.
                    String link = this_apply.getRouteMap().get(task.getType());
                    ((UIBusServiceImpl) busService).dispatch(null, link);
                    this_apply.dismissAllowingStateLoss();
                    TraceLog.endTrace("onViewCreated$lambda$8$lambda$7$lambda$6", "com/talbetix/soulu/common/fragment/TaskGuildFragment");
                    return;
                }
            case 1:
                WordsInputDialog.onInputClick((WordsInputDialog) this.first, (DialogWordsInputBinding) this.second, view);
                return;
            // Every kind other than 0 and 1 lands here. The position is read from the holder at
            // click time, so it reflects the current layout.
            default:
                LantaRenSeatAdapter.ViewHolder holder = (LantaRenSeatAdapter.ViewHolder) this.first;
                LantaRenSeatAdapter.OnSeatClickListener listener = (LantaRenSeatAdapter.OnSeatClickListener) this.second;
                listener.onSeatClick(holder.getLayoutPosition(), holder.avatarView);
                return;
        }
    }
}
