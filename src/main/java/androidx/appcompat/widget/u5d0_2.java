package androidx.appcompat.widget;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The code's shared helper for string building; as a success continuation it ends a task chain
 * once its step has succeeded: the result is dropped and the chain completes with none.
 */
public final class u5d0_2 implements SuccessContinuation<Object, Void> {

    /** The four texts joined. */
    public static String ד(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
