/*
 * Runs one of several small UI actions on a stored target object, picked by an integer kind fixed
 * at construction, so one Runnable type can be posted for different screens. The target is cast to
 * the type its kind expects, so a constructor call with a mismatched pair makes run() throw
 * ClassCastException.
 */
package androidx.activity;

import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.wallet.fragment.CoinsFragment;
import com.talbetix.wallet.fragment.PayChannelDialogFragment;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

public final class u5d0_2 implements Runnable {
    public final int ן;
    public final Object נ;

    public u5d0_2(Object target, int kind) {
        this.ן = kind;
        this.נ = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 2, 3, 4 and 5 have their own cases; every other value, 1 included, reaches the
        // default branch and treats the target as a PayChannelDialogFragment.
        switch (this.ן) {
            case 0:
                ((ComponentActivity) this.נ).invalidateMenu();
                return;
            case 2:
                CustomChatVoiceEditFragment.scrollListToTop((CustomChatVoiceEditFragment) this.נ);
                return;
            case 3:
                InputView.runPendingAction((InputView) this.נ);
                return;
            case 4:
                CustomTagView.applyTextSize((CustomTagView) this.נ);
                return;
            case 5:
                ((CoinsFragment) this.נ).getBinding().recyclerView.scrollToPosition(0);
                return;
            default:
                LoadService loadService = ((PayChannelDialogFragment) this.נ).loadService;
                // The load service may not be set yet, so the success callback is shown only when
                // it is non-null.
                if (loadService != null) {
                    loadService.showCallback(SuccessCallback.class);
                    return;
                }
                return;
        }
    }
}
