/*
 * Holds a load state and a type for refresh, prepend and append. mergeLoadStates combines three
 * states for one LoadType into a new (LoadState, LoadType) pair. The third state decides most
 * cases; when it is null, the second state comes back with NOT_LOADING.
 */
package paging;

import androidx.paging.LoadState;

import lang.UnexpectedStateException;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class LoadStates2 {

    @NotNull
    public LoadState appendState;

    @NotNull
    public LoadType appendType;

    @NotNull
    public LoadState prependState;

    @NotNull
    public LoadType prependType;

    @NotNull
    public LoadState refreshState;

    @NotNull
    public LoadType refreshType;

    public static Pair mergeLoadStates(@NotNull LoadState loadState, @NotNull LoadState loadState2, LoadState loadState3, @NotNull LoadType loadType) {
        // With no third state, the second state is returned unchanged, whatever the type.
        if (loadState3 == null) {
            return new Pair(loadState2, LoadType.NOT_LOADING);
        }
        // Branches on loadType's declaration position, from 0 through 4, and any other ordinal
        // throws UnexpectedStateException. For example, ordinal 2 always yields Loading with
        // REMOTE_STARTED, and ordinal 4 returns the first state with SOURCE_LOADING.
        int ordinal = loadType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new UnexpectedStateException(0);
                        }
                        return new Pair(loadState, LoadType.SOURCE_LOADING);
                    }
                    // For ordinal 3, a NotLoading first state becomes NotLoading with the third
                    // state's end-of-pagination flag. Any other first state gives Loading.
                    boolean z = loadState instanceof LoadState.NotLoading;
                    LoadType loadType2 = LoadType.SOURCE_LOADING;
                    if (z) {
                        return new Pair(new LoadState.NotLoading(loadState3.getEndOfPaginationReached()), LoadType.NOT_LOADING);
                    }
                    return new Pair(LoadState.Loading.INSTANCE, loadType2);
                }
                return new Pair(LoadState.Loading.INSTANCE, LoadType.REMOTE_STARTED);
            }
            if (loadState instanceof LoadState.Loading) {
                return new Pair(LoadState.Loading.INSTANCE, LoadType.SOURCE_LOADING);
            }
            return new Pair(LoadState.Loading.INSTANCE, LoadType.REMOTE_STARTED);
        }
        // Ordinal 0 follows the third state: Loading gives REMOTE_STARTED, and anything else gives
        // NotLoading with its end flag.
        if (loadState3 instanceof LoadState.Loading) {
            return new Pair(LoadState.Loading.INSTANCE, LoadType.REMOTE_STARTED);
        }
        return new Pair(new LoadState.NotLoading(loadState3.getEndOfPaginationReached()), LoadType.NOT_LOADING);
    }
}
