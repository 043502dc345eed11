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
        // Setting the sign bit marks this state as resumed.
        this.label |= Integer.MIN_VALUE;
        // checkGuildJoined has already run with its guild id and keeps its own state, so its result
        // is handed on as it is instead of calling it again.
        return value;
    }
}
