/*
 * At the start of each press, a touch listener restores the emoji button icon, switches the
 * dialog's soft input mode, shows the keyboard and hides editFrame; other touch actions pass
 * through unchanged.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog;
import com.talbetix.soulu.R;

public final class DialogTouchListener implements View.OnTouchListener {
	
	public final InputTextMsgDialog dialog;
	
	public DialogTouchListener(InputTextMsgDialog dialog){
		this.dialog = dialog;
	}
	
    @Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		int action = motionEvent.getAction();
		// The emoji panel is swapped for the keyboard as soon as the
		// press begins.
		if (action == MotionEvent.ACTION_DOWN) {
			InputTextMsgDialog inputTextMsgDialog = dialog;
			inputTextMsgDialog.getBinding().emojiButton.setImageResource(R.drawable.icon_emoji);
			inputTextMsgDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			inputTextMsgDialog.showKeyboard();
			inputTextMsgDialog.getBinding().editFrame.setVisibility(View.GONE);
		}
		// Returning false leaves the event unconsumed, so the touched view still handles the press
		// itself.
		return false;
	}
}
