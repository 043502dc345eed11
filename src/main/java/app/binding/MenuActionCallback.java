package app.binding;

import androidx.fragment.app.Fragment;

import app.event5.EquipmentChangeEvent;
import app.image.EventBus2;
import app.trace.TraceLog;

import com.talbetix.func.gonghui.ui.GuildMainFragment;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.Equipment;
import com.talbetix.soulu.common.widget.MenuFragment;
import com.talbetix.soulu.mall.dialog.MallProductDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.u5e5_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuActionCallback implements Function0 {

    public final int kind;

    public final Object target;

    public final Fragment fragment;

    public MenuActionCallback(Object target, Fragment fragment, int kind) {
        this.kind = kind;
        this.target = target;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Equipment equipment = (Equipment) this.target;
                MallProductDialog mallProductDialog = (MallProductDialog) this.fragment;
                TraceLog.beginTrace("showConfirmDialog$lambda$25$lambda$24", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                EventBus2.Holder.instance.post(new EquipmentChangeEvent(equipment));
                mallProductDialog.dismissAllowingStateLoss();
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("showConfirmDialog$lambda$25$lambda$24", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                return unit;
            default:
                MenuFragment menuFragment = (MenuFragment) this.target;
                GuildMainFragment guildMainFragment = (GuildMainFragment) this.fragment;
                menuFragment.addOption(null, guildMainFragment.getString(R.string.icome_diamond_statistics7), new com.tencent.qcloud.tuikit.tuichat.ui.page.DispatchingClickListener(8, menuFragment, guildMainFragment));
                menuFragment.addOption(null, guildMainFragment.getString(R.string.Angency_date_search1), new ClickActionListener(7, menuFragment, guildMainFragment));
                menuFragment.addOption(null, guildMainFragment.getString(R.string.Angency_date_search2), new u5e5_2(4, menuFragment, guildMainFragment));
                return Unit.INSTANCE;
        }
    }
}
