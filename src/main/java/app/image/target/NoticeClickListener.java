package app.image.target;

import android.view.View;

import com.talbetix.soulu.home.adapter.NoticeSimpleAdapter;

import app.trace.TraceLog;

public final class NoticeClickListener implements View.OnClickListener {
    public final NoticeSimpleAdapter adapter;
    public final int position;

    public NoticeClickListener(NoticeSimpleAdapter noticeSimpleAdapter, int position) {
        this.adapter = noticeSimpleAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TraceLog.beginTrace("bindData$lambda$0", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter");
        this.adapter.contentHelper.invoke(Integer.valueOf(this.position));
        TraceLog.endTrace("bindData$lambda$0", "com/talbetix/soulu/home/adapter/NoticeSimpleAdapter");
    }
}
