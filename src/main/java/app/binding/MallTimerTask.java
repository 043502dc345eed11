package app.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.trace.TraceLog;

import com.talbetix.soulu.mall.dialog.MallProductViewModel;

import java.util.Objects;
import java.util.TimerTask;

public final class MallTimerTask extends TimerTask {
   public final MallProductViewModel model;

   public MallTimerTask(MallProductViewModel model) {
      this.model = model;
   }

   @Override
   public final void run() {
      TraceLog.beginTrace("run", "com/talbetix/soulu/mall/dialog/MallProductViewModel$startTimer$1");
      TraceLog.beginTrace("getCurrentSystemTime", "com/talbetix/soulu/mall/dialog/MallProductViewModel");
      MallProductViewModel viewModel = this.model;
      MutableLiveData<Long> timeData = viewModel.timeLiveData;
      TraceLog.endTrace("getCurrentSystemTime", "com/talbetix/soulu/mall/dialog/MallProductViewModel");
      timeData.postValue(System.currentTimeMillis());
      TraceLog.beginTrace("access$getTAG$p", "com/talbetix/soulu/mall/dialog/MallProductViewModel");
      TraceLog.endTrace("access$getTAG$p", "com/talbetix/soulu/mall/dialog/MallProductViewModel");
      TraceLog.beginTrace("getCurrentSystemTime", "com/talbetix/soulu/mall/dialog/MallProductViewModel");
      LiveData currentTime = viewModel.timeLiveData;
      TraceLog.endTrace("getCurrentSystemTime", "com/talbetix/soulu/mall/dialog/MallProductViewModel");
      Objects.toString(currentTime.getValue());
      TraceLog.endTrace("run", "com/talbetix/soulu/mall/dialog/MallProductViewModel$startTimer$1");
   }
}
