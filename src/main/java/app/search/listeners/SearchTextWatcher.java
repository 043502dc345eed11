/*
 * Text watcher that recolours the search fragment's text view to show whether the input holds any
 * text. Only afterTextChanged acts: it gets the binding from the fragment and sets one of two
 * colours. The before and on change callbacks only open and close a trace.
 */
package app.search.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.trace.TraceLog;

import com.talbetix.soulu.home.databinding.FragmentSearchUserIdBinding;
import com.talbetix.soulu.home.search.SearchUserFragment;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchUserFragment fragment;

    public SearchTextWatcher(SearchUserFragment searchUserFragment) {
        this.fragment = searchUserFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(@Nullable Editable editable) {
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/home/search/SearchUserFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.beginTrace("access$getBinding", "com/talbetix/soulu/home/search/SearchUserFragment");
        // The binding is read from the fragment on every call rather than kept in a field.
        FragmentSearchUserIdBinding binding = this.fragment.getBinding();
        TraceLog.endTrace("access$getBinding", "com/talbetix/soulu/home/search/SearchUserFragment");
        // Null or empty text gives the grey "#999999", and one or more characters give "#911EEC";
        // typing "a" switches to the second colour and deleting it switches back.
        binding.textView.setTextColor(Color.parseColor((editable == null || !(editable.length() > 0)) ? "#999999" : "#911EEC"));
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/home/search/SearchUserFragment$initView$$inlined$addTextChangedListener$default$1");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/home/search/SearchUserFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/home/search/SearchUserFragment$initView$$inlined$addTextChangedListener$default$1");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/home/search/SearchUserFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/home/search/SearchUserFragment$initView$$inlined$addTextChangedListener$default$1");
    }
}
