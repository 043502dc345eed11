/*
 * Keeps the suspended state of refreshInfoAfterSend in the party play view model, so the function
 * can pick up where it stopped when it resumes.
 */
package party;

import com.talbetix.func.lantaren.party.PartyPlayViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.func.lantaren.party.PartyPlayViewModel", f = "PartyPlayViewModel.kt", l = 165, m = "refreshInfoAfterSend")
/* compiled from: PartyPlayViewModel.kt */
public final class RefreshInfoAfterSendContinuation extends ContinuationImpl {
    /**
     * These fields hold the model and the count across a suspension point, along with the resumed
     * result and the state label.
     */
    public PartyPlayViewModel savedModel;
    public int savedCount;
    public Object result;
    public int label;
    public final PartyPlayViewModel model;

    public RefreshInfoAfterSendContinuation(PartyPlayViewModel model, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = model;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with 0 for its count and with this object, whose label and saved
        // fields carry the state from before the suspension.
        return PartyPlayViewModel.refreshInfoAfterSend(this.model, 0, this);
    }
}
