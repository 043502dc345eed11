/*
 * Edits a text field from an emoji panel and keeps the panel and its toggle icon in step. onClick
 * inserts a tapped emoji at the cursor or sends a backspace to the field. showEmojiPanel and
 * updateToggleIcon set the panel's visibility and the toggle's drawable, and the drawable's id is
 * also stored as the toggle's tag. EmojiInputHandler maps message 1 to showing the panel and
 * message 2 to hiding it, and records the choice in inputMode.
 */
package circle.emoji;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbetix.caipiao.circle.emojicon.EmojiSelectLayout;
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity;
import com.talbetix.soulu.R;

import emoji.PendingBatch;

public final class EmojiInputController implements View.OnClickListener {

    public PostDetailActivity activity;
    public EmojiSelectLayout emojiLayout;
    public ImageView toggleIcon;
    public EditText editText;
    public int inputMode;
    public EmojiInputController.EmojiInputHandler handler;

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        int cursor = editText.getSelectionStart();

        android.text.Editable content = editText.getEditableText();

        if (view instanceof TextView) {
            TextView emojiView = (TextView) view;

            // A cursor of -1 (no selection) or one at the end appends instead; at the end both
            // paths give the same text, e.g. with length 5 and cursor 5 the emoji is appended.
            if (cursor >= 0 && cursor < content.length()) {
                content.insert(cursor, emojiView.getText());
            } else {
                CharSequence emojiText = emojiView.getText();
                content.append(emojiText);
            }
        } else if (view instanceof ImageView) {
            // Delete key press for the backspace button
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            // The field deletes as a hardware backspace would.
            editText.dispatchKeyEvent(keyEvent);
        }
    }

    /**
     * Message 1 opens the panel and message 2 hides it, each setting inputMode after the panel
     * call; any other code is ignored.
     */
    public final class EmojiInputHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    showEmojiPanel(true);
                    inputMode = 1;
                    return;
                case 2:
                    showEmojiPanel(false);
                    inputMode = 2;
                    return;
            }
        }
    }

    /**
     * Picks the keyboard drawable while the panel is up and the emoji drawable otherwise, and
     * stores the id as the tag so showEmojiPanel and the toggle listener can read the state back.
     */
    public final void updateToggleIcon(boolean showEmoji) {
        ImageView toggle = this.toggleIcon;
        if (toggle == null) return;

        int resId = showEmoji ? R.drawable.icon_keyboard : R.drawable.icon_emoji;
        if (showEmoji) {
            toggle.setImageResource(resId);
            toggle.setTag(Integer.valueOf(resId));
        } else {
            toggle.setImageResource(resId);
            toggle.setTag(Integer.valueOf(resId));
        }
    }

    public final void showEmojiPanel(boolean show) {
        EmojiSelectLayout layout = this.emojiLayout;
        if (layout == null) return;

        ImageView toggle = this.toggleIcon;
        if (toggle == null) return;

        // The tag must already hold an Integer, since unboxing a null tag throws. The panel opens
        // only if show is true and the toggle already shows the keyboard icon, so callers set that
        // icon first.
        int currentResId = ((Integer) toggle.getTag()).intValue();
        boolean shouldShow = show && currentResId == R.drawable.icon_keyboard;

        if (shouldShow) {
            layout.setVisibility(View.VISIBLE);
            int savedGroup = EmojiSelectLayout.savedSelectedGroup;
            int selectedGroup = layout.selectedGroupIndex;
            // Restores the remembered emoji group: with saved group 3 and current group 0, the
            // pager jumps to the item stored as end in groupMap's entry for 3.
            if (savedGroup != selectedGroup) {
                PendingBatch batch = layout.groupMap.get(savedGroup);
                layout.emojiPager.setCurrentItem(batch.end);
            }
            updateToggleIcon(true);
            return;
        }
        layout.setVisibility(View.GONE);
        updateToggleIcon(false);
    }
}
