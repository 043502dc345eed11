package com.talbetix.caipiao.circle.ui.activities;

import android.view.View;

public final class BoardsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        throw null;
    }
}
