/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 tries to complete a select with its
 * token and Unit. Every other kind handles a response timeout: it removes the pending callback for
 * an id and reports an error to it.
 */
package coroutine.select;

import kotlin.Unit;

import rpc.FirebaseUtils;
import rpc.LinkClickListener;
import rpc.ResultCode;

public final class DispatchRunnable implements Runnable {
    /**
     * The value 0 selects the select branch and all other values select the timeout branch. The
     * types of target and arg must fit the chosen branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((SelectInstance) target).trySelect((SelectToken) arg, Unit.INSTANCE);
                return;
            }
            default: {
                ResultCode resultCode = (ResultCode) target;
                int id = ((LinkClickListener) arg).id;
                // The lookup, the removal and the empty check run under the result object's lock.
                // This ensures only one path removes a given callback. If no callback is
                // registered under the id, nothing happens.
                synchronized (resultCode) {
                    LinkClickListener linkClickListener = (LinkClickListener) resultCode.pendingCallbacks.get(id);
                    if (linkClickListener != null) {
                        resultCode.pendingCallbacks.remove(id);
                        // The error is created with the timeout message and a null second
                        // argument.
                        linkClickListener.onError(
                                new FirebaseUtils("Timed out waiting for response", null)
                        );
                        resultCode.checkEmpty();
                    }
                }
                return;
            }
        }
    }
}
