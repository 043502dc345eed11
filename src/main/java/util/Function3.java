package util;

import functions.FunctionDelegate;

public interface Function3<R> extends Callable2<R>, FunctionDelegate<R> {
    boolean isExternal();

    /**
     * Restated from Callable2 with the same contract.
     */
    @Override
    boolean isSuspend();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();
}
