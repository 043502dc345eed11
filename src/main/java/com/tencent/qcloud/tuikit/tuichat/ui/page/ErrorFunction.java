/*
 * Function returning Unit whose kind decides what it does with its argument: kind 0 ignores the
 * item, and any other kind expects a Boolean and passes it to the deputy head result handler of
 * FamilyUserSettingFragment.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import kotlin.jvm.functions.Function1;

public final class ErrorFunction implements Function1 {
    public final int kind;

    public ErrorFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                // A failed block request is dropped without a message.
                return kotlin.Unit.INSTANCE;
            default:
                FamilyUserSettingFragment.onDeputyHeadResult((Boolean) item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
