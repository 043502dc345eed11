/*
 * Packs several unrelated click actions into one View.OnClickListener, choosing the action by
 * caseId and reading its two operands from the untyped fields first and second. Each case casts
 * those fields to the types it expects, so the creator must pair each caseId with matching objects
 * or the click throws ClassCastException. Cases 0 to 7 are explicit, and every other caseId falls
 * through to the football-star throttle. Several branches wrap their work in TraceLog begin/end
 * pairs labelled with method and class names.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import app.util.ImageLoaderKt;
import app.util.TimeUtils2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.trace.TraceLog;
import app.cylalix.LambdaDispatcher;
import app.dispatch3.LazyBindingFactory;
import app.data.SailRedPointModel;
import app.session.UserInfoService;
import app.image.SpKvStore;
import app.user.model.GiftSeriesModel;
import unnamed.CommonHelper;

import com.talbetix.func.lantaren.databinding.FragmentFootballStarBinding;
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment;
import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage;
import com.talbetix.soulu.calvofen.data.Wish;
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet;
import com.talbetix.soulu.user.databinding.LayoutItemSettingNewBinding;
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment;
import com.talbetix.soulu.user.ui.setting.SettingFragment;
import com.talbetix.wallet.adapter.PayChannelsAdapterV6;
import com.talbetix.wallet.data.PayChannelInfo;
import com.tencent.qcloud.tuikit.tuichat.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions runs.
    public final int caseId;
    /**
     * These hold the operands of the chosen action. Their runtime types depend on caseId, as the
     * casts in onClick show.
     */
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                MessageContentHolder.onMessageClick((MessageContentHolder) this.first, (MessageInfo) this.second, it);
                break;
            case 1:
                MessageRoomShareGameHolder.Companion.shareRoomInvite((CustomRoomMessage) this.first, (MessageInfo) this.second, it);
                break;
            case 2: {
                SailRedPointModel redPointModel = (SailRedPointModel) this.first;
                TextView redPointView = (TextView) this.second;
                // This stays empty when there is no signed-in user or the user has no id, and it
                // is then passed on as-is to look up the store.
                String userId = "";
                TraceLog.begin("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils");
                TraceLog.begin("spFileName$lambda$0", "com/talbetix/soulu/common/utils/UserSpUtils");
                UserInfo userInfo = UserInfoService.getUserInfo();
                if (userInfo != null) {
                    String token = userInfo.getUserId();
                    if (token != null) {
                        userId = token.toString();
                    }
                }
                // Looks up the key/value store for the current user id. The trailing string
                // arguments repeat the trace labels used around this call.
                SpKvStore store = CommonHelper.getSpStore(userId, "_USER_INFO_SP", "spFileName$lambda$0",
                        "com/talbetix/soulu/common/utils/UserSpUtils", "getInstance(...)");
                TraceLog.end("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils");
                // Persists the model's event id under the "SAIL_RED_POINT" key before the dot is
                // hidden, so only the view changes after this line.
                store.put("SAIL_RED_POINT", redPointModel.getEventId(), false);
                // GONE rather than INVISIBLE, so the dot also gives up its layout space.
                redPointView.setVisibility(View.GONE);
                break;
            }
            case 3: {
                PayChannelsAdapterV6.ViewHolder holder = (PayChannelsAdapterV6.ViewHolder) this.first;
                Function2 onTrackPayChannelItemClick = (Function2) this.second;
                // Nothing is reported when the holder has no bound item. Otherwise the callback
                // gets the item first and the binding-adapter position second, for example
                // (channel, 2) for the third row.
                PayChannelInfo payChannelInfo = holder.getItem();
                if (payChannelInfo != null) {
                    onTrackPayChannelItemClick.invoke(payChannelInfo, Integer.valueOf(holder.getBindingAdapterPosition()));
                }
                break;
            }
            case 4: {
                TtDialogGiftBinding binding = (TtDialogGiftBinding) this.first;
                GiftListDialogFragment fragment = (GiftListDialogFragment) this.second;
                TraceLog.begin("onViewCreated$lambda$35$lambda$11", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                // Hands the action, built from the fragment, to ImageLoaderKt.throttle together
                // with the binding and a 1500 ms interval. The default case uses the same helper
                // with 500 ms.
                ImageLoaderKt.throttle(binding, 1500L, (Function0) new LazyBindingFactory(fragment, 13));
                TraceLog.end("onViewCreated$lambda$35$lambda$11", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                break;
            }
            case 5: {
                GiftSeriesFragment.GiftSeriesRowAdapter.Status1ViewHolder holder = (GiftSeriesFragment.GiftSeriesRowAdapter.Status1ViewHolder) this.first;
                GiftSeriesFragment fragment = (GiftSeriesFragment) this.second;
                TraceLog.begin("setupClickListeners$lambda$4$lambda$3",
                        "com/talbetix/soulu/user/ui/me/GiftSeriesFragment$GiftSeriesRowAdapter$Status1ViewHolder");
                GiftSeriesModel giftSeriesModel = holder.getItem();
                if (giftSeriesModel != null) {
                    // Falls back to an empty message when the fragment has no context, for example
                    // once detached, or when the string lookup yields null.
                    String seriesNotCompleted = "";
                    Context context = fragment.getContext();
                    if (context != null) {
                        String text = context.getString(R.string.giftwall_new_txt6);
                        if (text != null) {
                            seriesNotCompleted = text;
                        }
                    }
                    // The dialog opens only for a bound item. A click on an unbound row just
                    // closes the trace span.
                    fragment.showRewardDialog(giftSeriesModel, seriesNotCompleted, false);
                }
                TraceLog.end("setupClickListeners$lambda$4$lambda$3",
                        "com/talbetix/soulu/user/ui/me/GiftSeriesFragment$GiftSeriesRowAdapter$Status1ViewHolder");
                break;
            }
            case 6: {
                SettingFragment fragment = (SettingFragment) this.first;
                LayoutItemSettingNewBinding binding = (LayoutItemSettingNewBinding) this.second;
                TraceLog.begin("initView$lambda$8$lambda$2", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                // A rapid repeat click only closes the trace span and skips the update, so both
                // branches keep begin and end paired.
                if (TimeUtils2.isFastClick()) {
                    TraceLog.end("initView$lambda$8$lambda$2", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                } else {
                    // Runs the update in the fragment's lifecycle scope, which androidx cancels
                    // when the fragment's lifecycle is destroyed.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    // Sends the opposite of the switch's current selected state, for example true
                    // when it is unselected. The switch itself is not changed here.
                    boolean selected = !binding.switchView.isSelected();
                    TraceLog.begin("updateAnswerMathCall$default", "com/talbetix/soulu/common/user/UserInfoService");
                    UserInfoService.updateAnswerMathCall(lifecycleScope, selected, null);
                    TraceLog.end("updateAnswerMathCall$default", "com/talbetix/soulu/common/user/UserInfoService");
                    TraceLog.end("initView$lambda$8$lambda$2", "com/talbetix/soulu/user/ui/setting/SettingFragment");
                }
                break;
            }
            case 7: {
                WishListFragmentBottomSheet.Adapter.ViewHolder holder = (WishListFragmentBottomSheet.Adapter.ViewHolder) this.first;
                Function2 onItemClick = (Function2) this.second;
                TraceLog.begin("_init_$lambda$3",
                        "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet$Adapter$ViewHolder");
                Wish wish = holder.getItem();
                if (wish != null) {
                    // The argument order here is position then item, the reverse of case 3, and an
                    // unbound holder with a null item is ignored.
                    onItemClick.invoke(Integer.valueOf(holder.getBindingAdapterPosition()), wish);
                }
                TraceLog.end("_init_$lambda$3",
                        "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet$Adapter$ViewHolder");
                break;
            }
            default: {
                FragmentFootballStarBinding binding = (FragmentFootballStarBinding) this.first;
                FootballStarFragment fragment = (FootballStarFragment) this.second;
                // Uses the same throttle helper as case 4 but with a 500 ms interval. This branch
                // also serves any caseId above 7 or below 0.
                ImageLoaderKt.throttle(binding, 500L, (Function0) new LambdaDispatcher(fragment, 21));
                break;
            }
        }
    }
}
