/*
 * LoadSir callback state that inflates the empty-invite layout when the page is switched to it.
 */
package app.loadsir;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyInviteCallback extends Callback {
    @Override
    public final int onCreateView() {
        return R.layout.loadsir_empty_invite;
    }
}
