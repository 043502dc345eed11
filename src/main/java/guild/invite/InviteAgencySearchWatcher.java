package guild.invite;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import com.talbetix.func.gonghui.ui.invite.InviteAgencyFragment;
import com.talbetix.func.gonghui.ui.invite.InviteAgencyViewModel;
import com.talbetix.func.gonghui.ui.invite.SearchAgencyCoroutine;

import coroutine.CoroutineLauncher;

import kotlinx.coroutines.Job;

/**
 * Starts an agency search on every text change, cancelling the one still running, and enables
 * search only when text is present.
 */
public final class InviteAgencySearchWatcher implements TextWatcher {
    public final InviteAgencyFragment fragment;

    public InviteAgencySearchWatcher(InviteAgencyFragment inviteAgencyFragment) {
        this.fragment = inviteAgencyFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        InviteAgencyViewModel viewModel = this.fragment.getViewModel();
        // The search still running is for the older text; cancelled, its answer can't replace
        // this text's result or the cleared state.
        Job searchJob = viewModel.getSearchJob();
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        // A null sequence counts as length 0, so the button is disabled for both null and empty
        // input.
        this.fragment.getBinding().submitButton.setEnabled((charSequence != null ? charSequence.length() : 0) > 0);
        // Empty input clears the previous result instead of searching, and returns before any
        // coroutine starts.
        if (TextUtils.isEmpty(charSequence)) {
            viewModel.getAnchorInfo().postValue(null);
            return;
        }
        InviteAgencyViewModel inviteAgencyViewModel = viewModel;
        String query = charSequence != null ? charSequence.toString() : null;
        // The agency id comes from the fragment's lazy value and is passed as is, even if null.
        String agencyId = (String) this.fragment.agencyId.getValue();
        // launch the search in the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(inviteAgencyViewModel), null, null,
                new SearchAgencyCoroutine(query, agencyId, inviteAgencyViewModel, null), 3);
    }
}
