package app.image.target;

import android.widget.TextView;

public final class NoticeViewHolder {
    public final TextView textView;

    public NoticeViewHolder(TextView textView) {
        this.textView = textView;
    }
}
