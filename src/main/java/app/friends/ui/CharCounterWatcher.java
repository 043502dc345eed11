/*
 * Keeps a character counter label in step with a text input, capped at 60. After each edit,
 * afterTextChanged writes the current length as "n/60" into tvNumTip. It turns that label red when
 * the length is exactly 60 and a translucent grey otherwise. The other two callbacks only open and
 * close trace sections, so every visible change happens after the edit is applied. The watcher
 * updates only the binding passed to its constructor.
 */
package app.friends.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding;

import org.jetbrains.annotations.Nullable;

public final class CharCounterWatcher implements TextWatcher {
    /**
     * Input area binding whose tvNumTip label this watcher rewrites; set once at construction.
     */
    public final WidgetInputAreaBinding binding;

    public CharCounterWatcher(WidgetInputAreaBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        // Begin and end use the same method name and tag, so the trace section pairs up around the
        // label update.
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
        WidgetInputAreaBinding widgetInputAreaBinding = this.binding;
        // A null editable gives "null/60", because concatenating a null String prints "null".
        // Typing "hello" gives "5/60".
        widgetInputAreaBinding.tvNumTip.setText((editable != null ? Integer.valueOf(editable.length()).toString() : null) + "/60");
        // Only a length of exactly 60 selects red. Lengths 0 to 59 and a null editable take the
        // grey branch.
        if (editable != null && editable.length() == 60) {
            widgetInputAreaBinding.tvNumTip.setTextColor(Color.parseColor("#FF0000"));
        } else {
            // The colour is in #AARRGGBB form, so 0x4D alpha makes the grey roughly 30% opaque.
            widgetInputAreaBinding.tvNumTip.setTextColor(Color.parseColor("#4D333333"));
        }
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment$RecFriendsDetailDelegate$RecFriendsDetailViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
    }
}
