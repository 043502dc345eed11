package com.talbetix.caipiao.circle.ui.widget;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Lets the links of a post's or comment's text be tapped without making the text scroll or
 * taking taps elsewhere in it: a tap on a link runs the link, any other touch goes on to the
 * view's own handling (such as the item's click).
 */
public class PostTouchListener implements View.OnTouchListener {

    public PostTouchListener() {
    }

    /** The owner (the adapter that shows the texts) is not needed to find the links. */
    public PostTouchListener(Object owner) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView view = (TextView) v;
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Layout layout = view.getLayout();
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX() - view.getTotalPaddingLeft() + view.getScrollX();
        int y = (int) event.getY() - view.getTotalPaddingTop() + view.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(view);
        }
        return true;
    }
}
