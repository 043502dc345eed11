/*
 * A coroutine context element registered under the exception-handler key, so any uncaught failure
 * in coroutines using it turns the dialog's input off; the exception itself is neither logged nor
 * rethrown.
 */
package app.ui.listeners;

import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;

import org.jetbrains.annotations.NotNull;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
{
	public final InputTextMsgDialog dialog;
	
	public ExceptionHandlerElement(InputTextMsgDialog dialog) {
		super(CoroutineExceptionHandler.Key);
		this.dialog = dialog;
	}
	
    @Override
	public final void handleException(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull Throwable exception) {
		dialog.isInputEnabled = false;
	}
}
