/*
 * Supplies one object for the audio chat fragment, chosen by type: type 0 returns the refer
 * argument or null, and any other type builds a confirmation dialog whose title, message and two
 * buttons come from string resources. Each call of the dialog branch creates a new dialog, so
 * callers that use it more than once get separate instances.
 */
package audiochat;

import android.os.BaseBundle;

import app.listener.DebugMenuClickListener;

import com.talbetix.func.match.chat.AudioChatFragment;
import com.talbetix.soulu.common.dialog.CommonDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5e1_2;

import kotlin.jvm.functions.Function0;

public final class AudioChatDialogProvider implements Function0 {
    public final AudioChatFragment fragment;
    public final int type;

    public AudioChatDialogProvider(AudioChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseBundle arguments;
        int type = this.type;
        AudioChatFragment audioChatFragment = this.fragment;
        switch (type) {
            case 0:
                arguments = audioChatFragment.getArguments();
                // Null when the fragment has no arguments or no refer entry.
                return arguments != null ? arguments.getString("refer") : null;
            default:
                CommonDialog.Builder builder = new CommonDialog.Builder(audioChatFragment.getContext());
                String string = audioChatFragment.getString(com.talbetix.soulu.R.string.home_match_calling13);
                builder.setTitle(string);
                String string2 = audioChatFragment.getString(com.talbetix.soulu.R.string.home_match_calling14);
                builder.setMessage(string2);
                builder.setButtonOrientation(1);
                String string3 = audioChatFragment.getString(com.talbetix.soulu.R.string.home_match_calling16);
                // The positive button uses a listener built with 3, while the negative button's
                // listener holds the fragment so that it can act on it when clicked.
                builder.setPositiveButton(string3, new DebugMenuClickListener(3));
                String string4 = audioChatFragment.getString(com.talbetix.soulu.R.string.home_match_calling15);
                builder.setNegativeButton(string4, new u5e1_2(audioChatFragment, 3));
                // The dialog is returned without being shown; the caller decides when to show it.
                return builder.create();
        }
    }
}
