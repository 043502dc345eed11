package guild.join;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state for the suspending joinAgency call; it carries the label and the resumed
 * result.
 */
@DebugMetadata(c = "com.talbetix.func.gonghui.ui.join.GuildJoinRepository", f = "GuildJoinRepository.kt", l = {29}, m = "joinAgency")
public final class JoinAgencyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AgencyRepository repository;

    public JoinAgencyContinuation(AgencyRepository guildJoinRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = guildJoinRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // Setting the sign bit marks a resume, so checkGuildJoined reads this state instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        // The argument 0L is a placeholder; on resume checkGuildJoined works from the saved continuation
        // state.
        return this.repository.checkGuildJoined(0L, this);
    }
}
