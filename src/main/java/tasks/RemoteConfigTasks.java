package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;

/** Task helpers of the remote configuration code, handing on to Google's Tasks. */
public final class RemoteConfigTasks {

    private RemoteConfigTasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> failedTask(Exception exception) {
        return Tasks.forException(exception);
    }

    /** After an error that was logged: a task that completes with the given value. */
    public static <T> Task<T> reportError(T result) {
        return Tasks.forResult(result);
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return Tasks.whenAll(Arrays.asList(tasks));
    }
}
