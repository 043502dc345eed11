/*
 * Reports an operation's outcome on the main thread: nullable response on success, non-null
 * message on failure.
 */
package callback.result;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback {

    @MainThread
    void onSuccess(@Nullable String response);

    @MainThread
    void onFailure(@NotNull String message);
}
