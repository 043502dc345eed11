/*
 * Editor action listener that turns the keyboard's search action into a click on the fragment's
 * text view.
 */
package app.search.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.trace.TraceLog;

import com.talbetix.soulu.home.search.SearchUserFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchUserFragment fragment;

    public SearchEditorActionListener(SearchUserFragment searchUserFragment) {
        this.fragment = searchUserFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TraceLog.beginTrace("initView$lambda$3", "com/talbetix/soulu/home/search/SearchUserFragment");
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action returns false so the
        // default handling still runs.
        if (i != 3) {
            TraceLog.endTrace("initView$lambda$3", "com/talbetix/soulu/home/search/SearchUserFragment");
            return false;
        }
        this.fragment.getBinding().textView.performClick();
        TraceLog.endTrace("initView$lambda$3", "com/talbetix/soulu/home/search/SearchUserFragment");
        // Returning true marks the search action as consumed.
        return true;
    }
}
