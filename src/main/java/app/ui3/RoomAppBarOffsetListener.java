package app.ui3;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.android.material.appbar.AppBarLayout;
import com.talbetix.soulu.app.fragment.lantaren.RoomAllFragment;


import app.event5.LikeEvent;
import app.image.EventBus2;
import app.trace.TraceLog;

public final class RoomAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final RoomAllFragment fragment;

    public RoomAppBarOffsetListener(RoomAllFragment roomAllFragment) {
        this.fragment = roomAllFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        RoomAllFragment roomAllFragment = this.fragment;
        boolean wasPastHalf = roomAllFragment.isOffsetPastHalf();
        roomAllFragment.scrollOffset = (float) (verticalOffset * (-1)) / appBarLayout.getTotalScrollRange();
        roomAllFragment.getBinding().headerBackground.setAlpha(roomAllFragment.scrollOffset);
        if (wasPastHalf != roomAllFragment.isOffsetPastHalf()) {
            EventBus2.Holder.instance.post(new LikeEvent());
        }
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
    }
}
