/*
 * Logs each global layout pass and asks the dialog to recheck keyboard state with true, unlike
 * DialogLayoutListener, which passes false and skips the check without a window or while editFrame
 * is visible.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog;
import com.tencent.mars.xlog.Log;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final  InputTextMsgDialog dialog;
	
	public KeyboardLayoutListener(InputTextMsgDialog dialog) {
		this.dialog = dialog;
	}
	
    @Override
	public final void onGlobalLayout() {
		Log.d("InputTextMsgDialog", "updateKeyBoardEvent");
		dialog.checkKeyboardState(true);
	}
}
