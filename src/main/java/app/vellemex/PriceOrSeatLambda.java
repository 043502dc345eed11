/*
 * Serves two callbacks chosen by kind, with owner and value captured at construction. Kind 0 takes
 * an index, reads the price at that position of the captured list and has the activity's view
 * model change the video call price. Any other kind takes an SVGA video item and asks the seat
 * list's view model to clear the seat's emoji after one play. Both kinds return Unit.
 */
package app.vellemex;

import androidx.lifecycle.ViewModelKt;

import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity;
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity;
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel;

import app.trace.TraceLog;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback: kind 0 changes the video call price picked in the price settings,
 * any other kind updates a seat's effect duration in the live seat list.
 */
public final class PriceOrSeatLambda implements Function1 {
    public final int kind;

    /**
     * A PriceSettingActivity for kind 0 and a LiveSeatListFragment otherwise; the casts throw if
     * the kind does not match.
     */
    public final Object owner;

    /**
     * A List of prices for kind 0, and the LantaRenSeatEntity to update otherwise.
     */
    public final Object value;

    public PriceOrSeatLambda(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Object capturedValue = this.value;
        Object capturedOwner = this.owner;
        switch (this.kind) {
            case 0:
                PriceSettingActivity priceSettingActivity = (PriceSettingActivity) capturedOwner;
                List list = (List) capturedValue;
                int index = ((Number) obj).intValue();
                TraceLog.beginTrace("onCreate$lambda$16$lambda$15$lambda$14", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
                PriceSettingViewModel priceSettingViewModel = priceSettingActivity.getViewModel();
                Integer price = (Integer) CollectionsKt.getOrNull(list, index);
                // With no price at the index nothing is reported or sent.
                if (price != null) {
                    priceSettingViewModel.modifyCallPriceVideo(price);
                }
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("onCreate$lambda$16$lambda$15$lambda$14", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
                return unit;
            default:
                LiveSeatListFragment liveSeatListFragment = (LiveSeatListFragment) capturedOwner;
                LantaRenSeatEntity lantaRenSeatEntity = (LantaRenSeatEntity) capturedValue;
                com.opensource.svgaplayer.SVGAVideoEntity videoItem = (com.opensource.svgaplayer.SVGAVideoEntity) obj;
                if (videoItem != null) {
                    try {
                        // One play in milliseconds is frames * 1000 / fps, so 48 frames at 24 fps
                        // give 2000 ms. The long factor keeps the product from overflowing int,
                        // and any exception, such as zero fps, is swallowed so nothing is
                        // scheduled.
                        liveSeatListFragment.getViewModel().clearEmojiDelayed(lantaRenSeatEntity, (videoItem.getFrames() * 1000L) / videoItem.getFPS());
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
