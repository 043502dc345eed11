package app.binding;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.common.data.Equipment;
import com.talbetix.soulu.mall.dialog.MallProductDialog;
import com.talbetix.soulu.mall.dialog.MallProductViewModel;

public final class MallPurchaseListener implements DialogInterface.OnClickListener {
    public final MallProductDialog dialog;
    public final Equipment equipment;

    public MallPurchaseListener(MallProductDialog mallProductDialog, Equipment equipment) {
        this.dialog = mallProductDialog;
        this.equipment = equipment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        TraceLog.beginTrace("showConfirmDialog$lambda$25", "com/talbetix/soulu/mall/dialog/MallProductDialog");
        dialogInterface.dismiss();
        MallProductDialog mallProductDialog = this.dialog;
        MallProductViewModel viewModel = mallProductDialog.getViewModel();
        Equipment equipment = this.equipment;
        viewModel.equipItem(equipment, !equipment.isEquipped ? 1 : 0, new MenuActionCallback(equipment, mallProductDialog, 0));
        TraceLog.endTrace("showConfirmDialog$lambda$25", "com/talbetix/soulu/mall/dialog/MallProductDialog");
    }
}
