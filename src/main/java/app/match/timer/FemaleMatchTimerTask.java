/*
 * On each timer tick, posts the current wall-clock time in milliseconds to the female match view
 * model's time LiveData.
 */
package app.match.timer;

import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel;

import java.util.Objects;
import java.util.TimerTask;

public final class FemaleMatchTimerTask extends TimerTask {
    public final FemaleMatchViewModel viewModel;

    public FemaleMatchTimerTask(FemaleMatchViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void run() {
        FemaleMatchViewModel model = this.viewModel;
        // postValue is used because the task runs on the timer thread. Observers get the value
        // later on the main thread.
        model.getTimeLiveData().postValue(System.currentTimeMillis());
        String tag = model.getTag();
        Objects.toString(model.getTimeLiveData().getValue());
    }
}
