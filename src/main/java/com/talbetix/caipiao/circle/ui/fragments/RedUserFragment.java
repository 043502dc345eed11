package com.talbetix.caipiao.circle.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Hosts a RecommendUserPanel and refreshes it again each time the panel reports it was dismissed.
 */
public class RedUserFragment extends Fragment implements RecommendUserPanel.DismissCallback {

    public RecommendUserPanel presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new RecommendUserPanel(getActivity(), container, false);
        presenter.refresh();
        // The callback is set after the first refresh, so that refresh never triggers onDismissed.
        presenter.dismissCallback = this;
        return presenter.rootView;
    }

    @Override
    public final void onDestroy() {
        // Unregisters the panel's receiver; this assumes the panel registered it on its own
        // context, and is skipped when the panel was never built.
        if (presenter != null) {
            presenter.context.unregisterReceiver(presenter.followReceiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onDismissed() {
        // Dismissal can arrive before onCreateView has built the panel.
        if (presenter != null) {
            presenter.refresh();
        }
    }
}
