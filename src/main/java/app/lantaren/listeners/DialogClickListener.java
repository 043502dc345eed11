/*
 * Click listener shared by two dialogs, where the mode fixed at construction selects the cast and
 * the behaviour. Mode 0 dismisses the game-end dialog. Any other mode reads the score board's
 * checked option and maps it to a duration. Unless the click comes too fast, it then puts the
 * submit button into a loading state and starts the switch request.
 */
package app.lantaren.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.TimeUtils2;

import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment;
import com.talbetix.func.lantaren.ui.room.fragment.ScoreBoardDialogFragment;
import com.talbetix.game.SwitchCallbackDispatcher;

/**
 * 游戏结束弹窗与计分板弹窗的点击回调。
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Cast to the dialog type the mode expects; a mismatched pair throws ClassCastException on
     * click.
     */
    private final DialogFragment fragment;
    private final int mode;

    public DialogClickListener(DialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ((GameEndDialogFragment) fragment).dismissAllowingStateLoss();
                break;

            default:
                ScoreBoardDialogFragment dialogFragment = (ScoreBoardDialogFragment) fragment;
                // Taps that isClickTooFast flags are dropped before the button enters loading.
                if (TimeUtils2.isClickTooFast()) break;

                int checkedId = dialogFragment.getBinding().radioGroup.getCheckedRadioButtonId();
                Long duration = null;
                // Maps the checked option to 5, 10, 30, 60, 90 or 120; for example option3 gives
                // 30. With no option checked the id is -1, nothing matches and the click does
                // nothing.
                if (checkedId == dialogFragment.getBinding().option1.getId()) {
                    duration = 5L;
                } else if (checkedId == dialogFragment.getBinding().option2.getId()) {
                    duration = 10L;
                } else if (checkedId == dialogFragment.getBinding().option3.getId()) {
                    duration = 30L;
                } else if (checkedId == dialogFragment.getBinding().option4.getId()) {
                    duration = 60L;
                } else if (checkedId == dialogFragment.getBinding().option5.getId()) {
                    duration = 90L;
                } else if (checkedId == dialogFragment.getBinding().option6.getId()) {
                    duration = 120L;
                }
                if (duration == null) break;

                long value = duration;
                dialogFragment.getBinding().submitButton.setLoading(true);
                dialogFragment.getViewModel()
                        .switchScoreBoard(value, (kotlin.jvm.functions.Function1) new SwitchCallbackDispatcher(dialogFragment, 28));
                break;
        }
    }


}
