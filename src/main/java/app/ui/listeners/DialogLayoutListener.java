/*
 * On each global layout pass, it returns at once while the dialog has no window. It clears the
 * dialog's keyboard offset and shown flag while editFrame is visible, and otherwise asks the
 * dialog to recheck keyboard state with false.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog;

public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final  InputTextMsgDialog dialog;
	
	public DialogLayoutListener(InputTextMsgDialog dialog) {
		this.dialog = dialog;
	}
	
    @Override
	public final void onGlobalLayout() {
		if (this.dialog.window == null) {
			return;
		}
		// emoji panel open: reset the keyboard tracking state
		if (this.dialog.getBinding().editFrame.getVisibility() == View.VISIBLE) {
			this.dialog.lastKeyboardOffset = 0;
			this.dialog.isKeyboardShown = false;
			return;
		}
		this.dialog.checkKeyboardState(false);
	}
}
