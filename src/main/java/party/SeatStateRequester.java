package party;

import app.network2.TtRetrofitUtils;

import app.network2.UserApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeatStateRequester {
    @Nullable
    public final Object syncState(long j10, @NotNull ContinuationImpl continuationImpl) {
        // Always requests with the flag set to TRUE; the room id is boxed for the service
        // signature.
        return TtRetrofitUtils.createService(UserApi.class).getPartyInfo(new Long(j10), Boolean.TRUE, continuationImpl);
    }
}
