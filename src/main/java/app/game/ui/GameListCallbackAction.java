package app.game.ui;

import androidx.fragment.app.Fragment;

import app.game.model.GameInfo2;
import app.util.ExperimentEventHandler;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talbetix.game.fragment.GameListDialogFragment;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter;
import com.talbetix.wallet.api.CoinListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GameListCallbackAction implements Function0 {
    public final /* synthetic */ int branch;
    public final /* synthetic */ Object firstArg;
    public final /* synthetic */ Object secondArg;

    public GameListCallbackAction(int branch, Object first, Object second) {
        this.branch = branch;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                GameListDialogFragment dialogFragment = (GameListDialogFragment) this.firstArg;
                GameInfo2 gameInfo = (GameInfo2) this.secondArg;
                dialogFragment.getGameViewModel().getValue().openGame(gameInfo, true, dialogFragment.getCommonViewModel().getValue().getRoomId().getValue(), "room");
                BottomSheetDialogFragment bottomSheetDialogFragment = null;
                Fragment parentFragment = dialogFragment.getParentFragment();
                if (parentFragment instanceof BottomSheetDialogFragment) {
                    bottomSheetDialogFragment = (BottomSheetDialogFragment) parentFragment;
                }
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismissAllowingStateLoss();
                }
                ReportBuilder reportBuilder = ExperimentEventHandler.newReport("chatroom_game_gameclick").itemId(dialogFragment.getCommonViewModel().getValue().getRoomId().getValue());
                UserInfo userInfo = dialogFragment.getListViewModel().getValue().getCurrentUser();
                reportBuilder.label(userInfo != null ? userInfo.getUserId() : null).extra(gameInfo.getGameId()).send();
                return Unit.INSTANCE;
            default:
                WeekPayHeaderAdapter adapter = (WeekPayHeaderAdapter) this.firstArg;
                CoinListResponse coinListResponse = (CoinListResponse) this.secondArg;
                Function1<CoinListResponse, Unit> function1 = adapter.getOnCoinSelected();
                if (function1 != null) {
                    function1.invoke(coinListResponse);
                }
                return Unit.INSTANCE;
        }
    }
}
