/*
 * Gives LoadSir the empty-gift layout to show as a load state, with TraceLog markers around view
 * creation and attachment.
 */
package app.gift;

import android.content.Context;
import android.view.View;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

import app.trace.TraceLog;

public final class EmptyGiftCallback extends Callback {
    @Override
    public int onCreateView() {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/calvofen/dialog/EmptyGiftCallback");
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/calvofen/dialog/EmptyGiftCallback");
        // LoadSir inflates this layout id itself, so a different state view means a different
        // resource here.
        return R.layout.tt_loadsir_empty_gift;
    }

    @Override
    public void onAttach(Context context, View view) {
        TraceLog.beginTrace("onAttach", "com/talbetix/soulu/calvofen/dialog/EmptyGiftCallback");
        // All attach behaviour comes from the base class.
        super.onAttach(context, view);
        TraceLog.endTrace("onAttach", "com/talbetix/soulu/calvofen/dialog/EmptyGiftCallback");
    }
}
