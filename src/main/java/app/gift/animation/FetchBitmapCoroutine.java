/*
 * Loads a bitmap from a URL through Glide as a coroutine body and returns the Bitmap or null.
 * invoke builds a fresh copy through create, carrying the same fragment and URL, and runs
 * invokeSuspend on it at once with Unit. invokeSuspend rethrows a failed resume result and then
 * waits on Glide's submitted request. Because get() blocks the calling thread, the coroutine
 * should run on a dispatcher that may block, not the main thread.
 */
package app.gift.animation;

import android.graphics.Bitmap;

import app.trace.TraceLog;

import com.bumptech.glide.Glide;
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment$fetchBitmapByUrl$2", f = "GiftPlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Glide.with(fragment) ties the request to this fragment's lifecycle.
    public final GiftPlayerFragment fragment;
    public final String url;

    public FetchBitmapCoroutine(GiftPlayerFragment fragment, String url, Continuation<? super FetchBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        FetchBitmapCoroutine fetchBitmapCoroutine = new FetchBitmapCoroutine(this.fragment, this.url, (Continuation) continuation);
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        return (Continuation<Unit>) (Continuation) fetchBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        // The cast holds because create always returns a FetchBitmapCoroutine; the scope is only
        // passed along to create.
        Object invokeSuspend = ((FetchBitmapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap;
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        // A coroutine resumed with a failure rethrows it here, before any load starts.
        ResultKt.throwOnFailure(result);
        try {
            // submit() with no size loads at the image's original size; get() waits for the decode
            // or throws.
            bitmap = Glide.with(this.fragment).asBitmap().load(this.url).submit().get();
        } catch (Exception e) {
            // Load failures yield no bitmap.
            TraceLog.beginTrace("access$getTAG$p", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
            TraceLog.endTrace("access$getTAG$p", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
            e.getMessage();
            // Any exception, such as a failed request or an interrupted wait, ends in null, so
            // callers must handle a null bitmap.
            bitmap = null;
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$fetchBitmapByUrl$2");
        return bitmap;
    }
}
