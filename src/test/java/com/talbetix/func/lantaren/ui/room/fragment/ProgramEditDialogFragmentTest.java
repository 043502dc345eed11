package com.talbetix.func.lantaren.ui.room.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.common.data.UserInfo;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room's program editor, opened as the program list's add button opens it: a name typed up to its 20-character limit stays as typed, and so does a short name typed while the room's list is full. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgramEditDialogFragmentTest {

    @Test
    public void aTypedNameStaysAsTyped() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        UserInfo owner = host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Talent Night");

        ProgramEditDialogFragment editor = open(room, owner, 15);
        TestHost.type(editor.getBinding().inputText, "Moonlight Sonata No1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Moonlight Sonata No1", editor.getBinding().inputText.getText().toString());
        assertTrue("the editor closed", editor.requireDialog().isShowing());
        editor.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        ProgramEditDialogFragment full = open(room, owner, 0);
        TestHost.type(full.getBinding().inputText, "Blue Moon");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Blue Moon", full.getBinding().inputText.getText().toString());
        assertTrue("the editor closed", full.requireDialog().isShowing());
        host.stop();
    }

    /** Opens the editor with the arguments the program list's add button gives it (ConfirmClickListener 9): the room, its owner and how many more programs its list takes. */
    static ProgramEditDialogFragment open(LantaRenActivity room, UserInfo owner, int slots) {
        ProgramEditDialogFragment editor = new ProgramEditDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("param_room_system_id", String.valueOf(room.roomId));
        arguments.putBoolean("param_isolineadd", false);
        arguments.putString("param_room_homeownerId", owner.getUserId());
        arguments.putInt("param_room_maxcount", slots);
        editor.setArguments(arguments);
        editor.show(room.getSupportFragmentManager(), "ProgramEditDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }
}
