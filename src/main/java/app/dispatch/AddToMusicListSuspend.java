/*
 * Runs as a coroutine body that deletes from disk the file or directory at the path of each
 * MusicData in the list it was built with. create wraps the same list reference in a fresh
 * instance for a new continuation. invoke builds that instance and runs invokeSuspend straight
 * away with Unit.
 */
package app.dispatch;


import results.ResultKt;

import com.talbetix.func.lantaren.data.MusicData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import game.engine.update.FileUtils2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel$addToMusicList$1", f = "RoomMusicViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddToMusicListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ArrayList musicList;

  public AddToMusicListSuspend(ArrayList list, Continuation continuation) {
    super(2, continuation);
    musicList = list;
  }

  @Override
  public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
    return (Continuation<Unit>)(Continuation)
        new AddToMusicListSuspend(musicList, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((AddToMusicListSuspend)(Object)
        create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed result carries a failure; the body has no suspension points, so this
    // is the only resume it handles.
    ResultKt.throwOnFailure(result);
    ArrayList list = musicList;
    // Size is read once before the loop, so an empty list deletes nothing; every element must be a
    // MusicData or the cast throws.
    int size = list.size();
    int i = 0;
    while (i < size) {
      Object item = list.get(i);
      i++;
      FileUtils2.deleteRecursive(((MusicData) item).getPath());
    }
    return Unit.INSTANCE;
  }
}
