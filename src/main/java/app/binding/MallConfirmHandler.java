package app.binding;

import android.content.Context;

import app.BaseApplication;
import app.trace.TraceLog;

import androidx.constraintlayout.core.state.u5d3;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.Equipment;
import com.talbetix.soulu.common.dialog.CommonSoulDialog;
import com.talbetix.soulu.mall.dialog.MallProductDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MallConfirmHandler implements Function2 {
    public final MallProductDialog dialog;
    public final Equipment equipment;

    public MallConfirmHandler(MallProductDialog mallProductDialog, Equipment equipment) {
        this.dialog = mallProductDialog;
        this.equipment = equipment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final int intValue = ((Number) obj).intValue();
        String str3 = (String) obj2;
        TraceLog.beginTrace("initView$lambda$21$lambda$12$lambda$11$lambda$9", "com/talbetix/soulu/mall/dialog/MallProductDialog");
        TraceLog.beginTrace("showConfirmDialog", "com/talbetix/soulu/mall/dialog/MallProductDialog");
        final MallProductDialog mallProductDialog = this.dialog;
        final Equipment equipment = this.equipment;
        if (str3 != null && str3.length() != 0) {
            CommonSoulDialog.Builder builder = new CommonSoulDialog.Builder(mallProductDialog.getContext());
            builder.setCancelable(true);
            builder.setMessage(str3);
            builder.setButtonOrientation(1);
            String str4 = "";
            if (intValue == 0) {
                TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                Context context = BaseApplication.Companion.getContext();
                String string = u5d3.ג(R.string.Binding_Account_24);
                String positiveText = string != null ? string : str4;
                TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                builder.setPositiveButtonText(positiveText, new DialogDismissListener(0));
            } else {
                TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                Context context2 = BaseApplication.Companion.getContext();
                String string2 = u5d3.ג(R.string.Binding_Account_24);
                String positiveText = string2 == null ? "" : string2;
                TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                builder.setPositiveButtonText(positiveText, new MallPurchaseListener(mallProductDialog, equipment));
                TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                String string3 = BaseApplication.Companion.getApplication().getResources()
                        .getString(R.string.Binding_Account_23);
                String negativeText = string3 != null ? string3 : str4;
                TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                builder.setNegativeButton(negativeText, new DialogVerifyListener(0));
            }
            builder.show();
            TraceLog.endTrace("showConfirmDialog", "com/talbetix/soulu/mall/dialog/MallProductDialog");
        } else {
            if (intValue == 1) {
                mallProductDialog.getViewModel().isActionLoading().setValue(Boolean.FALSE);
                mallProductDialog.getViewModel().equipItem(equipment, !equipment.isEquipped ? 1 : 0,
                        new FactoryDispatcher(0, equipment, mallProductDialog));
            }
            TraceLog.endTrace("showConfirmDialog", "com/talbetix/soulu/mall/dialog/MallProductDialog");
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("initView$lambda$21$lambda$12$lambda$11$lambda$9", "com/talbetix/soulu/mall/dialog/MallProductDialog");
        return unit;
    }
}
