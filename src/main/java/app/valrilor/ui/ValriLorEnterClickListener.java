/*
 * Handles one of two clicks, chosen by kind. Kind 0 marks the enter fragment's control view model
 * as visible and reports a module-click event tagged with the room id, homeowner id and homeowner
 * view id. Any other kind switches the music player's play mode between 0 and 1 and reports a
 * toggleMode event. Any throwable, including the checked JSONException from put, is rethrown
 * unchanged through sneakyThrow.
 */
package app.valrilor.ui;

import analytics2.ReportDispatcher;
import app.util.ExperimentEventHandler;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment;
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment;

import org.json.JSONObject;

/**
 * Click listener for two screens; kind 0 needs a ValriLorEnterFragment and any other value a
 * MusicPlayerFragment.
 */
public final class ValriLorEnterClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ValriLorEnterClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    ValriLorEnterFragment fragment = (ValriLorEnterFragment) this.fragment;
                    // setValue updates observers synchronously, so this must run on the main
                    // thread, which is where click callbacks arrive.
                    fragment.getCtlViewModel().getVisibleState().setValue(Boolean.TRUE);
                    JSONObject root = new JSONObject();
                    // Room info is read again for each field. A missing RoomInfo or a null field
                    // is sent as an empty string rather than omitted.
                    RoomInfo roomInfo = fragment.getLantaRenViewModel().roomInfoLiveData.getValue();
                    String roomId = roomInfo != null ? roomInfo.roomId : null;
                    if (roomId == null) {
                        roomId = "";
                    }
                    root.put("room_id", roomId);
                    RoomInfo roomInfoEnter = fragment.getLantaRenViewModel().roomInfoLiveData.getValue();
                    String homeownerId = roomInfoEnter != null ? roomInfoEnter.homeownerId : null;
                    if (homeownerId == null) {
                        homeownerId = "";
                    }
                    root.put("relation_user_id", homeownerId);
                    RoomInfo roomInfoShowId = fragment.getLantaRenViewModel().roomInfoLiveData.getValue();
                    String homeownerViewId = roomInfoShowId != null ? roomInfoShowId.homeownerViewId : null;
                    if (homeownerViewId == null) {
                        homeownerViewId = "";
                    }
                    root.put("relation_showid", homeownerViewId);
                    ReportDispatcher.INSTANCE.report("chatroom_wheel_moduleclick", root);
                    break;
                default: {
                    MusicPlayerFragment musicPlayerFragment = (MusicPlayerFragment) this.fragment;
                    MutableLiveData<Integer> modeLiveData = musicPlayerFragment.getViewModel().getPlayMode();
                    Integer currentMode = modeLiveData.getValue();
                    // Only mode 0 switches to 1; null or any other value resets to 0. For example,
                    // 0 becomes 1, and both 1 and 2 become 0.
                    if (currentMode == null || currentMode.intValue() != 0) {
                        // postValue is asynchronous, so a getValue right after this may still
                        // return the old mode.
                        modeLiveData.postValue(0);
                    } else {
                        modeLiveData.postValue(1);
                    }
                    ExperimentEventHandler.newReport("toggleMode").refer(musicPlayerFragment.playerTag).send();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here only ends the method, and the original
            // exception is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves with its own type
        // and stack trace and is not wrapped.
        throw (T) thrown;
    }
}
