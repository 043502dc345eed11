package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import coroutine.CoroutineLauncher;
import app.relation.dialog.RelationInviteBindContinuationKt;
import app.router.ServiceRouter;
import app.trace.TraceLog;
import util.EventReporter;
import app.util.ExperimentEventHandler;
import app.util.TimeUtils2;
import app.util.ToastHelper;

import androidx.constraintlayout.core.state.u5d3;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.Equipment;
import com.talbetix.soulu.common.data.MallDetails;
import com.talbetix.soulu.common.data.relation.RelationBindApplyMsg;
import com.talbetix.soulu.common.dialog.relation.RelationInviteDialogFragment;
import com.talbetix.soulu.common.service.EquipmentPreviewService;
import com.talbetix.soulu.mall.dialog.MallProductDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.page.FamilyUserSettingFragment;

import kotlin.text.StringsKt;

public final class PreviewOrConfirmListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public PreviewOrConfirmListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MallDetails mallDetails = (MallDetails) this.first;
                Equipment equipment = (Equipment) this.second;
                MallProductDialog mallProductDialog = (MallProductDialog) this.third;
                TraceLog.beginTrace("initView$lambda$21$lambda$17", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace("initView$lambda$21$lambda$17", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                } else {
                    if (mallDetails != null) {
                        ExperimentEventHandler.newReport("preview").itemId(mallDetails.getPurchaseId())
                                .actionParam(String.valueOf(mallDetails.getType()))
                                .refer(mallProductDialog.getRefer()).send();
                        EquipmentPreviewService previewService = ServiceRouter.getService(EquipmentPreviewService.class);
                        if (previewService != null) {
                            previewService.preview(mallDetails.getType(), mallDetails.getEffectUrl(), mallDetails.getColorName());
                        }
                    }
                    if (equipment != null) {
                        EquipmentPreviewService previewService = ServiceRouter.getService(EquipmentPreviewService.class);
                        if (previewService != null) {
                            previewService.preview(equipment.equipmentPositionType, equipment.getEquipmentEffectUrl(),
                                    equipment.colorName);
                        }
                    }
                    TraceLog.endTrace("initView$lambda$21$lambda$17", "com/talbetix/soulu/mall/dialog/MallProductDialog");
                }
                return;
            }
            case 1:
                FamilyUserSettingFragment.ٿ((FamilyUserSettingFragment) this.first, (String) this.second, (String) this.third, view);
                return;
            default: {
                RelationInviteDialogFragment fragment = (RelationInviteDialogFragment) this.first;
                RelationBindApplyMsg applyMsg = (RelationBindApplyMsg) this.second;
                FrameLayout loadingLayout = (FrameLayout) this.third;
                TraceLog.beginTrace("bindViews$lambda$3",
                        "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                if (fragment.loading) {
                    TraceLog.endTrace("bindViews$lambda$3",
                            "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                } else {
                    String applyId = applyMsg.getApplyId();
                    Long applyIdValue;
                    if (applyId != null) {
                        applyIdValue = StringsKt.toLongOrNull(applyId);
                    } else {
                        applyIdValue = null;
                    }
                    if (applyIdValue == null) {
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                        String string = u5d3.ג(R.string.network_error);
                        String message = string == null ? "" : string;
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                        ToastHelper.show(message);
                        TraceLog.endTrace("bindViews$lambda$3",
                                "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                    } else {
                        EventReporter.report$default("socail_relation_confirmation_click",
                                applyMsg.getRelationType() == 1 ? "CP" : "Friend",
                                null, "refuse", null, "confirm_popup", applyMsg.getUserId(), null, null, 1940, null,
                                null);
                        fragment.loading = true;
                        loadingLayout.setVisibility(View.VISIBLE);
                        final Long applyIdArg = applyIdValue;
                        CoroutineLauncher.launch(fragment.scope, null, null,
                                (scope, continuation) -> RelationInviteBindContinuationKt.RelationInviteBindContinuation(applyIdArg, fragment, loadingLayout, continuation), 3);
                        TraceLog.endTrace("bindViews$lambda$3",
                                "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                    }
                }
                return;
            }
        }
    }
}
