/*
 * Drives the "n/60" counter for a second input area in the same way as the other watcher. On every
 * completed edit, afterTextChanged sets tvNumTip to the text length over 60. It colours the label
 * red when the length is exactly 60 and translucent grey otherwise. beforeTextChanged and
 * onTextChanged only record empty trace sections. All state is the one binding given at
 * construction.
 */
package app.friends.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding;

import org.jetbrains.annotations.Nullable;

public final class RecFriendsCharCounterWatcher implements TextWatcher {
    /**
     * The binding is fixed at construction, and its tvNumTip is the only view this watcher
     * touches.
     */
    public final WidgetInputAreaBinding binding;

    public RecFriendsCharCounterWatcher(WidgetInputAreaBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
        WidgetInputAreaBinding widgetInputAreaBinding = this.binding;
        // If editable is null, the label reads "null/60". For 42 characters, it reads "42/60".
        widgetInputAreaBinding.tvNumTip.setText((editable != null ? Integer.valueOf(editable.length()).toString() : null) + "/60");
        // The limit check is an equality test, so only exactly 60 characters turns the label red.
        // Every other length falls to the grey branch.
        if (editable != null && editable.length() == 60) {
            widgetInputAreaBinding.tvNumTip.setTextColor(Color.parseColor("#FF0000"));
        } else {
            // In #AARRGGBB notation, alpha 0x4D gives a faint grey.
            widgetInputAreaBinding.tvNumTip.setTextColor(Color.parseColor("#4D333333"));
        }
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment$RecFriendsDelegate$RecFriendsViewHolder$addFriendPop$lambda$8$$inlined$addTextChangedListener$default$1");
    }
}
