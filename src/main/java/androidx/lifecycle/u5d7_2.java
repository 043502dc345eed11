package androidx.lifecycle;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.common.BaseApp;
import app.videosnapshot.AudioChatState;
import com.talbetix.func.match.service.WelvoTiaService;
import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding;
import com.talbetix.wallet.databinding.FragmentPayChannelWeekMonthBinding;
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment;

/**
 * The code's merged posted tasks; kind tells which task an instance stands for.
 */
public final class u5d7_2 implements Runnable {

    public final Object target;
    public final int kind;

    public u5d7_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // The add-friend dialog is showing (RecFriendsShowListener): its input takes the
                // focus and the keyboard opens.
                EditText input = ((WidgetInputAreaBinding) target).etAnnounce;
                input.requestFocus();
                ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(input, 0);
                return;
            }
            case 10: {
                // The week/month channel list has been laid out after an update (UiTaskRunnable 8):
                // it is brought back to its top.
                FragmentPayChannelWeekMonthBinding binding = ((WeekMonthPayChannelDialogFragment) target).getBinding();
                if (binding != null) {
                    binding.recyclerView.scrollToPosition(0);
                }
                return;
            }
            case 12: {
                // Ten seconds into a type 3 float call (WelvoTiaService): the match detail, which
                // the service observes, is fetched.
                AudioChatState viewModel = ((WelvoTiaService) target).getViewModel();
                if (viewModel != null) {
                    viewModel.getMatchDetail();
                }
                return;
            }
            case 11:
                // The device id has been created (DeviceIdObserver): the start-up that waits for it
                // goes on, on the main thread.
                ((BaseApp) target).afterGetDeviceId();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
