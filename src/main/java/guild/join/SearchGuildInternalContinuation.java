/*
 * Saved state for searchGuildInternal: it keeps the repository and, on resume, stores the awaited
 * result and enters fetchGuildList again with itself.
 */
package guild.join;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.talbetix.func.gonghui.ui.join.GuildJoinRepository", f = "GuildJoinRepository.kt", l = {41}, m = "searchGuildInternal")
public final class SearchGuildInternalContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AgencyRepository repository;

    public SearchGuildInternalContinuation(AgencyRepository guildJoinRepository, ContinuationImpl continuation) {
        super(continuation);
        // The repository is kept so that the resume can call back into it.
        this.repository = guildJoinRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // The sign bit tells fetchGuildList that this is a resume, so it continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        // Whatever fetchGuildList returns, including a suspend marker, is handed back to the
        // caller of invokeSuspend.
        return this.repository.fetchGuildList(null, this);
    }
}
