/*
 * View click listener that dispatches by kind and casts its three untyped slots to fit the chosen
 * action. Kind 0 sends the click, with two strings, to the deputy head handler of
 * FamilyUserSettingFragment. Any other kind confirms a relation invitation. It checks that no
 * request is running and parses the apply id. With a valid id it marks the fragment loading, shows
 * a frame layout, reports the confirmation and launches the bind in the fragment's scope. With a
 * bad id it only shows an error toast.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import util.ReportHelper;
import app.util.ToastHelper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.core.state.u5d3;

import app.BaseApplication;
import app.relation.dialog.BindViewsCoroutineKt;
import app.trace.TraceLog;

import com.talbetix.soulu.common.data.relation.RelationBindApplyMsg;
import com.talbetix.soulu.common.dialog.relation.RelationInviteDialogFragment;
import com.tencent.qcloud.tuikit.tuichat.R;

import kotlin.text.StringsKt;

import coroutines.CoroutineLauncher;

public final class ViewClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object userIdentifier;
    public final AppCompatDialogFragment value;
    public final Object extra;

    /**
     * The fragment goes to value, the second slot to userIdentifier and the third to extra.
     */
    public ViewClickDispatchListener(AppCompatDialogFragment fragment, Object second, Object third, int kind) {
        this.kind = kind;
        this.value = fragment;
        this.userIdentifier = second;
        this.extra = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object third = this.extra;
        Object second = this.userIdentifier;
        AppCompatDialogFragment fragment = this.value;
        switch (currentKind) {
            case 0:
                FamilyUserSettingFragment.onDeputyHeadClick((FamilyUserSettingFragment) fragment, (String) second, (String) third, view);
                return;
            default: {
                RelationInviteDialogFragment relationInviteDialogFragment = (RelationInviteDialogFragment) fragment;
                RelationBindApplyMsg relationBindApplyMsg = (RelationBindApplyMsg) second;
                FrameLayout frameLayout = (FrameLayout) third;
                TraceLog.beginTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                // The loading flag ignores taps while a request runs, so repeated taps do not send
                // a second request.
                if (relationInviteDialogFragment.loading) {
                    TraceLog.endTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                    return;
                }
                String applyId = relationBindApplyMsg.getApplyId();
                // toLongOrNull yields null for a null id or for text that is not a whole number
                // within long range; for example "42" gives 42, while "4x" or
                // "99999999999999999999" gives null.
                Long longOrNull = applyId != null ? StringsKt.toLongOrNull(applyId) : null;
                if (longOrNull == null) {
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                    Context context = BaseApplication.Companion.getContext();
                    // A null lookup result is replaced so the toast always receives a non-null
                    // string.
                    String resolve = u5d3.ג(R.string.network_error);
                    if (resolve == null) {
                        resolve = "";
                    }
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
                    ToastHelper.showText(resolve);
                    // Every early return closes the outer trace before it leaves, which keeps the
                    // begin and end calls paired.
                    TraceLog.endTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                    return;
                }
                // The flag is set before the launch so that a second tap during the request hits
                // the check above; nothing in this listener clears it.
                relationInviteDialogFragment.loading = true;
                // The frame layout is shown while the bind request runs.
                frameLayout.setVisibility(View.VISIBLE);
                // The report maps relation type 1 to "CP" and every other value to "Friend".
                ReportHelper.report("socail_relation_confirmation_click",
                        relationBindApplyMsg.getRelationType() == 1 ? "CP" : "Friend", null, "agree", null, "confirm_popup",
                        relationBindApplyMsg.getUserId(), null, null, 1940, null, null);
                CoroutineLauncher.launch(relationInviteDialogFragment.scope, null, null, (scope, continuation) -> BindViewsCoroutineKt.bindViews(longOrNull, relationInviteDialogFragment, frameLayout, continuation), 3);
                TraceLog.endTrace("bindViews$lambda$2", "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment");
                return;
            }
        }
    }
}
