/*
 * Reads one value from the fragment's arguments, chosen by type: type 0 gives the isVideo flag as
 * a Boolean, and any other type gives the room_id string.
 */
package audiochat;

import android.os.BaseBundle;

import com.talbetix.func.match.chat.AudioChatFragment;

import kotlin.jvm.functions.Function0;

public final class AudioChatArgumentReader implements Function0 {
    public final AudioChatFragment fragment;
    public final int type;

    public AudioChatArgumentReader(AudioChatFragment fragment, int type) {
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
                // With no arguments the flag is false, and a missing key also reads as false.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("isVideo") : false);
            default:
                arguments = audioChatFragment.getArguments();
                // Returns null when there are no arguments or no room_id entry.
                return arguments != null ? arguments.getString("room_id") : null;
        }
    }
}
