/*
 * Runs one of two deferred calls, chosen by the kind stored in ן. Kind 0 passes a
 * QueryInterceptorDatabase, a String and an ArrayList to its static ב. Any other kind wraps a
 * Flutter MethodCall and Result in a ChannelCall and passes it to MethodChaneelUtil.handle,
 * together with a u641_2 built from the same util and call.
 */
package androidx.room;

import androidx.media3.exoplayer.analytics.u641_2;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

import channel.MethodChaneelUtil;
import channelcall.ChannelCall;

public final class u5d3 implements Runnable {

    public final int ן;
    public final Object נ;
    public final Object ס;
    public final Object ע;

    /**
     * The three objects must come in the order the chosen branch casts them; a mismatch only shows
     * up in run.
     */
    public u5d3(Object first, Object second, Object third, int kind) {
        ן = kind;
        נ = first;
        ס = second;
        ע = third;
    }

    @Override
    public final void run() {
        switch (ן) {
            case 0:
                QueryInterceptorDatabase.ב((QueryInterceptorDatabase) נ, (String) ס, (ArrayList) ע);
                return;
            default:
                MethodCall call = (MethodCall) נ;
                MethodChannel.Result result = (MethodChannel.Result) ס;
                MethodChaneelUtil util = (MethodChaneelUtil) ע;
                ChannelCall channelCall = new ChannelCall(call, result);
                util.handle(channelCall, new u641_2(5, util, channelCall));
                return;
        }
    }
}
