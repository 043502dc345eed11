package com.talbetix.soulu.app;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment;
import com.talbetix.soulu.message.fragment.MessageFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Activity activity = (MainActivity) this.target;
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                activity.finish();
                MainActivity.shouldHandleDeepLink = true;
                dialogInterface.dismiss();
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));

                return;
            default:
                Fragment fragment = (MessageFragment)this.target;
                TraceLog.beginTrace("emit$lambda$0", "com/talbetix/soulu/message/fragment/MessageFragment$initView$4$1$1");
                dialogInterface.dismiss();
                try {
                    ElleLiaFragment.Companion.newInstance().show(fragment.getChildFragmentManager(), "ElleLiaFragment");
                } catch (Exception ignored) {
                }
                TraceLog.endTrace("emit$lambda$0", "com/talbetix/soulu/message/fragment/MessageFragment$initView$4$1$1");
                return;
        }
    }
}
