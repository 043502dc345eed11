package app.game.ui;

import app.game.model.GameInfo2;
import app.trace.TraceLog;
import app.util.ExperimentEventHandler;

import com.talbetix.game.fragment.GameCenterSubFragment;
import com.talbetix.game.fragment.GameCenterViewModel;
import com.talbetix.soulu.common.data.BlockedUserInfo;
import com.talbetix.soulu.user.ui.friends.RecFriendsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameCenterClickAction implements Function0 {
    public final /* synthetic */ int branch;
    public final /* synthetic */ Object firstArg;
    public final /* synthetic */ Object secondArg;

    public GameCenterClickAction(int branch, Object first, Object second) {
        this.branch = branch;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                GameInfo2 g = (GameInfo2) this.firstArg;
                GameCenterSubFragment host = (GameCenterSubFragment) this.secondArg;
                ExperimentEventHandler.newReport("game_gamecenter_gameclick").itemId(g.getGameId()).send();
                host.getViewModel().openGame(g, false, null, "game_center");
                return Unit.INSTANCE;
            default:
                BlockedUserInfo blockedUserInfo = (BlockedUserInfo) this.firstArg;
                RecFriendsListFragment.RecFriendsDelegate.RecFriendsViewHolder recFriendsViewHolder = (RecFriendsListFragment.RecFriendsDelegate.RecFriendsViewHolder) this.secondArg;
                TraceLog.beginTrace("onBind$lambda$6$lambda$4$lambda$3$lambda$1", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder");
                blockedUserInfo.setFriendState(1);
                recFriendsViewHolder.getSweetRefreshRecyclerView().reloadData(blockedUserInfo);
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("onBind$lambda$6$lambda$4$lambda$3$lambda$1", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder");
                return unit;
        }
    }
}
