/*
 * Click listener for one hobby tag; it forwards the tag and its group to the adapter's click
 * callback.
 */
package app.lazyinit;

import android.view.View;

import com.talbetix.soulu.common.data.HobbyGroup;
import com.talbetix.soulu.common.data.Tag;
import com.talbetix.soulu.login.fragment.Hobby2Adapter;

import app.trace.TraceLog;

public final class HobbyClickListener implements View.OnClickListener {
    public final Tag tag;
    public final Hobby2Adapter adapter;
    public final HobbyGroup group;

    public HobbyClickListener(Hobby2Adapter adapter, HobbyGroup group, Tag tag) {
        this.adapter = adapter;
        this.group = group;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        TraceLog.beginTrace("bind$lambda$2$lambda$1$lambda$0", "com/talbetix/soulu/login/fragment/Hobby2Adapter$ViewHolder");
        HobbyGroup hobbyGroup = this.group;
        TraceLog.beginTrace("getClick", "com/haflla/soulu/login/fragment/Hobby2Adapter");
        // The callback is read from the adapter at each click, not at construction, so whatever
        // the adapter holds then is invoked. The inner trace span wraps just this read.
        DispatchingFunction2 function2 = this.adapter.click;
        TraceLog.endTrace("getClick", "com/haflla/soulu/login/fragment/Hobby2Adapter");
        function2.invoke(hobbyGroup, this.tag);
        TraceLog.endTrace("bind$lambda$2$lambda$1$lambda$0", "com/talbetix/soulu/login/fragment/Hobby2Adapter$ViewHolder");
    }
}
