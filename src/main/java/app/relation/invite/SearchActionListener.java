/*
 * Starts a search from the search box's editor action. Either the keyboard's search action or a
 * physical Enter key-down triggers the fragment's triggerSearch. The listener returns true when it
 * consumed the action and false to leave other actions to the default handling.
 */
package app.relation.invite;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.trace.TraceLog;
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final RelationInviteFragment fragment;

    public SearchActionListener(RelationInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TraceLog.beginTrace("setupSearch$lambda$10", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // Starts as true and is cleared below unless the event is a non-null Enter ACTION_DOWN;
        // soft keyboard actions often arrive with a null event.
        boolean isEnterDown = true;
        boolean isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH;
        // Only an Enter key-down counts, so the matching key-up does not start a second search.
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            isEnterDown = false;
        }
        // Either condition is enough; for example, IME_ACTION_SEARCH with a null event still
        // searches.
        if (isSearchAction || isEnterDown) {
            this.fragment.triggerSearch();
            TraceLog.endTrace("setupSearch$lambda$10", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
            return true;
        }
        TraceLog.endTrace("setupSearch$lambda$10", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // Returning false lets the TextView apply its normal handling for any other action.
        return false;
    }
}
