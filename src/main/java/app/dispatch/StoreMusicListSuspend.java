/*
 * Runs as a coroutine body that serializes the captured music list to JSON with Gson and writes it
 * into a key-value store under "music_list". As in the other suspend lambdas here, create rebuilds
 * an instance around the same list for a new continuation, and invoke runs invokeSuspend at once
 * with Unit. The body has no suspension points, so the whole store happens in one call.
 */
package app.dispatch;

import app.util.SpProvider;


import app.image.SpKvStore;

import app.trace.TraceLog;

import results.ResultKt;

import com.google.gson.Gson;
import com.talbetix.func.lantaren.data.MusicData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel$storeMusicList$1", f = "RoomMusicViewModel.kt", l = {}, m = "invokeSuspend")
public final class StoreMusicListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  // Held as Object but set only from the constructor's List of MusicData; create casts it back to
  // List.
  public final Object musicList;

  public StoreMusicListSuspend(List<MusicData> list, Continuation<? super StoreMusicListSuspend> continuation) {
    super(2, (Continuation) continuation);
    musicList = list;
  }

  @Override
  public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
    return (Continuation<Unit>)(Continuation)
        new StoreMusicListSuspend((List) musicList, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((StoreMusicListSuspend)(Object)
        create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // Gson writes whatever the list holds; a null list becomes the JSON text null.
    String json = new Gson().toJson(musicList);
    SpKvStore store = SpProvider.getSp(
        "getMusicListSp",
        "com/talbetix/soulu/common/utils/SpUtils",
        "music_list",
        "getInstance(...)"
    );
    // The write below happens after this trace section is closed.
    TraceLog.endTrace(
        "getMusicListSp",
        "com/talbetix/soulu/common/utils/SpUtils"
    );
    // The JSON goes under the same "music_list" key that was used to look up the store.
    store.putString3("music_list", json, true);
    return Unit.INSTANCE;
  }
}
