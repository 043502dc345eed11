package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talbetix.func.lantaren.databinding.BottomDialogMessageFilterBinding;
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.common.base.BaseFragment;
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.soulu.user.ui.me.CertificationMainFragment;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

public final class ChatDialogRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ChatDialogRunnable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TUIC2CChatFragment.handleGiftEvent((TUIC2CChatFragment) this.receiver, (CalvoFenEvent) this.argument);
                return;
            case 1:
                VoiceRecordDialog.setupBottomSheet((VoiceRecordDialog) this.receiver, (BottomSheetDialog) this.argument);
                return;
            case 2: {
                GiftListDialogFragment fragment = (GiftListDialogFragment) this.receiver;
                View countTextView = (TextView) this.argument;
                TraceLog.beginTrace("onViewCreated$lambda$88$lambda$86$lambda$85",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                TtDialogGiftBinding ttDialogGiftBinding = fragment.bindingOrNull();
                if ((ttDialogGiftBinding != null ? ttDialogGiftBinding.countText : null) == countTextView) {
                    countTextView.setVisibility(View.VISIBLE);
                }
                TraceLog.endTrace("onViewCreated$lambda$88$lambda$86$lambda$85",
                        "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return;
            }
            case 3: {
                BaseFragment fragment = (CertificationMainFragment) this.receiver;
                Class c = (Class) this.argument;
                TraceLog.beginTrace("observeViewModel$lambda$12$lambda$10$lambda$9",
                        "com/talbetix/soulu/user/ui/me/CertificationMainFragment");
                fragment.showCallBack(c);
                TraceLog.endTrace("observeViewModel$lambda$12$lambda$10$lambda$9",
                        "com/talbetix/soulu/user/ui/me/CertificationMainFragment");
                return;
            }
            case 4:
                // A strict-mode violation with the death penalty: rethrown on the host thread.
                throw (Violation) this.argument;
            default: {
                MessageFilterFragment fragment = (MessageFilterFragment) this.receiver;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                BottomDialogMessageFilterBinding binding = fragment.getBindingLazy().getValue();
                ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                // Size the sheet to three quarters of the screen height and open it expanded.
                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
                if (behavior != null) {
                    behavior.setPeekHeight((int) (ScreenUtil.getScreenHeight(fragment.getContext()) * 0.75f));
                }
                layoutParams.height = (int) (ScreenUtil.getScreenHeight(fragment.getContext()) * 0.75f);
                BottomSheetBehavior<FrameLayout> behavior2 = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
                if (behavior2 == null) {
                    return;
                }
                behavior2.setState(3);
                return;
            }
        }
    }
}
