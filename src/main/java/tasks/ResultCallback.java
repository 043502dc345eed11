package tasks;

import com.google.android.gms.tasks.Task;

/** Turns a finished task into a result (the shape of a Tasks continuation). */
public interface ResultCallback {

    Object then(Task<?> task) throws Exception;
}
