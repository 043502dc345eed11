package coroutine;

/** A handle whose dispose() cancels what it stands for (kotlinx.coroutines.DisposableHandle). */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
