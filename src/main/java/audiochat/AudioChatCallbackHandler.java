/*
 * Callback for the audio chat fragment whose action is chosen by type: type 0 handles a network
 * check, and any other type applies an enabled flag to the mute and speaker buttons. Both cases
 * return Unit.
 */
package audiochat;

import android.content.Context;

import androidx.core.view.u620_2;

import app.BaseApplication;
import app.image.NetworkUtils;

import com.talbetix.func.match.chat.AudioChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioChatCallbackHandler implements Function1 {
    public final AudioChatFragment fragment;
    public final int type;

    public AudioChatCallbackHandler(AudioChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int type = this.type;
        AudioChatFragment audioChatFragment = this.fragment;
        switch (type) {
            case 0:
                Context appContext = BaseApplication.Companion.getContext();
                // still offline: check again after 3 seconds
                if (!NetworkUtils.isNetworkConnected(BaseApplication.AppHolder.fetchContext())) {
                    // Nothing is posted while connected, so the retry keeps going only while
                    // offline; the posted runnable is built with the fragment and 12.
                    audioChatFragment.getHandler().postDelayed(new u620_2(audioChatFragment, 12), 3000L);
                }
                return Unit.INSTANCE;
            default:
                // arg must be a non-null Boolean, because a null would throw when unboxed.
                Boolean enabled = (Boolean) arg;
                // Both buttons show as selected when the flag is false, e.g. enabled false selects
                // both; refreshViews then redraws the fragment from the new state.
                audioChatFragment.getBinding().muteButton.setSelected(!enabled.booleanValue());
                audioChatFragment.getBinding().speakerButton.setSelected(!enabled.booleanValue());
                audioChatFragment.refreshViews();
                return Unit.INSTANCE;
        }
    }
}
