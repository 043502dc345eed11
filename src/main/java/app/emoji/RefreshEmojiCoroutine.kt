package app.emoji

import android.util.Log
import app.network2.RetrofitUtils
import app.network2.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.emoji.EmojiViewModel
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.talbetix.soulu.common.emoji.EmojiViewModel$refreshEmoji$1", f = "EmojiViewModel.kt", l = [74], m = "invokeSuspend")
class RefreshEmojiCoroutine(val viewModel: EmojiViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0


   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        TraceLog.beginTrace("create", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
      val coroutine = RefreshEmojiCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

        TraceLog.endTrace("create", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
      return coroutine;
   }

   override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
      // Builds a fresh instance per call, so each invocation starts at label 0 rather than reusing
      // this one's state.
      val invokeAccordingToInvoke = (create(p1, p2) as RefreshEmojiCoroutine).invokeSuspend(Unit)

        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
        TraceLog.endTrace("invoke", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
      return invokeAccordingToInvoke
   }

   override fun invokeSuspend(result: Any?): Any? {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
        val suspended = COROUTINE_SUSPENDED
      var value = result
      var error: Exception? = null

      when(this.label) {
         0 -> {
            ResultKt.throwOnFailure(value)
            // 0: loading
            this.viewModel.statusLiveData().postValue(0)

            try {
               val api = RetrofitUtils.createService(UserApi::class.java) as UserApi
               // Set before the call so that, if it suspends, the resume lands in branch 1 with
               // the response.
               this.label = 1
               value = api.getEmojiByType(null as String?, this as Continuation<Any?>)
               // Returning the marker ends this pass; the trace is closed first because the method
               // exits here.
               if (value === suspended) {
                  TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
                  return suspended

               }
            } catch (e: Exception) {
               error = e
            }
         }

         1 -> try {
            // Rethrows a failure delivered on resume so it reaches the shared error handling
            // below.
            ResultKt.throwOnFailure(value)
         } catch (e: Exception) {
            error = e
         }

         else -> {
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
            // Any label other than 0 or 1 means resume arrived without a started run.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
      }

      if (error == null) {
         try {
            // A non-ResponseEntity value or a non-list body throws here and is reported as failed.
            val entity = value as ResponseEntity<*>
            if (entity.isSuccess) {
               EmojiViewModel.updateEmojis(this.viewModel, entity.body as List<*>)
               // 1: success
               this.viewModel.statusLiveData().postValue(1)
            } else {
               // -1: failed
               this.viewModel.statusLiveData().postValue(-1)
            }
         } catch (e: Exception) {
            error = e
         }
      }

      // Every caught exception ends with status -1, so observers never stay on loading.
      if (error != null) {
         error.printStackTrace()
         Log.e("EmojiViewModel", "refreshEmoji error: ${error.message}")
         this.viewModel.statusLiveData().postValue(-1)
      }

      val unit = Unit
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
      return unit
   }
}
