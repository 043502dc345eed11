package com.talbetix.caipiao.circle.ui.activities;

import android.view.View;
import android.widget.AdapterView;

public final class BoardsItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        throw null;
    }
}
