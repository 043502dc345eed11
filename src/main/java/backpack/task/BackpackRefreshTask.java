/*
 * Timer task that, on each run, stamps the backpack view model's last-update time with the current
 * time in milliseconds, posting it so the update is safe from the timer thread.
 */
package backpack.task;

import com.talbetix.func.backpack.list.viewmodel.BackpackListViewModel;

import java.util.Objects;
import java.util.TimerTask;

public final class BackpackRefreshTask extends TimerTask {

    public final BackpackListViewModel viewModel;

    public BackpackRefreshTask(BackpackListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // 使用 postValue 跨线程更新数据
        viewModel.getLastUpdateTimeData().postValue(System.currentTimeMillis());
        Objects.toString(viewModel.getLastUpdateTimeData().getValue());
    }
}
