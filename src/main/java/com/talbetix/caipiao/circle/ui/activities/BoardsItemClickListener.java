package com.talbetix.caipiao.circle.ui.activities;

import android.view.View;
import android.widget.AdapterView;

public final class BoardsItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        throw null;
    }
}
