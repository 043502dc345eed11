package flutter.notify;

import app.bus.BusEvent;
import app.bus.BusEventHandler;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.tencent.mars.xlog.Log;
import app.event5.RoomCloseEvent;
import app.event5.RoomSettingEvent;
import app.session.UserInfoService;
import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonHelper;

import app.image.EventBus2;

public final class FlutterNotifier implements BusEventHandler {
    @NotNull
    public static final FlutterNotifier INSTANCE = new FlutterNotifier();

    @Override
    public final boolean handle(@Nullable BusEvent busEvent) {
        Log.i(CommonHelper.lookupString("", "",
                u69f_2.א("", ""), "",
                ""), "notify.native.onFlutterMessage: " + busEvent.type);
        Integer num = busEvent.type;
        if (num.intValue() == 1) {
            String str = busEvent.params.get(u69f_2.א("", ""));
            EventBus2.Holder.instance.post(new RoomCloseEvent());
            TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                    ""));
            return true;
        }
        if (num.intValue() == 2) {
            UserInfoService.INSTANCE.refresh();
            EventBus2.Holder.instance.post(new RoomSettingEvent());
            TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                    ""));
            return true;
        }
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return false;
    }
}
