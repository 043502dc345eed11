/*
 * Routes a click by kind: 0 passes the view to CustomChatVoiceEditEmptyCallBack.onRecordClick, and
 * every other kind passes it to TaskNotifyDialog.openIncomePage.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit;

import android.view.View;

import com.talbetix.soulu.common.dialog.TaskNotifyDialog;

public final class CustomChatVoiceEditClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is matched, so any other value takes the default branch.
     */
    public final int kind;

    public CustomChatVoiceEditClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomChatVoiceEditEmptyCallBack.onRecordClick(view);
                return;
            default:
                TaskNotifyDialog.openIncomePage(view);
                return;
        }
    }
}
