/*
 * Invoking it unposts the action from the view's handler, ignoring throwable.
 */
package app.view

/**
 * 删除消息队列中指定信息
 */
class RemoveCallbacksAction(val view: ImageBinder, val action: ApolloConfig) :
    Function1<Throwable?, Unit> {
    override fun invoke(t: Throwable?) {
        view.handler.removeCallbacks(action)
    }

}
