/*
 * On each timer tick, posts the current time in milliseconds to the time tip view model's
 * LiveData, which delivers it on the main thread.
 */
package app.tip.layout;

import com.talbetix.func.match.dialog.TimeTipDialogViewModel;

import java.util.TimerTask;

public final class TimeTipTimerTask extends TimerTask {
    public final TimeTipDialogViewModel viewModel;

    public TimeTipTimerTask(TimeTipDialogViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void run() {
        this.viewModel.getTimeLiveData().postValue(System.currentTimeMillis());
    }
}
