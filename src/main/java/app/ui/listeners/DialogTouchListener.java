package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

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
		// Action 0 is ACTION_DOWN. The emoji panel is swapped for the keyboard as soon as the
		// press begins.
		if (action == 0) {
			InputTextMsgDialog inputTextMsgDialog = dialog;
			inputTextMsgDialog.getBinding().emojiButton.setImageResource(R.drawable.icon_emoji);
			// Mode 18 is SOFT_INPUT_STATE_ALWAYS_VISIBLE combined with SOFT_INPUT_ADJUST_RESIZE.
			inputTextMsgDialog.setSoftInputMode(18);
			inputTextMsgDialog.showKeyboard();
			inputTextMsgDialog.getBinding().editFrame.setVisibility(View.GONE);
		}
		// Returning false leaves the touch to the view's normal handling.
		return false;
	}
}
