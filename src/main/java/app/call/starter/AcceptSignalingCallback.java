/*
 * Wraps an optional inner V2TIMCallback for accepting call signaling. Each result is first
 * forwarded, then reported as an "accept_signaling" event labelled success or fail. If the call
 * data or event is null, only the matching report fields are left null.
 */
package app.call.starter;

import app.util.ExperimentEventHandler;

import com.talbetix.soulu.common.data.CallMaterData;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;

/**
 * Wraps a V2TIMCallback to report the success or failure of accepting a C2C call signaling.
 */
public final class AcceptSignalingCallback implements V2TIMCallback {
    /**
     * May be null, in which case only the report is sent.
     */
    public final V2TIMCallback callback;
    public final CallMaterData data;
    public final C2cCallEvent event;

    public AcceptSignalingCallback(CallMaterData data, V2TIMCallback callback, C2cCallEvent event) {
        this.callback = callback;
        this.data = data;
        this.event = event;
    }

    @Override
    public final void onError(int code, String desc) {
        if (this.callback != null) {
            this.callback.onError(code, desc);
        }
        // The report runs after the inner callback. actionParam joins the code and description
        // with a space, so code 10 with "busy" gives "10 busy". The success report leaves
        // actionParam out.
        ExperimentEventHandler.newReport("accept_signaling")
                .itemId(data != null ? data.getUserId() : null)
                .label("fail")
                .actionParam(code + " " + desc)
                .extra(data != null ? data.getExtra() : null)
                .extra1(data != null ? data.getRecordId() : null)
                .extra2(event != null ? event.getId() : null)
                .send();
    }

    @Override
    public final void onSuccess() {
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        ExperimentEventHandler.newReport("accept_signaling")
                .itemId(data != null ? data.getUserId() : null)
                .label("success")
                .extra(data != null ? data.getExtra() : null)
                .extra1(data != null ? data.getRecordId() : null)
                .extra2(event != null ? event.getId() : null)
                .send();
    }
}
