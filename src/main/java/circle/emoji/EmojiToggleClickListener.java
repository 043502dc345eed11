/*
 * Handles taps on the emoji/keyboard toggle by flipping its drawable and tag. Depending on the
 * controller's inputMode, it then toggles either the soft keyboard or the emoji panel.
 */
package circle.emoji;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.talbetix.soulu.R;

public final class EmojiToggleClickListener implements View.OnClickListener {

    public final EmojiInputController owner;

    public EmojiToggleClickListener(EmojiInputController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EmojiInputController controller = this.owner;
        EditText editText = controller.editText;

        ImageView toggleBtn = controller.toggleIcon;
        if (toggleBtn == null) return;

        int resId = ((Integer) toggleBtn.getTag()).intValue();
        if (resId == R.drawable.icon_emoji) {
            toggleBtn.setImageResource(R.drawable.icon_keyboard);
            // The tag is set to icon_keyboard before showEmojiPanel(true), because that method
            // only opens the panel when the tag holds this icon. In mode 2 only the soft keyboard
            // is toggled.
            toggleBtn.setTag(Integer.valueOf(R.drawable.icon_keyboard));
            if (controller.inputMode == 2) {
                ((InputMethodManager) controller.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                controller.showEmojiPanel(true);
            }
            return;
        }
        toggleBtn.setImageResource(R.drawable.icon_emoji);
        toggleBtn.setTag(Integer.valueOf(R.drawable.icon_emoji));
        // Only toggle the keyboard if mode 1, the field is focused and the toggle is visible;
        // otherwise focus the field and hide the panel.
        if (controller.inputMode == 1 && editText.isFocused() && toggleBtn.getVisibility() == View.VISIBLE) {
            ((InputMethodManager) controller.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // Hiding the panel also resets the icon to icon_emoji through updateToggleIcon,
            // matching the tag set just above.
            editText.requestFocus();
            controller.showEmojiPanel(false);
        }
    }
}
