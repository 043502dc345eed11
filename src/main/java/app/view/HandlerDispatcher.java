/*
 * Abstract coroutine dispatcher that declares Delay and hands timed resumption entirely to Delay's
 * default implementation.
 */
package app.view;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import coroutine.select.DispatchRunnable;
import coroutine.CoroutineDispatcher;
import coroutine.Delay;
import coroutine.DisposableHandle;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements Delay {
    @Override
    @NotNull
    public DisposableHandle scheduleResumeAfterDelay(long timeMillis, @NotNull DispatchRunnable block, @NotNull CoroutineContext context) {
        return Delay.DefaultImpls.scheduleResumeAfterDelay(timeMillis, block, context);
    }
}
