/*
 * Resume record for the view model's loadSentAppendRows. Each resume stores the incoming value,
 * sets the sign bit of label, and calls back into the static loadSentAppendRows, passing the
 * stored model and this object.
 */
package app.relation.invite;

import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;
import hf.u5d2;
import hf.u5d4;

@u5d4(c = "com.talbetix.soulu.user.ui.relation.RelationInviteViewModel", f = "RelationInviteViewModel.kt", l = {380}, m = "loadSentAppendRows")
public final class LoadSentAppendRowsContinuation extends u5d2 {

    // Holds the value delivered on the latest resume and is overwritten on each invokeSuspend
    // call.
    public Object result;
    // Only OR-ed in this class and never cleared here; for example, label 1 becomes
    // Integer.MIN_VALUE + 1, so it turns negative but keeps its low bits.
    public int label;
    public final RelationInviteViewModel model;

    public LoadSentAppendRowsContinuation(RelationInviteViewModel relationInviteViewModel, u5d2 continuationImpl) {
        super(continuationImpl);
        this.model = relationInviteViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel$loadSentAppendRows$1");


        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever loadSentAppendRows returns is handed straight back as this resume's result.
        Serializable loadSentAppendRows = RelationInviteViewModel.loadSentAppendRows(this.model, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel$loadSentAppendRows$1");
        return loadSentAppendRows;
    }
}
