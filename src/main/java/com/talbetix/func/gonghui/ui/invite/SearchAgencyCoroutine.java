/*
 * Works as a one-shot coroutine body. invoke makes a fresh copy bound to the given continuation
 * and runs invokeSuspend, which calls getAnchorInfo on the view model with the query and agency id
 * and completes with Unit.
 */
package com.talbetix.func.gonghui.ui.invite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The search that InviteAgencySearchWatcher launches in the view model's scope on each text
 * change: it looks up the typed user id in the given agency (InviteAgencyViewModel.getAnchorInfo).
 */
public final class SearchAgencyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final String agencyId;
    public final InviteAgencyViewModel viewModel;

    public SearchAgencyCoroutine(String query, String agencyId, InviteAgencyViewModel viewModel, Continuation<? super SearchAgencyCoroutine> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.query = query;
        this.agencyId = agencyId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchAgencyCoroutine(this.query, this.agencyId, this.viewModel, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchAgencyCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown before getAnchorInfo runs.
        ResultKt.throwOnFailure(value);
        // This is a plain call with no suspension point, so the body finishes in one step.
        this.viewModel.getAnchorInfo(this.query, this.agencyId);
        return Unit.INSTANCE;
    }
}
