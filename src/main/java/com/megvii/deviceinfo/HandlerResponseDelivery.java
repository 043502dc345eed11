/*
 * Hands request results back to their callers by running DeliveryRunnable work through an executor
 * that posts to a given Handler. Each delivery settles cancellation, success or error, then
 * finishes the request or marks it open for a later response.
 */
package com.megvii.deviceinfo;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerResponseDelivery implements ResultDelivery {
    public final Executor executor;

    public class DeliveryRunnable implements Runnable {

        public final Request2 request;
        public final Response2 response;
        public final Runnable afterDelivery;

        @Override
        public void run() {
            // A canceled request is finished with no callback, and afterDelivery is skipped.
            if (request.canceled) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.error == null) {
                request.deliverResponse(response.result);
            } else {
                Response2.ErrorCallback errorCallback = request.errorCallback;
                if (errorCallback != null) {
                    errorCallback.onError(response.error);
                }
            }
            // An intermediate response leaves the request open for a later one; any other finishes
            // it.
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            // Runs last, after the request has been finished or marked.
            Runnable runnable = afterDelivery;
            if (runnable != null) {
                runnable.run();
            }
        }

        public DeliveryRunnable(Request2 request2, Response2 response2, Runnable runnable) {
            request = request2;
            response = response2;
            afterDelivery = runnable;
        }
    }

    // Delivers results on the given handler's thread.
    public HandlerResponseDelivery(Handler handler) {
        executor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }
        };
    }
}
