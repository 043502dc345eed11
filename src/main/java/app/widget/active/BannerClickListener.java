/*
 * Click handler for one banner item. It keeps the adapter, the bean and the position captured at
 * bind time. A click is forwarded to adapter.performClick unless TimeUtils2 reports that it came
 * too soon after the last one.
 */
package app.widget.active;

import android.view.View;

import com.talbetix.soulu.common.widget.active.ActiveLayout;
import com.talbetix.soulu.common.widget.active.bean.BannerBean;

import app.trace.TraceLog;
import app.util.TimeUtils2;

public final class BannerClickListener implements View.OnClickListener {

    public final ActiveLayout.SimpleAdapter adapter;

    public final BannerBean bean;

    /**
     * The position as it was when the listener was created; it is not updated if items move later.
     */
    public final int position;

    public BannerClickListener(ActiveLayout.SimpleAdapter simpleAdapter, BannerBean bannerBean, int i) {
        this.adapter = simpleAdapter;
        this.bean = bannerBean;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        TraceLog.beginTrace("bindData$lambda$0", "com/talbetix/soulu/common/widget/active/ActiveLayout$SimpleAdapter");
        // A click judged too fast is dropped, not queued; the end trace still runs, so the trace
        // pair stays matched on both branches.
        if (TimeUtils2.isClickTooFast()) {
            TraceLog.endTrace("bindData$lambda$0", "com/talbetix/soulu/common/widget/active/ActiveLayout$SimpleAdapter");
        } else {
            this.adapter.performClick(this.bean, this.position);
            TraceLog.endTrace("bindData$lambda$0", "com/talbetix/soulu/common/widget/active/ActiveLayout$SimpleAdapter");
        }
    }
}
