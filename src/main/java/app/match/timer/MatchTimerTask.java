/*
 * On each timer tick, pushes the current time in milliseconds into the match view model's time
 * LiveData.
 */
package app.match.timer;

import com.talbetix.func.match.match.viewmodel.MatchViewModel;

import java.util.Objects;
import java.util.TimerTask;

public final class MatchTimerTask extends TimerTask {
    public final MatchViewModel viewModel;

    public MatchTimerTask(MatchViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void run() {
        MatchViewModel model = this.viewModel;
        // TimerTask runs off the main thread, so the value is posted rather than set. getValue
        // below may still show the previous tick.
        model.getTimeLiveData().postValue(System.currentTimeMillis());
        String tag = model.getTag();
        Objects.toString(model.getTimeLiveData().getValue());
    }
}
