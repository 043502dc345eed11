package com.talbetix.soulu.common.pay;

import androidx.arch.core.util.Function;

public final class GoogleSubsServiceImpl$init$$inlined$map$1<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return Long.valueOf(System.currentTimeMillis());
    }
}
