package app.valrilor.auth;

import android.view.View;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorAuthorityFragment;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorAuModel;

/**
 * Each button gets its own listener holding the status it writes when clicked.
 */
public final class ValriLorAuthorityClickListener implements View.OnClickListener {
    public final ValriLorAuModel authModel;
    public final int status;
    public final ValriLorAuthorityFragment fragment;

    public ValriLorAuthorityClickListener(ValriLorAuModel model, int status, ValriLorAuthorityFragment fragment) {
        this.authModel = model;
        this.status = status;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The shared model is changed in place and then set again, so observers of auModelData are
        // notified with the new status.
        this.authModel.setUserStatus(this.status);
        this.fragment.getAuViewModel().getAuModelData().setValue(this.authModel);
    }
}
