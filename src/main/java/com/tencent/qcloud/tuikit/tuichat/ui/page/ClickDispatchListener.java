/*
 * A single dialog click listener whose kind picks one of two actions, with three untyped slots
 * cast to fit each kind. Kind 0 passes the click and its three slots to the kick-out confirm
 * handler of FamilyUserSettingFragment. Any other kind treats the slots as a room id, a completion
 * callback and an activity, starts the room join in the background and dismisses the dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.data.MemberModel;

import kotlin.jvm.functions.Function0;

import view.JoinRoomCoroutineKt;

import coroutine.AppScope;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;

import dispatchers.IoDispatcher;

public final class ClickDispatchListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object userId;
    public final Object value;
    public final Object extra;

    /**
     * Note the slot order: first goes to value, second to userId and third to extra, whatever the
     * field names suggest.
     */
    public ClickDispatchListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.value = first;
        this.userId = second;
        this.extra = third;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentKind = this.kind;
        Object third = this.extra;
        Object second = this.userId;
        Object first = this.value;
        switch (currentKind) {
            case 0:
                FamilyUserSettingFragment.onKickOutConfirm((FamilyUserSettingFragment) first, (MemberModel) second, (String) third, dialogInterface, which);
                return;
            default: {
                Number id = (Long) first;
                Function0 function0 = (Function0) second;
                FragmentActivity activity = (FragmentActivity) third;
                // With a null id no join is launched, but the dialog is still dismissed.
                if (id != null) {
                    long longValue = id.longValue();
                    CoroutineDispatcher dispatcher = IoDispatcher.dispatcher;
                    // Runs the confirm block (view/JoinRoomCoroutine: join the room, then
                    // onSuccess) on the IO dispatcher in the application scope, so it outlives
                    // the dialog.
                    CoroutineLauncher.launch(AppScope.INSTANCE, dispatcher, null,
                            (scope, continuation) -> JoinRoomCoroutineKt.joinRoom(longValue, activity, function0, continuation), 2);
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
