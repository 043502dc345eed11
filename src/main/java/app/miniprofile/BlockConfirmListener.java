/*
 * Positive-button handler for the block confirmation dialog. It closes the dialog and sends the
 * card user's id to the addToBlacklist call of a UserApi service from TtRetrofitUtils. It then
 * applies a stream transformer and hands the outcome to a MiniCardFollowObserver bound to the same
 * fragment.
 */
package app.miniprofile;

import android.content.DialogInterface;

import app.image.EventBus2;
import app.network2.TtRetrofitUtils;
import app.network2.UserApi;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class BlockConfirmListener implements DialogInterface.OnClickListener {
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public BlockConfirmListener(MiniUserCardBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HashMap<String, String> map = new HashMap<>();
        MiniUserCardBottomSheetDialogFragment fragment = this.fragment;
        // The blocked user is the card's user, from the extra info.
        MiniUserCardBottomSheetDialogFragment.ExtraInfo info = fragment.getExtraInfo();
        // When the fragment has no extra info, the map holds a null userId and the request is
        // still built.
        map.put("userId", info != null ? info.getUserId() : null);
        Observable observable = TtRetrofitUtils.createService(UserApi.class)
                .addToBlacklist(map);
        ThreadPoolExecutor executor = EventBus2.executor;
        Observable observable2 = observable.compose(new android.support.v4.media.session.u5d4(11));
        // Nothing is sent until this subscribe, because Retrofit's Rx observables are cold; the
        // observer receives the success or error.
        observable2.subscribe(new MiniCardFollowObserver(fragment));
    }
}
