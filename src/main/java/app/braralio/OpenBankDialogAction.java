package app.braralio;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.game.service.OpenGanmBankDialogServiceImpl;
import com.talbetix.soulu.common.data.BraraLioBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBankDialogAction implements Function0 {
    public final OpenGanmBankDialogServiceImpl service;
    public final String source;
    public final BraraLioBean bankBean;
    public final FragmentActivity activity;
    public final boolean forceShow;

    public OpenBankDialogAction(OpenGanmBankDialogServiceImpl service, String source, BraraLioBean bankBean, FragmentActivity activity, boolean showClose) {
        this.service = service;
        this.source = source;
        this.bankBean = bankBean;
        this.activity = activity;
        this.forceShow = showClose;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.service.openDialog(this.source, this.bankBean, this.activity, this.forceShow);
        return Unit.INSTANCE;
    }
}
