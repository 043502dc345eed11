/*
 * Holds the suspended state of the repository's fetchMilestonePopupInfo call and resumes that
 * call. When the coroutine resumes, invokeSuspend stores the value it receives in result, flags
 * label, and calls fetchMilestonePopupInfo again with this object so the call can continue from
 * its saved state. Whatever that call returns is passed back unchanged.
 */
package registration.milestone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.soulu.home.milestone.RegistrationMilestoneRepository", f = "RegistrationMilestoneRepository.kt", l = {20}, m = "fetchMilestonePopupInfo")
public final class MilestonePopupInfoContinuation extends ContinuationImpl {
    public RegistrationMilestoneRepository L$0;
    public int label;
    public Object result;
    public final RegistrationMilestoneRepository this$0;

    public MilestonePopupInfoContinuation(RegistrationMilestoneRepository registrationMilestoneRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = registrationMilestoneRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/home/milestone/RegistrationMilestoneRepository$fetchMilestonePopupInfo$1");
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the low bits, so a label
        // of 1 becomes 0x80000001 and the state number can still be recovered.
        this.label |= Integer.MIN_VALUE;
        Object fetchMilestonePopupInfo = this.this$0.fetchMilestonePopupInfo(this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/home/milestone/RegistrationMilestoneRepository$fetchMilestonePopupInfo$1");
        return fetchMilestonePopupInfo;
    }
}
