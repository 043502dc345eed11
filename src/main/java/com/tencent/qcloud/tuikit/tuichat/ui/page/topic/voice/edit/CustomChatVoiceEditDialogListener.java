/*
 * Handles a dialog button press in one of two ways chosen by kind. Kind 0 passes the voice edit
 * view holder, the CustomChatVoice, the dialog and the pressed button to the holder's
 * delete-confirm handler. Any other kind treats target as an AppWebChromeClient and payload as a
 * JsResult, confirming the result and clearing the client's pending result.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit;

import android.content.DialogInterface;
import android.webkit.JsResult;

import app.webchrome.AppWebChromeClient;

import com.talbetix.soulu.common.data.CustomChatVoice;

public final class CustomChatVoiceEditDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Untyped so one class serves both branches; the casts in onClick must match kind.
     */
    public final Object target;
    public final Object payload;

    public CustomChatVoiceEditDialogListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                CustomChatVoiceEditViewHolder.onDeleteConfirm((CustomChatVoiceEditViewHolder) this.target, (CustomChatVoice) this.payload, dialogInterface, which);
                return;
            default:
                AppWebChromeClient client = (AppWebChromeClient) this.target;
                JsResult result = (JsResult) this.payload;
                // The JsResult must be confirmed so the page stops waiting, then the client's
                // pending result is cleared.
                result.confirm();
                client.pendingJsResult = null;
                return;
        }
    }
}
