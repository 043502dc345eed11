/*
 * Seeds one program through server calls and reads its id back from the list. It then shows
 * ProgramDeleteDialogFragment directly, with the room's system id and that program id as its
 * arguments. The delete tap must bring the server's program list to empty.
 */
package com.talbetix.func.lantaren.ui.room.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.R;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The room's program delete dialog: its delete button takes the program off the room's list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgramDeleteDialogFragmentTest {

    @Test
    public void theDeleteButtonDeletesTheProgram() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        host.signIn("device-1");
        LantaRenActivity room = host.enterNewRoom(app, "Talent Night");
        JsonObject program = new JsonObject();
        // Both program calls send roomId as a string.
        program.addProperty("roomId", String.valueOf(room.roomId));
        JsonArray content = new JsonArray();
        content.add("Blue Moon");
        program.add("content", content);
        // content is a one-entry array holding "Blue Moon".
        host.call("content/program/create", program);
        JsonObject list = new JsonObject();
        list.addProperty("roomId", String.valueOf(room.roomId));
        // Takes the first program of the list. The room is fresh and only one program was created,
        // so this is the one just made.
        String programId = host.call("content/program/list", list).getAsJsonObject().getAsJsonArray("programList")
                .get(0).getAsJsonObject().get("programId").getAsString();

        ProgramDeleteDialogFragment dialog = new ProgramDeleteDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("param_room_system_id", String.valueOf(room.roomId));
        arguments.putString("param_programId", programId);
        dialog.setArguments(arguments);
        dialog.show(room.getSupportFragmentManager(), "ProgramDeleteDialogFragment");
        // Idling completes the show transaction so that requireDialog() returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.tap(dialog.requireDialog().getWindow().getDecorView().findViewById(R.id.delete));
        // Fails with "timed out" while the program is still on the room's list.
        TestHost.waitFor(() -> host.call("content/program/list", list).getAsJsonObject().getAsJsonArray("programList").size() == 0 ? true : null);
        host.stop();
    }
}
