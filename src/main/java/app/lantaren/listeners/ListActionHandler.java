/*
 * Kotlin one-argument callback shared by three fragments, where the mode chooses both the fragment
 * cast and the meaning of the argument. Mode 0 closes the emoji dialog on a ping event. Mode 1
 * refreshes the seat list's bottom view. Other modes apply a like to the program with the given id
 * and republish the program data.
 */
package app.lantaren.listeners;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.talbetix.func.lantaren.data.ProgramData;
import com.talbetix.func.lantaren.data.ProgramItem;
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment;
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment;
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment;

import app.event5.PingEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 统一处理 Fragment 的事件回调。
 */
public final class ListActionHandler implements Function1 {

    private final Fragment fragment;
    private final int mode;

    public ListActionHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        switch (mode) {
            case 0:
                PingEvent event = (PingEvent) arg;
                ((EmojiDialogFragment) fragment).dismissAllowingStateLoss();
                break;

            case 1:
                Integer index = (Integer) arg;
                ((LiveSeatListFragment) fragment).updateBottomView();
                break;

            default:
                ProgramListDialogFragment dialogFragment = (ProgramListDialogFragment) fragment;
                String programId = (String) arg;
                try {
                    ProgramData data = dialogFragment.getProgramViewModel().getProgramData().getValue();
                    if (data != null) {
                        List<ProgramItem> programList = data.getProgramList();
                        if (programList != null) {
                            // The loop does not stop at the first match, so every item with this
                            // id gets the like; a null id matches only a null program id.
                            for (ProgramItem item : programList) {
                                if (TextUtils.equals(programId, item.getProgramId())) {
                                    String scoreStr = item.getScore();
                                    long score = 0L;
                                    // A null score counts as 0, so the first like stores 1, and
                                    // "41" becomes "42". A non-numeric score throws
                                    // NumberFormatException, which the catch below handles, so
                                    // setValue is skipped.
                                    if (scoreStr != null) {
                                        score = Long.parseLong(scoreStr);
                                    }

                                    item.setScore(String.valueOf(score + 1));
                                    item.setLikeProgram(true);
                                }
                            }
                        }
                    }
                    // Setting the same, changed object again is what notifies observers; it also
                    // runs when data is null.
                    dialogFragment.getProgramViewModel().getProgramData().setValue(data);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }

        return Unit.INSTANCE;
    }


}
